package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LotteryActivityInfoModel;

/**
 * Parses the activity info, then always requests the award list for lotteryId.
 */
final class ActivityInfoCallback3 implements IPluginCallback {
    final AwardHelper.AwardCallback callback;

    final String lotteryId;

    ActivityInfoCallback3(String lotteryId, AwardHelper.AwardCallback callback) {
        this.lotteryId = lotteryId;
        this.callback = callback;
    }

    @Override
    public <T> void onResult(int errorCode, @Nullable T result) {
        LotteryActivityInfoModel activityModel = null;
        if (errorCode == 0 && result instanceof String) {
            activityModel = JsonUtil4.parseObject((String) result, LotteryActivityInfoModel.class);
            // 活动信息为空时只记录日志，仍继续查询奖品列表
            if (activityModel == null || activityModel.getAwardInfo() == null) {
                FileLogger.writeLog(5, AwardHelper.TAG, FileLogger.joinArgs("activityModel is null, result:",
                        result));
            }
        } else {
            // A failed request is also only logged. The award list is still queried, and onSuccess
            // then gets a null activityModel.
            FileLogger.writeLog(5, AwardHelper.TAG, FileLogger.joinArgs("Fail getActivityInfo, errorCode=",
                    errorCode));
        }
        // The sync is queued just before the award request, so a fresh network time is more likely
        // stored when rewards are checked for expiry.
        ThreadPoolManager.getInstance().execute(new NetTimeSyncTask());
        AwardActivityApi.getInstance().getExchangedAwardList(lotteryId, "1",
                new IsWinningCallback(new AwardQueryCallback(callback, lotteryId, activityModel)));
    }
}

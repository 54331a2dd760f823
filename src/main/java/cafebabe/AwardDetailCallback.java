/*
 * Receives the award-detail query result started by LotteryPreloadManager.preloadWinnersAndConfig.
 * On success it caches the list on the manager, stores it, posts "preload_award_info_data" and
 * clears awardInfoPending, so the query is not sent again.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.response.AwardDetailResponse;

final class AwardDetailCallback implements ResultCallback20 {
    final LotteryPreloadManager manager;

    AwardDetailCallback(LotteryPreloadManager manager) {
        this.manager = manager;
    }

    /**
     * 回调方法
     */
    @Override
    public final void onResult(int code, String s, @Nullable Object objValue) {
        // On any other code or result type awardInfoPending stays true, and the next preload asks
        // again.
        if (code == 0 && objValue instanceof AwardDetailResponse) {
            AwardDetailResponse response = (AwardDetailResponse) objValue;
            manager.awardDetailList = response.getAwardDetailList();
            LotteryStorage.saveAwardDetails(manager.awardDetailList);
            EventBus.post(new EventBus.Event2("preload_award_info_data"));
            manager.awardInfoPending = false;
        }
    }
}

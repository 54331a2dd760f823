/*
 * Turns the exchanged-award response into RewardItemModel entries and passes them to
 * AwardCallback.onSuccess, together with the unchanged lottery id and activity model. Each shown
 * award has its display fields copied. It is marked as clicked when the server flags it or when
 * its id is in the locally stored failed-report list. Its won time and validity bounds are parsed
 * with AwardHelper's formatter plus eight hours, and expiry is judged against an estimate of
 * network time. A non-zero code, a non-String body or an unparsable body goes to onFail.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CheckMyAwardModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LotteryActivityInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MarkExchangeModel;
import com.huawei.smarthome.hilink.model.RewardItemModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class AwardQueryCallback implements IPluginCallback {
    final AwardHelper.AwardCallback callback;

    final String lotteryId;

    final LotteryActivityInfoModel activityModel;

    AwardQueryCallback(AwardHelper.AwardCallback callback, String lotteryId, LotteryActivityInfoModel activityModel) {
        this.callback = callback;
        this.lotteryId = lotteryId;
        this.activityModel = activityModel;
    }

    @Override
    public <T> void onResult(int errorCode, @Nullable T result) {
        // Only a zero code with a String body is parsed. Any other combination, including success
        // with a non-String result, reports failure with the code as received, which may be 0.
        if (errorCode == 0 && result instanceof String) {
            CheckMyAwardModel myAwardModel = JsonUtil4.parseObject((String) result, CheckMyAwardModel.class);
            // errorCode is 0 on this path, so onFail receives 0 together with the message.
            if (myAwardModel == null) {
                callback.onFail(errorCode, "Fail getExchangedAwardList parseObject:" + result);
                return;
            }
            // 10 is only the initial capacity.
            List<RewardItemModel> mRewardList = new ArrayList<>(10);
            if (myAwardModel.isHasAward()) {
                AwardHelper.AwardSpPrefs ignoreSpPrefs = new AwardHelper.AwardSpPrefs();
                // Read once before the loop, and compared by award id inside it.
                List<MarkExchangeModel.OneAwardModel> failedList = ignoreSpPrefs.getFailIgnoreAwardList();
                List<CheckMyAwardModel.AwardsResultBean.AwardsBean> awards = myAwardModel.getAwardsResult().getAwards();
                for (CheckMyAwardModel.AwardsResultBean.AwardsBean awardsBean : awards) {
                    // Null entries and awards whose show status is false are left out of the list
                    // entirely.
                    if (awardsBean == null || !awardsBean.isCanShowStatus()) {
                        continue;
                    }
                    RewardItemModel reward = new RewardItemModel();
                    reward.setRouterUrl(awardsBean.getPictureUrl());
                    reward.setCouponName(awardsBean.getAwardName());
                    reward.setCouponUse(awardsBean.getAwardDescription());
                    reward.setAwardId(awardsBean.getAwardId());
                    boolean clickExchanged = false;
                    // An award whose report is still pending locally shows as clicked, just like
                    // one the server has marked.
                    if (awardsBean.isMarkExchanged()) {
                        clickExchanged = true;
                    } else {
                        for (MarkExchangeModel.OneAwardModel eachFailed : failedList) {
                            if (TextUtils.equals(awardsBean.getAwardId(), eachFailed.getAwardId())) {
                                clickExchanged = true;
                                break;
                            }
                        }
                    }
                    reward.setClickExchange(clickExchanged);
                    reward.setExchangeCode(awardsBean.getExchangeCode());
                    String wonTime = awardsBean.getWonTime();
                    String formatWonTime = AwardHelper.formatAwardTime(wonTime);
                    reward.setWonTime(awardsBean.getWonTime());
                    if (!TextUtils.isEmpty(formatWonTime)) {
                        try {
                            // Adds eight hours (28800000 ms) to the time parsed by the shared
                            // formatter. A mismatch only logs, and the long won time stays unset.
                            long award8Hours = AwardHelper.dateFormat.parse(formatWonTime).getTime() + 28800000L;
                            reward.setWonLongTime(award8Hours);
                        } catch (ParseException wonException) {
                            FileLogger.writeLog(5, AwardHelper.TAG, FileLogger.joinArgs("Fail parse wonTime:",
                                    formatWonTime));
                        }
                    } else {
                        FileLogger.writeLog(5, AwardHelper.TAG, FileLogger.joinArgs("Except src wonTime:",
                                wonTime));
                    }
                    String startTime = awardsBean.getEffectiveStartTime();
                    String endTime = awardsBean.getEffectiveEndTime();
                    String startArgs = AwardHelper.formatAwardTime(startTime);
                    String endArgs = AwardHelper.formatAwardTime(endTime);
                    // Both bounds must format to non-empty strings. Otherwise start, end,
                    // out-of-date state and valid-time text all stay unset for this award.
                    if (!TextUtils.isEmpty(startArgs) && !TextUtils.isEmpty(endArgs)) {
                        DateFormat dateFormatWithDot = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                        try {
                            // The setters run only after both bounds parse, so a failure on either
                            // bound leaves all four fields unset.
                            long startTimeLong = AwardHelper.dateFormat.parse(startArgs).getTime() + 28800000L;
                            long endTimeLong = AwardHelper.dateFormat.parse(endArgs).getTime() + 28800000L;
                            reward.setStartTime(startTimeLong);
                            reward.setEndTime(endTimeLong);
                            long elapsedMillis = System.currentTimeMillis();
                            // Within 300000 ms of the last sync, the stored network time plus the
                            // local time passed since then is used. For example, a sync 120000 ms
                            // ago that returned N gives N + 120000. An older sync, or none at all,
                            // falls back to the device clock and starts a new sync for later
                            // calls.
                            long deltaMillis = elapsedMillis - AwardHelper.lastSyncElapsedMillis;
                            long currentNetTimeMillis;
                            if (deltaMillis <= 300000L) {
                                currentNetTimeMillis = AwardHelper.netTimeMillis + deltaMillis;
                            } else {
                                AwardHelper.syncNetTime();
                                currentNetTimeMillis = new Date(elapsedMillis).getTime();
                            }
                            // Out of date unless strictly between the bounds. A time equal to the
                            // start or the end counts as out of date.
                            reward.setOutDate(!(currentNetTimeMillis > startTimeLong && currentNetTimeMillis < endTimeLong));
                            // Shown as yyyy.MM.dd - yyyy.MM.dd, built from the shifted times.
                            reward.setCouponValidTime(dateFormatWithDot.format(new Date(startTimeLong)) + " - "
                                    + dateFormatWithDot.format(new Date(endTimeLong)));
                        } catch (ParseException timeException) {
                            FileLogger.logWarn(AwardHelper.TAG, "Except parse time:", startArgs, ",", endArgs);
                        }
                    } else {
                        FileLogger.writeLog(5, AwardHelper.TAG, FileLogger.joinArgs("except src time:",
                                startTime, ",", endTime));
                    }
                    // The spec id is copied only when it is non-empty; otherwise the model keeps
                    // its default.
                    if (!TextUtils.isEmpty(awardsBean.getAwardSpecId())) {
                        reward.setSpecId(awardsBean.getAwardSpecId());
                    }
                    mRewardList.add(reward);
                }
            } else {
                FileLogger.logWarn(AwardHelper.TAG, "no award, result=", result);
            }
            // Also reached when isHasAward is false, which gives an empty list.
            callback.onSuccess(lotteryId, activityModel, mRewardList);
        } else {
            callback.onFail(errorCode, "Fail getExchangedAwardList:" + result);
        }
    }
}

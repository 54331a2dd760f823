package com.huawei.mw.plugin.settings.activity;

import android.util.Log;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.RemainingTimesText;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Applies a fetched pin status to the activity.
 *
 */
final class PinModifyStatusCallback implements ResponseCallback3 {
    final PinModifyActivity activity;

    PinModifyStatusCallback(PinModifyActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof PinStatusEntityModel && 0 == baseEntityModel.errorCode) {
            activity.mPinStatus = (PinStatusEntityModel) baseEntityModel;
            // The status is cached so that onSaveClick, which re-reads the cache, sees this
            // result.
            EntityCache.put("pin-status", activity.mPinStatus);
            if (activity.mPinStatus.getSimState() == 255) {
                ToastUtil.showLongToast(App.getAppContext(), activity.getString(R.string.IDS_main_invalid_card));
                PinModifyActivity.jumpFromCallback(activity, App.getAppContext(), DeviceActivity.class);
                return;
            } else if (activity.mPinStatus.getSimState() == 260) {
                PinModifyActivity.jumpFromCallback(activity, App.getAppContext(), PinUnlockActivity.class);
                return;
            } else if (activity.mPinStatus.getSimState() == 261) {
                PinModifyActivity.jumpFromCallback(activity, App.getAppContext(), PukUnlockActivity.class);
                return;
            } else {
                FileLogger.writeLog(Log.INFO, PinModifyActivity.TAG, FileLogger.joinArgs(new Object[] {"mPinStatus.simState=", activity.mPinStatus.getSimState()}));
            }
            // With zero remaining tries the user goes to the PUK screen and the remaining-times
            // hint is not updated.
            if (activity.mPinStatus.getSimPinTimes() == 0) {
                PinModifyActivity.jumpFromCallback(activity, App.getAppContext(), PukUnlockActivity.class);
                return;
            }
            FileLogger.writeLog(Log.INFO, PinModifyActivity.TAG, FileLogger.joinArgs(new Object[]{"simPinTimes error trace2:::::::",activity.mPinStatus.getSimPinTimes()}));
            RemainingTimesText.setRemainingTimes(activity.mRemainTimesHint, activity.mPinStatus.getSimPinTimes(), activity);
        } else {
            FileLogger.writeLog(Log.INFO, PinModifyActivity.TAG, FileLogger.joinArgs(new Object[]{"pinStatus failed"}));
        }
    }
}

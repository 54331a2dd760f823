/*
 * Answer to a dial-up idle-time write: code 0 calls onSmsSent, while a null answer or any other
 * code shows an error toast, logs and calls onSmsFailed.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.SmsCallbacks;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryDisconnectTimeSetCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    final SmsCallbacks callbacks;

    BatteryDisconnectTimeSetCallback(BatteryActivity paramBatteryActivity, SmsCallbacks paramSmsCallbacks) {
        activity = paramBatteryActivity;
        callbacks = paramSmsCallbacks;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        if ((entityModel != null) && (entityModel.errorCode == 0)) {
            callbacks.onSmsSent();
        } else {
            // showErrorToast accepts null and then shows the generic failure text.
            activity.showErrorToast(entityModel);
            FileLogger.writeLog(6, "BatteryActivity", FileLogger.formatArgs(new Object[] { "setDisconnectNetTime() fail--callback" }));
            callbacks.onSmsFailed();
        }
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import android.text.TextUtils;

import cafebabe.DialogConfig;
import cafebabe.Logger;

/**
 * Confirm handler that passes the captured message on to handleConfigFailed.
 */
final class HandDeviceAddConfigFailedConfirm implements DialogConfig.ConfirmCallback {

    final HandDeviceAddActivity activity;

    final String message;

    HandDeviceAddConfigFailedConfirm(HandDeviceAddActivity handDeviceAddActivity, String str) {
        this.activity = handDeviceAddActivity;
        this.message = str;
    }

    @Override
    public final void onConfirm() {
        // When mProductId is null or empty, handleConfigFailed is skipped and only a log line is
        // written.
        if (TextUtils.isEmpty(this.activity.mProductId)) {
            Logger.printLog(true, HandDeviceAddActivity.TAG, "showConfigFailedDialog mIntentDevice is null");
        } else {
            HandDeviceAddActivity.handleConfigFailed(this.activity, this.message);
        }
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

/**
 * Confirm handler that restarts the flow through retryAddFlow on the owning activity.
 */
final class HandDeviceAddRetryConfirm implements DialogConfig.ConfirmCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddRetryConfirm(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onConfirm() {
        String tag = HandDeviceAddActivity.TAG;
        HandDeviceAddActivity.retryAddFlow(this.activity);
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

/**
 * Confirm handler that calls retryConnection on the owning activity, not retryAddFlow.
 */
final class HandDeviceAddActivity$7 implements DialogConfig.ConfirmCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddActivity$7(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onConfirm() {
        HandDeviceAddActivity.retryConnection(this.activity);
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

/**
 * Confirm handler that calls retryConnection on the owning activity, not retryAddFlow.
 */
final class HandDeviceAddRetryConnectionConfirm implements DialogConfig.ConfirmCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddRetryConnectionConfirm(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onConfirm() {
        HandDeviceAddActivity.retryConnection(this.activity);
    }
}

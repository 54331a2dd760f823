package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

/**
 * Confirm handler that leaves the add flow through quitAddFlow on the owning activity.
 */
final class HandDeviceAddQuitConfirm implements DialogConfig.ConfirmCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddQuitConfirm(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onConfirm() {
        HandDeviceAddActivity.quitAddFlow(this.activity);
    }
}

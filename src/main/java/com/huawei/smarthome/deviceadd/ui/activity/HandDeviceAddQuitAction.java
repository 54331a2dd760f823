package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

/**
 * Cancel handler that leaves the add flow through quitAddFlow on the owning activity.
 */
final class HandDeviceAddQuitAction implements DialogConfig.ActionCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddQuitAction(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onAction() {
        HandDeviceAddActivity.quitAddFlow(this.activity);
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

/**
 * Cancel handler that leaves the add flow through quitAddFlow instead of only finishing this page.
 */
final class HandDeviceAddQuitCancel implements DialogConfig.ActionCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddQuitCancel(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onAction() {
        String tag = HandDeviceAddActivity.TAG;
        HandDeviceAddActivity.quitAddFlow(this.activity);
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

/**
 * Cancel handler that only finishes this page and does not call quitAddFlow.
 */
final class HandDeviceAddFinishAction implements DialogConfig.ActionCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddFinishAction(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}

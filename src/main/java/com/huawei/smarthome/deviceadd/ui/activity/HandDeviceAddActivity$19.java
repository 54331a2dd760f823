package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

final class HandDeviceAddActivity$19 implements DialogConfig.ActionCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddActivity$19(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    /**
     * Cancel does nothing here, so this page stays open.
     */
    @Override
    public final void onAction() {
    }
}

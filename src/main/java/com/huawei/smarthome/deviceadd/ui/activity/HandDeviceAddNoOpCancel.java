package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;

final class HandDeviceAddNoOpCancel implements DialogConfig.ActionCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddNoOpCancel(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    /**
     * Cancel does nothing here, so this page stays open.
     */
    @Override
    public final void onAction() {
    }
}

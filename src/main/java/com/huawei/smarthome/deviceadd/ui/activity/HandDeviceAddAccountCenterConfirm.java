package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DialogConfig;
import cafebabe.HmsAccountManager;

/**
 * Confirm handler that opens the account center through HmsAccountManager and then closes this add
 * page.
 */
final class HandDeviceAddAccountCenterConfirm implements DialogConfig.ConfirmCallback {

    final HandDeviceAddActivity activity;

    HandDeviceAddAccountCenterConfirm(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onConfirm() {
        HmsAccountManager.jumpToAccountCenter();
        this.activity.finish();
    }
}

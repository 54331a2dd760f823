package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.AddDeviceNavigator;
import cafebabe.DialogConfig;

final class HandDeviceAddRouterLoginConfirm implements DialogConfig.ConfirmCallback {

    final HandDeviceAddActivity activity;

    /**
     * When true, confirm opens router login with the scanned device and closes this page. When
     * false, it quits the add flow.
     */
    final boolean shouldLogin;

    HandDeviceAddRouterLoginConfirm(HandDeviceAddActivity handDeviceAddActivity, boolean z) {
        this.activity = handDeviceAddActivity;
        this.shouldLogin = z;
    }

    @Override
    public final void onConfirm() {
        if (this.shouldLogin) {
            AddDeviceNavigator.startRouterLoginActivity(this.activity.mContext, this.activity.mScanDeviceInfo);
            this.activity.finish();
        } else {
            HandDeviceAddActivity.quitAddFlow(this.activity);
        }
    }
}

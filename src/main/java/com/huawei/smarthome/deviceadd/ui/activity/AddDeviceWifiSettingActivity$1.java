package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

import cafebabe.Logger;

final class AddDeviceWifiSettingActivity$1 implements View.OnClickListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$1(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The performance log is written before the call, so its time marks the click rather than
        // the end of the work.
        Logger.logPerformance(AddDeviceWifiSettingActivity.TAG, "Bind Device the start time");
        this.this$0.onNextButtonClick();
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

import cafebabe.Logger;

final class AddDeviceWifiNextClickListener implements View.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiNextClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The performance log is written before the call, so its time marks the click rather than
        // the end of the work.
        Logger.logPerformance(AddDeviceWifiSettingActivity.TAG, "Bind Device the start time");
        this.addDeviceWifiSettingActivity.onNextButtonClick();
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

final class AddDeviceWifiHideKeyboardClickListener implements View.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiHideKeyboardClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // AddDeviceWifiHideInputClickListener and AddDeviceWifiDismissKeyboardClickListener call hideSoftInput too, so all three controls act alike.
        this.addDeviceWifiSettingActivity.hideSoftInput();
    }
}

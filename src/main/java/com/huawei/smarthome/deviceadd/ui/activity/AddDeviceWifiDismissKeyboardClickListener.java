package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

final class AddDeviceWifiDismissKeyboardClickListener implements View.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiDismissKeyboardClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // AddDeviceWifiHideInputClickListener and AddDeviceWifiHideKeyboardClickListener call hideSoftInput too, so all three controls act alike.
        this.addDeviceWifiSettingActivity.hideSoftInput();
    }
}

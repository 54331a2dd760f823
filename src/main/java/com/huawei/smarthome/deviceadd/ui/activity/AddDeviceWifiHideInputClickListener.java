package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

final class AddDeviceWifiHideInputClickListener implements View.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiHideInputClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // AddDeviceWifiHideKeyboardClickListener and AddDeviceWifiDismissKeyboardClickListener call hideSoftInput too, so all three controls act alike.
        this.addDeviceWifiSettingActivity.hideSoftInput();
    }
}

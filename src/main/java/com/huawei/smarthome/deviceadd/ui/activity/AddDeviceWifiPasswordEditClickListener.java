package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

final class AddDeviceWifiPasswordEditClickListener implements View.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiPasswordEditClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.addDeviceWifiSettingActivity.wifiPasswordEdit.setCursorVisible(true);
        this.addDeviceWifiSettingActivity.updatePasswordUnderline();
        // Mode 16 is SOFT_INPUT_ADJUST_RESIZE. The window shrinks while the keyboard is open,
        // which the global layout height check measures.
        this.addDeviceWifiSettingActivity.getWindow().setSoftInputMode(16);
    }
}

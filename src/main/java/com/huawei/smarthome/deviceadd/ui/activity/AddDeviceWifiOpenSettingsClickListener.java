package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class AddDeviceWifiOpenSettingsClickListener implements DialogInterface.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiOpenSettingsClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Opens the system Wi-Fi settings screen, while this activity stays on the back stack
        // beneath it.
        this.addDeviceWifiSettingActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}

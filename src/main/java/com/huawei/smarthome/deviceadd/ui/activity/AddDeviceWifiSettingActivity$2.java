package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class AddDeviceWifiSettingActivity$2 implements DialogInterface.OnClickListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$2(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Opens the system Wi-Fi settings screen, while this activity stays on the back stack
        // beneath it.
        this.this$0.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.DialogInterface;

final class AddDeviceWifiSettingActivity$8 implements DialogInterface.OnClickListener {
    final AddDeviceWifiSettingActivity activity;

    AddDeviceWifiSettingActivity$8(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.activity = addDeviceWifiSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both helpers run before finish. access$11700 is static and takes no activity.
        AddDeviceWifiSettingActivity.access$11600(this.activity);
        AddDeviceWifiSettingActivity.access$11700();
        this.activity.finish();
    }
}

package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.DialogInterface;

final class AddDeviceWifiUltraShortExitClickListener implements DialogInterface.OnClickListener {
    final AddDeviceWifiSettingActivity activity;

    AddDeviceWifiUltraShortExitClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.activity = addDeviceWifiSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Both helpers run before finish. stopUltraShortDistanceScan is static and takes no activity.
        this.activity.dismissUltraShortWaitDialog();
        AddDeviceWifiSettingActivity.stopUltraShortDistanceScan();
        this.activity.finish();
    }
}

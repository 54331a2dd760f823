package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class AddDeviceWifiGoHomeClickListener implements DialogInterface.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiGoHomeClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        // 603979776 is 0x24000000, which is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP.
        // Activities above an existing MainActivity are cleared and that instance is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(this.addDeviceWifiSettingActivity.mContext, "com.huawei.smarthome.activity.MainActivity");
        this.addDeviceWifiSettingActivity.startActivity(intent);
    }
}

package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;

final class DeviceInfoActivity$15 implements DialogInterface.OnClickListener {
    final DeviceInfoActivity activity;

    DeviceInfoActivity$15(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog may be null; the button index is ignored either way.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}

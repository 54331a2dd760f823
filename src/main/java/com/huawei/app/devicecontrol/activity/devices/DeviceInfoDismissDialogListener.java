package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;

final class DeviceInfoDismissDialogListener implements DialogInterface.OnClickListener {
    final DeviceInfoActivity activity;

    DeviceInfoDismissDialogListener(DeviceInfoActivity deviceInfoActivity) {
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

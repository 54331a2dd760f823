package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;

import cafebabe.ActivityStackManager;

final class DeviceInfoOpenMainActivityListener implements DialogInterface.OnClickListener {
    final DeviceInfoActivity activity;

    DeviceInfoOpenMainActivityListener(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button opens the main activity by class name, passing no extras.
        ActivityStackManager.getInstance().startSingleTaskActivity(this.activity, "com.huawei.smarthome.activity.MainActivity", null);
    }
}

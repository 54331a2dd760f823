package com.huawei.app.devicecontrol.activity.devices;

import cafebabe.UpgradeListCallback;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

final class DeviceInfoUpgradeListCallback implements UpgradeListCallback {
    final DeviceInfoActivity activity;

    DeviceInfoUpgradeListCallback(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void onUpgradeItems(int i, List<DeviceUpgradeItem> list) {
        // The result code is ignored; the list, possibly null or empty, goes to the main handler
        // as what 6.
        this.activity.mainHandler.obtainMessage(6, list).sendToTarget();
    }
}

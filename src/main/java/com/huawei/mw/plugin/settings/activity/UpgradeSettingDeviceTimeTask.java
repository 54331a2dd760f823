package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;

final class UpgradeSettingDeviceTimeTask
    implements Runnable {
    final UpgradeSettingSntpCallback parent;
    final SntpEntityModel model;

    UpgradeSettingDeviceTimeTask(UpgradeSettingSntpCallback callback, SntpEntityModel sntpModel) {
        parent = callback;
        model = sntpModel;
    }

    /**
     * Shows the device time, with 'T' already replaced, and starts the clock.
     */
    public void run() {
        parent.activity.setSystemTime(model.getCurrentLocalTime());
    }
}

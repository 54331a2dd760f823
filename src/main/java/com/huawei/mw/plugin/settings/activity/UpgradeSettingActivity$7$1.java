package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;

final class UpgradeSettingActivity$7$1
    implements Runnable {
    final UpgradeSettingActivity$7 parent;
    final SntpEntityModel model;

    UpgradeSettingActivity$7$1(UpgradeSettingActivity$7 callback, SntpEntityModel sntpModel) {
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

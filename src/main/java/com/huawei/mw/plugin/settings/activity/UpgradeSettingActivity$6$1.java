package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingActivity$6$1
    implements Runnable {
    final UpgradeSettingActivity$6 parent;

    UpgradeSettingActivity$6$1(UpgradeSettingActivity$6 callback) {
        parent = callback;
    }

    /**
     * Syncs the switch with the stored auto-update value and leaves it untouched when none is
     * stored.
     */
    public void run() {
        if (parent.activity.mAutoModel != null) {
            if (parent.activity.mAutoModel.getAutoUpdate() == 1) {
                parent.activity.autoUpgradeSwitch.setChecked(true);
            } else {
                parent.activity.autoUpgradeSwitch.setChecked(false);
            }
        }
    }
}

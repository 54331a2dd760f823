package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingAutoConfigSyncTask
    implements Runnable {
    final UpgradeSettingAutoConfigCallback parent;

    UpgradeSettingAutoConfigSyncTask(UpgradeSettingAutoConfigCallback callback) {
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

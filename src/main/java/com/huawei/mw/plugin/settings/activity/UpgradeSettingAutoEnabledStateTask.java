package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingAutoEnabledStateTask
    implements Runnable {
    final UpgradeSettingAutoStateCallback parent;

    UpgradeSettingAutoEnabledStateTask(UpgradeSettingAutoStateCallback callback) {
        parent = callback;
    }

    /**
     * Applies an enabled state: checks the switch and shows the stored start and end times in the
     * tip.
     */
    public void run() {
        parent.activity.autoUpgradeSwitch.setChecked(true);
        parent.activity.deviceVersionText.setText(parent.activity.getResources().getString(R.string.IDS_plugin_setting_auto_upgrade_tip, new Object[] {
            parent.activity.mStartTime, parent.activity.mEndTime
        }));
    }
}

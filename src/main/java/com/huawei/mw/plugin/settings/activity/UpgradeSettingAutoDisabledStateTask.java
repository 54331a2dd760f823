package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingAutoDisabledStateTask
    implements Runnable {
    final UpgradeSettingAutoStateCallback parent;

    UpgradeSettingAutoDisabledStateTask(UpgradeSettingAutoStateCallback callback) {
        parent = callback;
    }

    /**
     * Applies a disabled state: shows the closed tip and unchecks the switch.
     */
    public void run() {
        parent.activity.deviceVersionText.setText(parent.activity.getResources().getString(R.string.IDS_plugin_setting_auto_upgrade_close_tip));
        parent.activity.autoUpgradeSwitch.setChecked(false);
    }
}

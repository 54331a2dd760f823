package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

final class UpgradeSettingAutoStateErrorTask
    implements Runnable {
    final UpgradeSettingAutoStateCallback parent;

    UpgradeSettingAutoStateErrorTask(UpgradeSettingAutoStateCallback callback) {
        parent = callback;
    }

    /**
     * Read failure: logs, unchecks the switch and empties the tip text.
     */
    public void run() {
        FileLogger.log(4, "UpgradeSettingActivity", FileLogger.joinArgs(new Object[] {
            "get.state.error"
        }));
        parent.activity.autoUpgradeSwitch.setChecked(false);
        parent.activity.deviceVersionText.setText("");
    }
}

package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingActivity$7$2
    implements Runnable {
    final UpgradeSettingActivity$7 parent;

    UpgradeSettingActivity$7$2(UpgradeSettingActivity$7 callback) {
        parent = callback;
    }

    /**
     * Falls back to the phone's clock.
     */
    public void run() {
        parent.activity.setSystemTime(UpgradeSettingActivity.getCurrentTime());
    }
}

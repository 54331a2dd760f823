package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingActivity$6$3
    implements Runnable {
    final UpgradeSettingActivity$6 parent;

    UpgradeSettingActivity$6$3(UpgradeSettingActivity$6 callback) {
        parent = callback;
    }

    /**
     * Ends one MBB loading strand via sendEvent.
     */
    public void run() {
        parent.activity.sendEvent();
    }
}

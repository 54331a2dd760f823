package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingAutoConfigEventTask
    implements Runnable {
    final UpgradeSettingAutoConfigCallback parent;

    UpgradeSettingAutoConfigEventTask(UpgradeSettingAutoConfigCallback callback) {
        parent = callback;
    }

    /**
     * Ends one MBB loading strand via sendEvent.
     */
    public void run() {
        parent.activity.sendEvent();
    }
}

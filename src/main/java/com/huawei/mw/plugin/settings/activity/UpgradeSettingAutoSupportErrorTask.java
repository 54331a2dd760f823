package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingAutoSupportErrorTask
    implements Runnable {
    final UpgradeSettingAutoSupportCallback parent;

    UpgradeSettingAutoSupportErrorTask(UpgradeSettingAutoSupportCallback callback) {
        parent = callback;
    }

    /**
     * Ends the auto-update strand after an unusable support reply.
     */
    public void run() {
        parent.activity.sendEvent();
    }
}

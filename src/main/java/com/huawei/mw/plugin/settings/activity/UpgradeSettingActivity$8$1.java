package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingActivity$8$1
    implements Runnable {
    final UpgradeSettingActivity$8 parent;

    UpgradeSettingActivity$8$1(UpgradeSettingActivity$8 callback) {
        parent = callback;
    }

    /**
     * Ends the auto-update strand after an unusable support reply.
     */
    public void run() {
        parent.activity.sendEvent();
    }
}

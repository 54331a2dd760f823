package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingActivity$8$4
    implements Runnable {
    final UpgradeSettingActivity$8 parent;

    UpgradeSettingActivity$8$4(UpgradeSettingActivity$8 callback) {
        parent = callback;
    }

    /**
     * Not supported: hides the row (8 is GONE) and ends the strand.
     */
    public void run() {
        parent.activity.managerLayout.setVisibility(8);
        parent.activity.sendEvent();
    }
}

package com.huawei.mw.plugin.settings.activity;

final class UpgradeSettingPhoneTimeTask
    implements Runnable {
    final UpgradeSettingSntpCallback parent;

    UpgradeSettingPhoneTimeTask(UpgradeSettingSntpCallback callback) {
        parent = callback;
    }

    /**
     * Falls back to the phone's clock.
     */
    public void run() {
        parent.activity.setSystemTime(UpgradeSettingActivity.getCurrentTime());
    }
}

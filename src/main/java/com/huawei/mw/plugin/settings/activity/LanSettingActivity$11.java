package com.huawei.mw.plugin.settings.activity;

/**
 * Deferred task that runs checkDeviceUpdateStatus on the activity.
 */
final class LanSettingActivity$11 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$11(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.checkDeviceUpdateStatus();
    }
}

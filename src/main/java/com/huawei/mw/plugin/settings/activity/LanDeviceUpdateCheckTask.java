package com.huawei.mw.plugin.settings.activity;

/**
 * Deferred task that runs checkDeviceUpdateStatus on the activity.
 */
final class LanDeviceUpdateCheckTask implements Runnable {
    final LanSettingActivity activity;

    LanDeviceUpdateCheckTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.checkDeviceUpdateStatus();
    }
}

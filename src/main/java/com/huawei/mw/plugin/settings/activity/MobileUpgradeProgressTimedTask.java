package com.huawei.mw.plugin.settings.activity;

import cafebabe.TaskScheduler;

/**
 * Mobile device update ui review some data.
 *
 */
final class MobileUpgradeProgressTimedTask extends TaskScheduler.TimedTask {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     */
    MobileUpgradeProgressTimedTask(MobileDeviceUpdateActivity activity) {
        // This is the 2000 ms interval handed to TimedTask. Each tick retries the fetch.
        super(2000L);
        this.activity = activity;
    }

    /**
     * On timeout.
     */
    @Override
    public final void onTimeout() {
        // Once the task times out, the activity stops listening for Wi-Fi changes.
        activity.unregisterWifiListener();
    }

    /**
     * On tick.
     */
    @Override
    public final void onTick() {
        activity.queryUpgradeProgress();
    }
}

package com.huawei.mw.plugin.settings.activity;

/**
 * Mobile device update ui review some data.
 *
 */
final class MobileUpgradeProgressStartTask implements Runnable {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     */
    MobileUpgradeProgressStartTask(MobileDeviceUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * run.
     */
    @Override
    public final void run() {
        // This only triggers startUpgradeProgress on the bound activity whenever the runnable is run.
        activity.startUpgradeProgress();
    }
}

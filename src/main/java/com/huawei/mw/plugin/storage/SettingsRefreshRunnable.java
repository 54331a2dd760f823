package com.huawei.mw.plugin.storage;

/**
 * Asks the settings page to refresh the capacity every 5 seconds until it finishes.
 */
final class SettingsRefreshRunnable implements Runnable {
    final SettingsActivity activity;

    SettingsRefreshRunnable(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override public void run() {
        // Each run sends message 999 and schedules a fresh instance 5000 ms later; once stop is
        // true, no further run is posted.
        if (!activity.stop) {
            activity.handler.sendEmptyMessage(999);
            activity.handler.postDelayed(new SettingsRefreshRunnable(activity), 5000L);
        }
    }
}

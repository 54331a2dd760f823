package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that calls retryMbbStatusQuery for another status query.
 */
final class LanMbbStatusRequeryTask implements Runnable {
    final LanSettingActivity activity;

    LanMbbStatusRequeryTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.retryMbbStatusQuery();
    }
}

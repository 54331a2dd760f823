package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that calls retryMbbStatusQuery for another status query.
 */
final class LanMbbStatusQueryRetryTask implements Runnable {
    final LanSettingActivity activity;

    LanMbbStatusQueryRetryTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.retryMbbStatusQuery();
    }
}

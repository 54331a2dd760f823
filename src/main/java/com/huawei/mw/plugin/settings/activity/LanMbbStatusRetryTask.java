package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that calls retryMbbStatusQuery for another status query.
 */
final class LanMbbStatusRetryTask implements Runnable {
    final LanSettingActivity activity;

    LanMbbStatusRetryTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.retryMbbStatusQuery();
    }
}

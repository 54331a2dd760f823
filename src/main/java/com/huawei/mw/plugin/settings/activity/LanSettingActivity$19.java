package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that calls retryMbbStatusQuery for another status query.
 */
final class LanSettingActivity$19 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$19(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.retryMbbStatusQuery();
    }
}

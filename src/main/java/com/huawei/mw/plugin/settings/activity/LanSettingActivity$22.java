package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that calls retryConnect for another connection attempt.
 */
final class LanSettingActivity$22 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$22(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LanSettingActivity.retryConnect(this.activity);
    }
}

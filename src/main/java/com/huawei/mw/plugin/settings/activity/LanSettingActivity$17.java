package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that polls the WAN status again through checkWanStatus.
 */
final class LanSettingActivity$17 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$17(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LanSettingActivity.checkWanStatus(this.activity);
    }
}

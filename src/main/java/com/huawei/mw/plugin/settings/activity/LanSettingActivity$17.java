package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that runs WAN detection again through requestDetectWanStatus.
 */
final class LanSettingActivity$17 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$17(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.requestDetectWanStatus();
    }
}

package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that runs WAN detection again through requestDetectWanStatus.
 */
final class LanWanDetectRetryTask implements Runnable {
    final LanSettingActivity activity;

    LanWanDetectRetryTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.requestDetectWanStatus();
    }
}

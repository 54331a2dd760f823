package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that runs WAN detection again through requestDetectWanStatus.
 */
final class LanWanDetectRepeatTask implements Runnable {
    final LanSettingActivity activity;

    LanWanDetectRepeatTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.requestDetectWanStatus();
    }
}

package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that reads the WAN connection state again through requestWanConnectStatus.
 */
final class LanSettingActivity$20 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$20(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.requestWanConnectStatus();
    }
}

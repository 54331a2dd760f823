package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that reads the WAN connection state again through requestWanConnectStatus.
 */
final class LanWanConnectStatusTask implements Runnable {
    final LanSettingActivity activity;

    LanWanConnectStatusTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.requestWanConnectStatus();
    }
}

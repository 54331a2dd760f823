package com.huawei.mw.plugin.settings.activity;

/**
 * Posted wrapper that runs an activity step from a Runnable.
 */
final class WifiSingleReconnectTask implements Runnable {
    final WifiSingleSettingActivity activity;

    WifiSingleReconnectTask(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.activity = wifiSingleSettingActivity;
    }

    public final void run() {
        WifiSingleSettingActivity.handleReconnect(this.activity);
    }
}

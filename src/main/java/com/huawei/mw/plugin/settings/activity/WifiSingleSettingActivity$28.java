package com.huawei.mw.plugin.settings.activity;

/**
 * Posted wrapper that runs an activity step from a Runnable.
 */
final class WifiSingleSettingActivity$28 implements Runnable {
    final WifiSingleSettingActivity val$activity;

    WifiSingleSettingActivity$28(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.val$activity = wifiSingleSettingActivity;
    }

    public final void run() {
        WifiSingleSettingActivity.handleReconnect(this.val$activity);
    }
}

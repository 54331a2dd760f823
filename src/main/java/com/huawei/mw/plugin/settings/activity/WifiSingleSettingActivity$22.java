package com.huawei.mw.plugin.settings.activity;

/**
 * Posted so the waiting dialog is dismissed from a Runnable.
 */
final class WifiSingleSettingActivity$22 implements Runnable {
    final WifiSingleSettingActivity val$activity;

    WifiSingleSettingActivity$22(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.val$activity = wifiSingleSettingActivity;
    }

    public final void run() {
        this.val$activity.dismissWaitingDialogBase();
    }
}

package com.huawei.mw.plugin.settings.activity;

/**
 * Posted so the waiting dialog is dismissed from a Runnable.
 */
final class WifiSingleDismissWaitingTask implements Runnable {
    final WifiSingleSettingActivity activity;

    WifiSingleDismissWaitingTask(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.activity = wifiSingleSettingActivity;
    }

    public final void run() {
        this.activity.dismissWaitingDialogBase();
    }
}

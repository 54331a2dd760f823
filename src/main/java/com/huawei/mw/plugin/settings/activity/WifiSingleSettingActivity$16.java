package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

/**
 * Posted after a successful Wi-Fi sync. It logs the event and hands control back to the activity.
 */
final class WifiSingleSettingActivity$16 implements Runnable {
    final WifiSingleSettingActivity val$activity;

    WifiSingleSettingActivity$16(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.val$activity = wifiSingleSettingActivity;
    }

    public final void run() {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[]{"wifiSync ok"}));
        WifiSingleSettingActivity.sendWifiBasicConfig(this.val$activity);
    }
}

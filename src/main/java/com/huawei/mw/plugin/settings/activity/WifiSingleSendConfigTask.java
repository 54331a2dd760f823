package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

/**
 * Posted after a successful Wi-Fi sync. It logs the event and hands control back to the activity.
 */
final class WifiSingleSendConfigTask implements Runnable {
    final WifiSingleSettingActivity activity;

    WifiSingleSendConfigTask(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.activity = wifiSingleSettingActivity;
    }

    public final void run() {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[]{"wifiSync ok"}));
        WifiSingleSettingActivity.sendWifiBasicConfig(this.activity);
    }
}

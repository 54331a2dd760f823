package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

/**
 * This runs on the timer thread, so it only posts message 5 to mWifiHandler.
 */
final class WifiBandSaveTimeoutTask extends TimerTask {
    final WifiBandWithSettingActivity host;

    WifiBandSaveTimeoutTask(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.host.mWifiHandler.sendEmptyMessage(5);
    }
}

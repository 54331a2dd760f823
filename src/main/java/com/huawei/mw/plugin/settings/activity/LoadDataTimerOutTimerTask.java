package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import java.util.TimerTask;

/**
 * Load timeout. When it fires, it logs and sends message 5 to uiHandler.
 */
final class LoadDataTimerOutTimerTask extends TimerTask {
    final GuestnetworkActivity guestActivity;

    LoadDataTimerOutTimerTask(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void run() {
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"checkLoadDataTimerOut TimeOut"}));
        this.guestActivity.uiHandler.sendEmptyMessage(5);
    }
}

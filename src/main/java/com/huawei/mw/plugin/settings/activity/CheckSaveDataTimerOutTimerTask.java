package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import java.util.TimerTask;

/**
 * Save timeout. When it fires, it logs and sends message 4, as the load timeout sends 5.
 */
final class CheckSaveDataTimerOutTimerTask extends TimerTask {
    final GuestnetworkActivity guestActivity;

    CheckSaveDataTimerOutTimerTask(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void run() {
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"checkSaveDataTimerOut TimeOut"}));
        this.guestActivity.uiHandler.sendEmptyMessage(4);
    }
}

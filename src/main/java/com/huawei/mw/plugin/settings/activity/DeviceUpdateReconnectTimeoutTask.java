package com.huawei.mw.plugin.settings.activity;

import android.os.Looper;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;

import java.util.Timer;
import java.util.TimerTask;

// 重连超时
final class DeviceUpdateReconnectTimeoutTask extends TimerTask {
    final DeviceUpdateActivity activity;

    DeviceUpdateReconnectTimeoutTask(DeviceUpdateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A TimerTask runs on the Timer's background thread, which has no Looper; prepare() gives
        // it one so the UI calls below can run, and loop() then handles the messages already
        // queued on that thread before its looper quits.
        Looper.prepare();
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"handleReconnectTimeOut TimeOut"}));
        this.activity.dismissWaitingDialogBase();
        this.activity.isShowingWaitingDialog = false;
        HiLinkBaseActivity.setReconnecting(false);
        Timer timer = this.activity.reconnectTimer;
        if (timer != null) {
            timer.cancel();
            this.activity.reconnectTimer = null;
        }
        // On the SSID-change path the list is cleared and message 1004 is not sent.
        if (this.activity.mIsConnectModifySsid) {
            this.activity.clearListOnReconnectFail();
        } else {
            this.activity.countdownHandler.sendEmptyMessage(1004);
        }
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}

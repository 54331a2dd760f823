package com.huawei.mw.plugin.wifiuser.activity;

import java.util.TimerTask;

/**
 * Posts message 2 to messageHandler, so the work runs on the handler's thread rather than the
 * timer thread.
 */
final class MbbConnectedUserReconnectTimeoutTask extends TimerTask {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserReconnectTimeoutTask(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    public final void run() {
        String str = this.activity.TAG;
        this.activity.messageHandler.sendEmptyMessage(2);
    }
}

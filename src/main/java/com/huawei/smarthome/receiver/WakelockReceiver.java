/*
 * Receives a broadcast and posts a shared Runnable to the main looper, which advances
 * SmartHomeApp's backgroundFlag counter. Nothing changes while alarmCancelled is set. After the
 * increment, a counter at or below zero re-arms the app's alarm through setAlarmTimer. A positive
 * counter calls logoutLongConnectionsAndClearVideoCache.
 */
package com.huawei.smarthome.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cafebabe.Logger;

import com.huawei.smarthome.SmartHomeApp;

/**
 * 唤醒锁广播接收器
 */
public class WakelockReceiver extends BroadcastReceiver {
    private static final String TAG = WakelockReceiver.class.getSimpleName();
    /**
     * Posting to the main looper lets onReceive return at once; the counter work runs later on the
     * UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 唤醒锁回调
     */
    private final Runnable workRunnable = new Runnable() {
        @Override
        public void run() {
            Object[] runMessages = {"mWork run"};
            Logger.writeLog(TAG, Logger.joinMessages(runMessages, "|"));
            Logger.writeLogFile(TAG, runMessages);
            if (!(SmartHomeApp.getInstance() instanceof SmartHomeApp)) {
                Logger.printError(true, TAG, "is not SmartHomeApp");
                return;
            }
            SmartHomeApp appObject = (SmartHomeApp) SmartHomeApp.getInstance();
            if (appObject == null) {
                Logger.printError(true, TAG, "appObject is null");
                return;
            }
            if (appObject.alarmCancelled) {
                Object[] cancelMessages = {"appObject is cancle"};
                Logger.writeLog(TAG, Logger.joinMessages(cancelMessages, "|"));
                Logger.writeLogFile(TAG, cancelMessages);
                return;
            }
            // The counter lives on the app object, so it persists across broadcasts and receiver
            // instances.
            appObject.backgroundFlag = appObject.backgroundFlag + 1;
            Logger.printLog(true, TAG, "count = ", appObject.backgroundFlag);
            // For example, -2 becomes -1 and takes the re-arm branch, while 0 becomes 1 and takes
            // the logout path.
            int flag = appObject.backgroundFlag;
            if (flag <= 0) {
                handleCountExpired();
                if (!appObject.alarmCancelled) {
                    appObject.setAlarmTimer();
                }
                return;
            }
            SmartHomeApp.logoutLongConnectionsAndClearVideoCache();
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.printLog(true, TAG, "onReceive!");
        // Every broadcast posts the same Runnable instance, so two quick broadcasts run it twice
        // and raise the counter by two.
        mHandler.post(workRunnable);
    }

    private synchronized void handleCountExpired() {
    }
}

/*
 * Acts on a VoIP call notification according to the "voipCallNotificationJumpKey" int extra, and
 * clears the shared VoipNotificationHandler's timer and notifications when done. Value 1002 opens
 * the plugin download dialog activity. Value 1001 binds the plugin service named by the extras;
 * once the bind reports back, it forwards the result code, connector and JSON payload to
 * VoipNotificationHandler.callPlugin. Any other value only cleans up. Each branch stops the
 * service with its own startId, and onDestroy repeats the cleanup.
 */
package com.huawei.smarthome.plugin.communicate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cafebabe.AppContextHolder;
import cafebabe.Logger;
import cafebabe.PluginConnector;
import cafebabe.ResultCallback20;
import cafebabe.VoipNotificationHandler;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 插件voipnotification服务
 */
public class PluginVoipNotificationService extends Service {
    static final String TAG = PluginVoipNotificationService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object[] startMessages = {"onStartCommand"};
        Logger.writeLog(TAG, Logger.joinMessages(startMessages, "|"));
        Logger.writeLogFile(TAG, startMessages);
        if (CustCommUtil.isGlobalRegion() || intent == null) {
            Object[] messages = {"onStartCommand global region or intent is null"};
            Logger.writeLog(TAG, Logger.joinMessages(messages, "|"));
            Logger.writeLogFile(TAG, messages);
            stopSelf();
            return START_NOT_STICKY;
        }
        // A missing extra yields 0, which matches neither case and lands in the default branch.
        int jumpPageValue = intent.getIntExtra("voipCallNotificationJumpKey", 0);
        Object[] jumpMessages = {" processPluginVoipNotificationData jumpPageValue : ", jumpPageValue};
        Logger.writeLog(TAG, Logger.joinMessages(jumpMessages, "|"));
        Logger.writeLogFile(TAG, jumpMessages);
        switch (jumpPageValue) {
            case 1002:
                // The received intent is reused with its extras and retargeted at the dialog
                // activity. FLAG_ACTIVITY_NEW_TASK is required because it is started from the
                // application context, not an activity.
                intent.setClassName(AppContextHolder.getAppContext().getPackageName(),
                        "com.huawei.smarthome.activity.PluginDownloadDialogActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getAppContext().startActivity(intent);
                VoipNotificationHandler downloadHandler = VoipNotificationHandler.getInstance();
                if (downloadHandler.mTimer != null) {
                    downloadHandler.mTimer.cancel();
                }
                if (downloadHandler.mNotificationManager != null) {
                    downloadHandler.mNotificationManager.cancelAll();
                }
                // stopSelf(startId) stops the service only if no newer start request has arrived,
                // so a later notification still being handled is not cut off.
                stopSelf(startId);
                break;
            case 1001:
                // These extras are read up front and captured by the anonymous callback, which
                // runs after onStartCommand has returned.
                final String pluginPkg = intent.getStringExtra("pluginPkg");
                final String binderAction = intent.getStringExtra("binderAction");
                final String jsonObject = intent.getStringExtra("jsonObject");
                PluginConnector pluginConnector = new PluginConnector();
                pluginConnector.bindPluginWithCallback(pluginPkg, binderAction, new ResultCallback20() {
                    // Runs with whatever code the bind reports, success or failure. The service is
                    // stopped only here, so it stays started while the bind is pending.
                    @Override
                    public void onResult(int resultCode, String resultDesc, @Nullable Object obj) {
                        Object[] messages = {" bindRemoteService errorCode = ", resultCode};
                        Logger.writeLog(TAG, Logger.joinMessages(messages, "|"));
                        Logger.writeLogFile(TAG, messages);
                        VoipNotificationHandler handler = VoipNotificationHandler.getInstance();
                        if (handler.mTimer != null) {
                            handler.mTimer.cancel();
                        }
                        if (handler.mNotificationManager != null) {
                            handler.mNotificationManager.cancelAll();
                        }
                        VoipNotificationHandler.getInstance().callPlugin(resultCode, pluginConnector, jsonObject);
                        PluginVoipNotificationService.this.stopSelf(startId);
                    }
                });
                break;
            default:
                Logger.printLog(true, TAG, "other value");
                VoipNotificationHandler otherHandler = VoipNotificationHandler.getInstance();
                if (otherHandler.mTimer != null) {
                    otherHandler.mTimer.cancel();
                }
                if (otherHandler.mNotificationManager != null) {
                    otherHandler.mNotificationManager.cancelAll();
                }
                stopSelf(startId);
                // Unlike the other branches this returns START_NOT_STICKY, so an unrecognised
                // value never causes the system to recreate the service.
                return START_NOT_STICKY;
        }
        // If the system kills and recreates the service, the restart arrives with a null intent
        // and ends in the early stop above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Repeats the branch cleanup so the timer and notifications are cleared however the
        // service ends, including after the global-region or null-intent stop.
        VoipNotificationHandler handler = VoipNotificationHandler.getInstance();
        if (handler.mTimer != null) {
            handler.mTimer.cancel();
        }
        if (handler.mNotificationManager != null) {
            handler.mNotificationManager.cancelAll();
        }
        super.onDestroy();
    }
}

/*
 * Implements PluginServiceLibrary by forwarding service binding and unbinding to RePlugin's
 * PluginServiceClient after checking each argument. A null context, intent or connection logs an
 * error that names the method and the argument, then returns false without calling RePlugin.
 * Callers therefore get the same false result for rejected input as for a bind or unbind that
 * RePlugin itself refuses.
 */
package com.huawei.smarthome.delegetplugin;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cafebabe.Logger;
import cafebabe.PluginServiceLibrary;

import com.qihoo360.replugin.component.service.PluginServiceClient;

/**
 * 委托插件服务Client类
 *
 */
public class DelegetPluginServiceClient implements PluginServiceLibrary {
    private static final String TAG = DelegetPluginServiceClient.class.getSimpleName();

    /**
     * Checks the context before the connection, so if both are null only the context error is
     * logged.
     */
    @Override
    public boolean unbindService(Context context, ServiceConnection serviceConnection) {
        if (context == null) {
            Logger.printError(true, TAG, "unbindService,context is null");
            return false;
        }

        if (serviceConnection == null) {
            Logger.printError(true, TAG, "unbindService,connection is null");
            return false;
        }

        // Returns whatever RePlugin reports for the unbind.
        return PluginServiceClient.unbindService(context, serviceConnection);
    }

    @Override
    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection,
        int flag) {
        // Checks the context, then the intent, then the connection, and only the first null found
        // is logged.
        if (context == null) {
            Logger.printError(true, TAG, "bindService,context is null");
            return false;
        }

        if (intent == null) {
            Logger.printError(true, TAG, "bindService,intent is null");
            return false;
        }

        if (serviceConnection == null) {
            Logger.printError(true, TAG, "bindService,connection is null");
            return false;
        }

        // The flag is passed through without any check.
        return PluginServiceClient.bindService(context, intent, serviceConnection, flag);
    }
}

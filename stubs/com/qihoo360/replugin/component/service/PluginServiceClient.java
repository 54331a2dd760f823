/*
 * Stand-in for the plugin framework service client. Plugin code is not loaded on this machine, so
 * binding goes to the host app's services only.
 */
package com.qihoo360.replugin.component.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public final class PluginServiceClient {
    private PluginServiceClient() {
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        try {
            return context.bindService(intent, connection, flags);
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean unbindService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

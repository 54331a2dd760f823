/*
 * Stand-in for the JS bridge SDK configuration: the app context the SDK was started with, its
 * local broadcast manager and the user's choice about usage statistics (a JsClientApi.SdkOpt.BiType
 * ordinal).
 */
package com.huawei.hwCloudJs.config;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BiConfig {
    private static Context context;
    private static int biType;

    private BiConfig() {
    }

    /**
     * Keeps the app context and the statistics choice; called when a bridge is made.
     */
    public static synchronized void init(Context appContext, int type) {
        context = appContext.getApplicationContext() == null ? appContext : appContext.getApplicationContext();
        biType = type;
    }

    public static synchronized Context getContext() {
        return context;
    }

    public static synchronized int getBiType() {
        return biType;
    }

    public static synchronized LocalBroadcastManager getLocalBroadcastManager() {
        return context == null ? null : LocalBroadcastManager.getInstance(context);
    }
}

/*
 * Stand-in for the JS bridge SDK network helper: the state of the active network of the context
 * kept by BiConfig.
 */
package com.huawei.hwCloudJs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hwCloudJs.config.BiConfig;

public final class NetworkStatus {
    private NetworkStatus() {
    }

    private static NetworkInfo activeNetwork() {
        Context context = BiConfig.getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * "wifi", "mobile", "ethernet", another type name in lower case, or "none".
     */
    public static String getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getTypeName().toLowerCase(java.util.Locale.ROOT);
    }
}

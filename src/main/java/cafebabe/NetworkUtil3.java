/*
 * Static helpers over Android's ConnectivityManager, taken from the application context: they
 * classify the active network and register or remove a network callback. When the context or the
 * connectivity service is missing, each helper returns -1, returns null or does nothing.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

public final class NetworkUtil3 {
    @SuppressLint({"MissingPermission"})
    public static int getNetworkType(Context context) {
        // The passed context is only checked for null; the manager itself comes from AppConfig2's
        // context.
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager == null) {
            return -1;
        }
        // getActiveNetwork and NetworkCapabilities need API 23, so older systems use the
        // NetworkInfo type instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return -1;
            }
            if (activeNetworkInfo.getType() == 1) {
                return 1;
            }
            return activeNetworkInfo.getType() == 0 ? 0 : -1;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return -1;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return -1;
        }
        // Wi-Fi is checked first, so a network with both transports reports 1.
        if (networkCapabilities.hasTransport(1)) {
            return 1;
        }
        return networkCapabilities.hasTransport(0) ? 0 : -1;
    }

    public static void registerNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        Context context = AppConfig2.getContext();
        if (context == null) {
            LogUtil2.warn("NetworkUtil", "registerNetworkCallback, context is null");
            return;
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the instanceof check also
        // rejects null.
        Object systemService = context.getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            return;
        }
        ((ConnectivityManager) systemService).registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }

    /**
     * Takes the same callback object that was passed to registerNetworkCallback.
     */
    public static void unregisterNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        Context context = AppConfig2.getContext();
        if (context == null) {
            LogUtil2.warn("NetworkUtil", "unregisterNetworkCallback, context is null");
            return;
        }
        Object systemService = context.getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            return;
        }
        ((ConnectivityManager) systemService).unregisterNetworkCallback(networkCallback);
    }

    public static ConnectivityManager getConnectivityManager() {
        Context context = AppConfig2.getContext();
        if (context == null) {
            LogUtil2.debug("NetworkUtil", "getConnectivityManager context is null");
            return null;
        }
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            return (ConnectivityManager) systemService;
        }
        return null;
    }
}

package cafebabe;

import android.content.Context;

/**
 * The helpers of NetworkUtils2 under the name these callers use.
 */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static String getConnectionWifiSsid(Context context) {
        return NetworkUtils2.getConnectionWifiSsid(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkUtils2.isWifiConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils2.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils2.isNetworkAvailable(context);
    }

    public static String replaceQuotation(String str) {
        return NetworkUtils2.replaceQuotation(str);
    }

    public static boolean isWifiEnabled(Context context) {
        return NetworkUtils2.isWifiEnabled(context);
    }

    public static int getWifiSecurityType(String capabilities) {
        return NetworkUtils2.getWifiSecurityType(capabilities);
    }

    public static String getDhcpIpAddress(Context context) {
        return NetworkUtils2.getDhcpIpAddress(context);
    }
}

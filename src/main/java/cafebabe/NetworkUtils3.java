package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class NetworkUtils3 {
    private static final String TAG = "n";
    /**
     * Read once at class load; getNetworkType compares it with API level 23 (M) to choose between
     * the NetworkInfo and NetworkCapabilities APIs.
     */
    private static int sdkVersion = Build.VERSION.SDK_INT;

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        Object systemService = context.getSystemService("connectivity");
        // The instanceof test turns a missing or unexpected service into null, so the method
        // returns false rather than failing on the cast.
        ConnectivityManager connectivityManager = (ConnectivityManager) (!(systemService instanceof ConnectivityManager) ? null : systemService);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the packed int IP from WifiInfo. It returns -1 only for a null context and 0 for
     * every other failure, including a null MAC address.
     */
    public static int getWifiIpAddress(Context context) {
        if (context == null) {
            return -1;
        }
        Object systemService = context.getSystemService("wifi");
        WifiManager wifiManager = (WifiManager) (!(systemService instanceof WifiManager) ? null : systemService);
        if (wifiManager == null) {
            return 0;
        }
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            Logger4.warn(true, TAG, "getConnectionInfo is null!");
            return 0;
        } else if (connectionInfo.getMacAddress() == null) {
            Logger4.warn(true, TAG, "info error");
            return 0;
        } else {
            return connectionInfo.getIpAddress();
        }
    }

    public static String getWifiSsid(Context context) {
        if (context == null) {
            return "";
        }
        Object systemService = context.getSystemService("wifi");
        WifiManager wifiManager = (WifiManager) (!(systemService instanceof WifiManager) ? null : systemService);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            return "";
        }
        // The SSID is returned only when a MAC address is reported; otherwise the result is empty,
        // as for the other failures.
        if (connectionInfo.getMacAddress() != null) {
            return connectionInfo.getSSID();
        }
        Logger4.warn(true, TAG, "no device");
        return "";
    }

    public static String getWifiGatewayAddress(Context context) {
        if (context == null) {
            return "";
        }
        Object systemService = context.getSystemService("wifi");
        WifiManager wifiManager = (WifiManager) (!(systemService instanceof WifiManager) ? null : systemService);
        if (wifiManager == null) {
            return "";
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        int gateway = 0;
        if (dhcpInfo != null) {
            Logger4.debug(true, TAG, "dhcpInfo not null");
            gateway = dhcpInfo.gateway;
        }
        InetAddress intToInetAddress = intToInetAddress(gateway);
        if (intToInetAddress != null) {
            return intToInetAddress.getHostAddress();
        }
        return "0.0.0.0";
    }

    public static String stripQuotes(String text) {
        // Removes one pair of surrounding double quotes, so a value written as "Home" including
        // the quotes becomes Home. The length check leaves a lone quote character unchanged, and
        // null or empty input is returned as is.
        if (!TextUtils.isEmpty(text) && text.startsWith("\"") && text.endsWith("\"") && text.length() > 1) {
            text = text.substring(1, text.length() - 1);
        }
        return text;
    }

    /**
     * Returns 1 for Wi-Fi, 0 for cellular and -1 for anything else or on failure. The context only
     * gates the null check, since the ConnectivityManager comes from NetworkUtil3.
     */
    @SuppressLint({"MissingPermission"})
    public static int getNetworkType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivityManager = NetworkUtil3.getConnectivityManager();
        if (connectivityManager == null) {
            return -1;
        }
        if (sdkVersion < Build.VERSION_CODES.M) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return -1;
            }
            // Legacy type codes: 1 is TYPE_WIFI and 0 is TYPE_MOBILE, so other types such as
            // Ethernet map to -1.
            if (activeNetworkInfo.getType() != 1) {
                return activeNetworkInfo.getType() == 0 ? 0 : -1;
            }
            return 1;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return -1;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return -1;
        }
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular transports yields
        // 1.
        if (networkCapabilities.hasTransport(1)) {
            return 1;
        }
        return networkCapabilities.hasTransport(0) ? 0 : -1;
    }

    /**
     * Checks run in the order WEP, PSK, EAP, and the first match wins: a capabilities string like
     * [WPA2-PSK-CCMP][ESS] gives 2, and one naming none of them gives 0, as empty input does.
     */
    public static int getWifiSecurityType(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return 0;
        }
        if (capabilities.contains("WEP")) {
            return 1;
        }
        if (capabilities.contains("PSK")) {
            return 2;
        }
        if (capabilities.contains("EAP")) {
            return 3;
        }
        Logger4.warn(TAG, "getSecurity other");
        return 0;
    }

    public static void disableCurrentWifiNetwork(Context context, WifiManager wifiManager) {
        if (context == null) {
            return;
        }
        // The system service, when available, replaces the wifiManager argument; the argument is
        // used only if the lookup does not yield a WifiManager.
        if (context.getSystemService("wifi") instanceof WifiManager) {
            wifiManager = (WifiManager) context.getSystemService("wifi");
        }
        if (wifiManager == null) {
            return;
        }
        if (wifiManager.isWifiEnabled()) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // With no connection info the id 0 is passed to disableNetwork; the result is only
            // logged.
            int networkId = connectionInfo == null ? 0 : connectionInfo.getNetworkId();
            boolean disableNetwork = wifiManager.disableNetwork(networkId);
            String tag = TAG;
            Logger4.debug(tag, "disable current netid ", networkId, " result: ", disableNetwork);
        }
    }

    private static InetAddress intToInetAddress(int address) {
        // The int holds the address with the first octet in the lowest byte, so bytes are taken
        // from low to high: 0x0101A8C0 becomes 192.168.1.1.
        byte[] bytes = {(byte) (address & 255), (byte) ((address >> 8) & 255), (byte) ((address >> 16) & 255), (byte) ((address >> 24) & 255)};
        try {
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            Logger4.error(TAG, "UnknownHostException");
            return null;
        }
    }
}

/*
 * Static helpers that answer connectivity and Wi-Fi questions from the platform's
 * ConnectivityManager and WifiManager. Most methods null-check the Context, fetch the service by
 * name and return a fixed default (false, -1, 0 or an empty string) when either is missing.
 * getNetworkType classifies the active network as Wi-Fi (1), cellular (0) or other (-1), and
 * isWifiConnected and isMobileConnected build on it. The Wi-Fi helpers read WifiInfo, DhcpInfo and
 * scan results, and the SSID validator checks a name's suffix against a hash from a method found
 * by reflection.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

public class NetworkUtils2 {
    private static final String TAG = NetworkUtils2.class.getSimpleName();
    /**
     * Read once at class load. isWifiConnected branches on it, while getNetworkType reads
     * Build.VERSION.SDK_INT directly.
     */
    private static int sdkVersion = Build.VERSION.SDK_INT;

    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        int type = -1;
        if (context == null) {
            return -1;
        }
        // The manager comes from BaseUtil2, not from the context, which is only checked for null.
        ConnectivityManager cm = BaseUtil2.getConnectivityManager();
        if (cm == null) {
            return -1;
        }
        // Below API 23 the NetworkInfo type is used: 1 is ConnectivityManager.TYPE_WIFI and 0 is
        // TYPE_MOBILE, and any other type falls through to -1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return -1;
            }
            if (networkInfo.getType() != 1) {
                if (networkInfo.getType() == 0) {
                    return 0;
                }
                return type;
            }
        } else {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) {
                return -1;
            }
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return -1;
            }
            // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI and 0 is TRANSPORT_CELLULAR. Wi-Fi
            // is tested first, so a network that reports both transports is classed as 1, and one
            // with neither, such as Ethernet, returns -1.
            if (!networkCapabilities.hasTransport(1)) {
                if (networkCapabilities.hasTransport(0)) {
                    return 0;
                }
                return type;
            }
        }
        // Reached only when the active network is Wi-Fi, on either path.
        return 1;
    }

    private NetworkUtils2() {
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = null;
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The instanceof check turns
        // an unexpected service object into false rather than a ClassCastException.
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            cm = (ConnectivityManager) systemService;
        }
        if (cm == null) {
            return false;
        }
        // True only when an active network exists and reports connected, whatever its type.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = null;
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            cm = (ConnectivityManager) systemService;
        }
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean available = false;
        // Gives the same answer as isNetworkConnected: true only for a connected active network.
        if (networkInfo == null ? false : networkInfo.isConnected()) {
            available = true;
        }
        if (available) {
            return true;
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = null;
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            cm = (ConnectivityManager) systemService;
        }
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // From API 23 the answer needs both an active NetworkInfo and Wi-Fi transport in the
        // active network's capabilities. Earlier versions defer to getNetworkType returning 1.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (networkInfo == null || networkCapabilities == null || !networkCapabilities.hasTransport(1)) {
                return false;
            }
            Boolean.valueOf(networkCapabilities.hasTransport(1));
            return true;
        }
        if (getNetworkType(context) != 1) {
            return false;
        }
        Integer.valueOf(getNetworkType(context));
        return true;
    }

    public static boolean isNetworkInfoConnected(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return false;
        }
        return networkInfo.isConnected();
    }

    public static boolean isWifiEnabled(Context context) {
        if (context == null) {
            return false;
        }
        WifiManager wifiManager = null;
        Object systemService = context.getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        }
        if (wifiManager != null) {
            // Reports whether the Wi-Fi radio is switched on, not whether a network is joined.
            return wifiManager.isWifiEnabled();
        }
        return false;
    }

    public static boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = null;
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            cm = (ConnectivityManager) systemService;
        }
        if (cm == null) {
            return false;
        }
        boolean isConnectedOrConnecting = false;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            isConnectedOrConnecting = true;
        }
        // This needs both a connected active network and a getNetworkType of 0. An active network
        // with Wi-Fi transport therefore gives false, even if it also has cellular transport.
        if (!isConnectedOrConnecting || getNetworkType(context) != 0) {
            return false;
        }
        return true;
    }

    /**
     * A null context returns -1, but a missing manager, missing connection info or null MAC
     * address all return 0.
     */
    public static int getWifiIpAddress(Context context) {
        if (context == null) {
            return -1;
        }
        WifiManager wifiManager = null;
        Object systemService = context.getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        }
        if (wifiManager == null) {
            return 0;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            Logger.printLog(true, TAG, "getConnectionInfo is null!");
            return 0;
        } else if (wifiInfo.getMacAddress() != null) {
            return wifiInfo.getIpAddress();
        } else {
            Logger.printLog(true, TAG, "info error");
            return 0;
        }
    }

    public static String getConnectionWifiSsid(Context context) {
        String ssid = "";
        if (context == null) {
            return ssid;
        }
        WifiManager wifiManager = null;
        Object systemService = context.getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        }
        if (wifiManager == null) {
            return ssid;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            if (wifiInfo.getMacAddress() != null) {
                // The SSID is taken only when a MAC address is present. The value may carry
                // surrounding double quotes, which replaceQuotation strips for comparisons.
                ssid = wifiInfo.getSSID();
            } else {
                Logger.printLog(true, TAG, "no device");
            }
        }
        return ssid;
    }

    private static InetAddress intToInetAddress(int hostAddress) {
        // The lowest byte becomes the first octet. Example: 0x0101A8C0 gives the bytes 0xC0, 0xA8,
        // 0x01, 0x01, which is 192.168.1.1. The top byte needs no mask because the byte cast keeps
        // only the low 8 bits.
        byte[] addrBytes = {(byte) (hostAddress & 255), (byte) ((hostAddress >> 8) & 255), (byte) ((hostAddress >> 16) & 255), (byte) (hostAddress >> 24)};
        try {
            return InetAddress.getByAddress(addrBytes);
        } catch (UnknownHostException e) {
            Logger.printError(false, TAG, "UnknownHostException");
            return null;
        }
    }

    public static String getDhcpIpAddress(Context context) {
        InetAddress address;
        String dhcpIp = "";
        if (context == null) {
            return dhcpIp;
        }
        WifiManager wifiManager = null;
        Object systemService = context.getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        }
        if (wifiManager == null) {
            return dhcpIp;
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            address = intToInetAddress(dhcpInfo.gateway);
        } else {
            address = intToInetAddress(0);
        }
        if (address != null) {
            return address.getHostAddress();
        }
        return "0.0.0.0";
    }

    public static boolean isWifi24GHz(Context context) {
        if (context == null) {
            return false;
        }
        List<ScanResult> scanResults = null;
        Object systemService = context.getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            scanResults = ((WifiManager) systemService).getScanResults();
        }
        String ssid = replaceQuotation(getConnectionWifiSsid(context));
        // With no scan results the method answers true without checking the band.
        if (scanResults == null || scanResults.isEmpty()) {
            Logger.printLog(true, TAG, "scanResults == null || scanResults.isEmpty()");
            return true;
        }
        for (ScanResult scanResult : scanResults) {
            // Each result whose SSID equals the connected SSID, with its quotes removed, is
            // checked, and the first one with a frequency from 2400 to 3000 MHz gives true. If
            // matches exist only outside that range, or nothing matches, the result is false.
            if (!(scanResult == null || scanResult.SSID == null || !TextUtils.equals(scanResult.SSID, ssid))) {
                Integer.valueOf(scanResult.frequency);
                if (scanResult.frequency >= 2400 && scanResult.frequency <= 3000) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String replaceQuotation(String str) {
        // Quotes are stripped only when the string both starts and ends with one, so a quoted home
        // becomes home. A lone quote character passes both tests but has length 1, so it is
        // returned unchanged.
        if (TextUtils.isEmpty(str) || !str.startsWith("\"") || !str.endsWith("\"")) {
            return str;
        }
        int length = str.length();
        if (length > 1) {
            return str.substring(1, length - 1);
        }
        return str;
    }

    public static int getWifiSecurityType(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return 0;
        }
        // The tests run WEP, then PSK, then EAP, and the first hit wins. "[WPA2-PSK-CCMP][ESS]"
        // gives 2, and a string containing both PSK and EAP also gives 2. Other schemes give 0,
        // the same as empty input.
        if (capabilities.contains("WEP")) {
            return 1;
        }
        if (capabilities.contains("PSK")) {
            return 2;
        }
        if (capabilities.contains("EAP")) {
            return 3;
        }
        Logger.printLog(false, TAG, "getSecurity other");
        return 0;
    }

    public static void disableCurrentWifiNetwork(Context context, WifiManager wifiManager) {
        WifiInfo wifiInfo;
        // context is read only when wifiManager is null, so it must be non-null in that case.
        if (wifiManager == null && (context.getSystemService("wifi") instanceof WifiManager)) {
            wifiManager = (WifiManager) context.getSystemService("wifi");
        }
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            if (wifiManager != null) {
                wifiInfo = wifiManager.getConnectionInfo();
            } else {
                wifiInfo = null;
            }
            // If connection info is missing, the network id stays 0 and disableNetwork is called
            // with 0.
            int currentNetId = 0;
            if (wifiInfo != null) {
                currentNetId = wifiInfo.getNetworkId();
            }
            boolean isSuccess = wifiManager.disableNetwork(currentNetId);
        }
    }

    public static boolean isValidHuaweiSsid(String ssid) {
        try {
            // Fourteen characters is the minimum. With the shorter accepted prefix, which is six
            // characters including its dash, that leaves eight characters: six are hashed and two
            // are checked.
            if (TextUtils.isEmpty(ssid) || ssid.length() < 14) {
                return false;
            }
            if (!ssid.startsWith("HUAWEI-") && !ssid.startsWith("HONOR-")) {
                return false;
            }
            // Each accepted prefix has a single dash at its end, so indexOf finds it, and every
            // character after it must be a digit or an uppercase letter. Character.isUpperCase
            // also accepts non-ASCII capitals.
            int minEndIndex = ssid.indexOf('-') + 1;
            for (int i = minEndIndex; i < ssid.length(); i++) {
                char c = ssid.charAt(i);
                if (!Character.isDigit(c) && !Character.isUpperCase(c)) {
                    return false;
                }
            }
            int lastEndIndex = ssid.length() - 2;
            // shortSsid is the text between the prefix and the last two characters, and lastSsid
            // is those two characters.
            String shortSsid = ssid.substring(minEndIndex, lastEndIndex);
            String lastSsid = ssid.substring(lastEndIndex);
            String shortSha256Str = null;
            try {
                // Calls a static String method named sha on a class found through ClassResolver,
                // with shortSsid as its argument. An exception that has a cause is unwrapped to
                // that cause.
                shortSha256Str = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("sha", new Class[]{String.class}).invoke(null, new Object[]{shortSsid});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            if (TextUtils.isEmpty(shortSha256Str) || shortSha256Str.length() < 2) {
                return false;
            }
            // The first two characters of the hash are uppercased, so a lowercase hex result can
            // match the uppercase-only suffix.
            String sha256 = shortSha256Str.substring(0, 2).toUpperCase(Locale.ENGLISH);
            return TextUtils.equals(sha256, lastSsid);
        } catch (Throwable thrown) {
            // Checked reflection failures leave this boolean method undeclared instead of making
            // it return false.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

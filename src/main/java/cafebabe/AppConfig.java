package cafebabe;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The phone app's identity towards the router (package name, account device id and type, and the
 * token hint built from them), plus the app/cloud helpers these callers reach under this name.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    /** Suffix of the "preferences" file MyApplication opens for ConnectHelper; none by default. */
    public static String preferenceSuffix = "";

    public String appId;

    public String deviceId;

    public String deviceType;

    public String tokenHint;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return AppContextHolder2.getContext();
    }

    public static String getAppKey() {
        return AppConfig2.getAppKey();
    }

    public static String getCloudApiPath(String deviceId) {
        return NetworkUtil2.getCloudApiPath(deviceId);
    }

    public static String getCloudAppId() {
        return NetworkUtil2.getCloudAppId();
    }

    public static boolean isCommChannelCloud() {
        return NetworkUtil2.isCommChannelCloud();
    }

    public static boolean isNotCommercialApp() {
        return NetworkUtil2.isNotCommercialApp();
    }

    public static String removeColons(String text) {
        return NetworkUtil2.removeColons(text);
    }

    public static String unquoteWithDelimiter(String text, String delimiter) {
        return NetworkUtil2.unquoteWithDelimiter(text, delimiter);
    }

    public static boolean isSoftApSsid(String ssid) {
        return NetworkUtil2.isSoftApSsid(ssid);
    }

    public static boolean checkWifiConnectDevice(WifiManager wifiManager, String ssid, String mac) {
        return NetworkUtil2.checkWifiConnectDevice(wifiManager, ssid, mac);
    }
}

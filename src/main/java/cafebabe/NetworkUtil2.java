/*
 * Static network and provisioning helpers that share class-level state. That state is the
 * commercial app-ID list filled in the static block, a cloud domain and app ID held through plain
 * setters and getters, and a multicast prefix that getMulticastPrefix initialises lazily and
 * switchMulticastPrefix rotates. The other methods pick the communication channel and cloud API
 * path, and validate and parse soft-AP SSIDs. They also normalise MAC and quoted SSID strings,
 * filter reported BLE devices against a cache, check the current Wi-Fi link, and build
 * SecureRandom instances.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.security.common.openapi.LogConfig;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class NetworkUtil2 {
    private static String cloudAppId = "";
    /**
     * If AppConfig2.getDeviceId() is in this list, getCloudApiPath picks the commercial path and
     * isNotCommercialApp returns false.
     */
    private static List<String> commercialAppIds = new ArrayList<>();
    private static String cloudDomain = "";
    /**
     * Empty until the first read or rotation; after that it holds one of three prefixes.
     */
    private static String multicastPrefix = "";
    private static final String logTag = "g";

    static {
        commercialAppIds.add("APP_ID_1");
        commercialAppIds.add("APP_ID_2");
        commercialAppIds.add("APP_ID_3");
        commercialAppIds.add("APP_ID_4");
    }

    /**
     * Rotates 239.40. to 239.50. to 239.60. and back to 239.40.; any other value resets to 239.40.
     * An empty prefix is first set to 239.40. and then advanced, so the first call yields 239.50.
     */
    public static void switchMulticastPrefix() {
        if (TextUtils.isEmpty(multicastPrefix)) {
            multicastPrefix = "239.40.";
        }
        if ("239.40.".equals(multicastPrefix)) {
            multicastPrefix = "239.50.";
        } else if ("239.50.".equals(multicastPrefix)) {
            multicastPrefix = "239.60.";
        } else {
            multicastPrefix = "239.40.";
        }
    }

    /**
     * NetworkCheckManager type 0 gives 0. Type 1 gives 1 when the second getNetworkType call also
     * reports 1, else 0. Type 2 gives 2 only if that second call reports 1. Anything else stays
     * -1. On -1, a connected active network from ConnectivityManager revises the channel to 0;
     * otherwise -1 is returned.
     */
    public static int getCommChannel() {
        int networkTypeRestful = NetworkCheckManager.getInstance().getNetworkType();
        boolean isNetworkTypeWifiRestful = NetworkCheckManager.getInstance().getNetworkType() == 1;
        int finalCommChannel = -1;
        if (networkTypeRestful == 0) {
            finalCommChannel = 0;
        } else if (networkTypeRestful == 2) {
            if (isNetworkTypeWifiRestful) {
                finalCommChannel = 2;
            }
        } else if (networkTypeRestful == 1) {
            finalCommChannel = isNetworkTypeWifiRestful ? 1 : 0;
        }
        LogUtil2.debug(true, logTag, new Object[]{"restful commChannel= ", Integer.valueOf(finalCommChannel)});
        LogUtil2.info(true, logTag, "restful commChannel = ", Integer.valueOf(finalCommChannel));
        if (finalCommChannel != -1) {
            return finalCommChannel;
        }
        ConnectivityManager cm = NetworkUtil3.getConnectivityManager();
        NetworkInfo info = null;
        if (cm != null) {
            info = cm.getActiveNetworkInfo();
        }
        if (info == null || !info.isConnected()) {
            return finalCommChannel;
        }
        LogUtil2.info(true, logTag, "restful reviseChannel = ", 0);
        return 0;
    }

    public static boolean isNotCommercialApp() {
        if (commercialAppIds.contains(AppConfig2.getDeviceId())) {
            return false;
        }
        return true;
    }

    /**
     * The path depends only on whether AppConfig2's device ID is in commercialAppIds; the deviceId
     * argument is only logged.
     */
    public static String getCloudApiPath(String deviceId) {
        if (commercialAppIds.contains(AppConfig2.getDeviceId())) {
            return "/open-devices/cloudconnecting/v1/api";
        }
        LogUtil2.debug(true, logTag, new Object[]{"ThirdPartyId is: ", deviceId});
        return "/open-cloud/v1/api";
    }

    public static String getMulticastPrefix() {
        if (TextUtils.isEmpty(multicastPrefix)) {
            multicastPrefix = "239.40.";
        }
        return multicastPrefix;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Returns the stored mcc_country_code, or "" for a null
     * context, missing prefs or no stored value; the lock is on the class.
     */
    public static synchronized String getCountryCodeFromPrefs(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences("NewCountryCode", 0);
        if (prefs == null) {
            return "";
        }
        return prefs.getString("mcc_country_code", "");
    }

    /**
     * Example: AA:BB:CC becomes AABBCC. Null, empty and inputs longer than 256 characters come
     * back unchanged, colons included.
     */
    public static String removeColons(String text) {
        if (TextUtils.isEmpty(text) || text.length() > 256) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (String str : text.split(":")) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Replaces one pair of surrounding double quotes with delimiter, so a quoted home with
     * delimiter ' gives 'home', and an empty delimiter just strips the quotes. Null gives "". Text
     * shorter than two characters or not quoted at both ends is returned as is.
     */
    public static String unquoteWithDelimiter(String text, String delimiter) {
        if (text == null) {
            return "";
        }
        if (text.length() < 2) {
            return text;
        }
        if (!text.startsWith("\"") || !text.endsWith("\"")) {
            return text;
        }
        String unquoted = text.substring(1, text.length() - 1);
        if (TextUtils.isEmpty(delimiter)) {
            return unquoted;
        }
        return delimiter + unquoted + delimiter;
    }

    /**
     * Requires the Hi- prefix with its space and exactly four fields when split on "-", so the
     * space stays at the start of the second field. The fourth field needs at least six
     * characters, with the first six letters or digits and the first 0 or 1. The whole SSID must
     * be 32 characters; once all these pass, the result is true.
     */
    public static boolean isSoftApSsid(String ssid) {
        boolean isValid;
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        if (!ssid.startsWith("Hi- ")) {
            return false;
        }
        String[] contentArr = ssid.split("-");
        if (contentArr.length != 4 || contentArr[3].length() < 6) {
            return false;
        }
        if (!Pattern.matches("[0-9A-Za-z]+", contentArr[3].substring(0, 6))) {
            return false;
        }
        String ssidMode = contentArr[3].substring(0, 1);
        if ((TextUtils.equals(ssidMode, "0") || TextUtils.equals(ssidMode, "1")) && ssid.length() == 32) {
            isValid = true;
        } else {
            isValid = false;
        }
        if (!isValid) {
            LogUtil2.error(true, logTag, "invalid softap ssid");
            return false;
        } else if (contentArr[1].length() + contentArr[2].length() < 18) {
            return true;
        } else {
            LogUtil2.error(true, logTag, "factory + deviceName invalid");
            return true;
        }
    }

    public static String getClientId() {
        return AppConfig2.getBuildNumber();
    }

    /**
     * Applies the same prefix, field-count and alphanumeric checks as isSoftApSsid but not the
     * mode or length checks. Returns the fourth field's first character, or "0" when a check
     * fails.
     */
    public static String getSoftApMode(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return "0";
        }
        if (!ssid.startsWith("Hi- ")) {
            return "0";
        }
        String[] contentArr = ssid.split("-");
        if (contentArr.length == 4 && contentArr[3].length() >= 6) {
            if (Pattern.matches("[0-9A-Za-z]+", contentArr[3].substring(0, 6))) {
                return contentArr[3].substring(0, 1);
            }
            return "0";
        }
        return "0";
    }

    public static void setCloudDomain(String domain) {
        cloudDomain = domain;
    }

    public static void setCloudAppId(String appId) {
        cloudAppId = appId;
    }

    /**
     * Can be false only on API 28 with an available context, when the package name differs from
     * one fixed name; every other API level or a null context gives true.
     */
    public static boolean isCompatiblePackage() {
        boolean isCompatible = true;
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            return true;
        }
        Context context = AppConfig2.getContext();
        if (context == null) {
            return true;
        }
        String pkgName = context.getPackageName();
        if (!"com.huawei.smarthome".equals(pkgName)) {
            isCompatible = false;
        }
        return isCompatible;
    }

    public static String getCloudDomain() {
        return cloudDomain;
    }

    public static String getCloudAppId() {
        return cloudAppId;
    }

    public static boolean isCommChannelCloud() {
        if (NetworkCheckManager.getInstance().getNetworkType() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Points the security library's log path at LogUtil2's directory, then initialises SpekeHelper
     * with the product name and app version, and returns whether init succeeded.
     */
    public static boolean initLogAndSecurity() {
        String buildId = AppConfig2.getVersion();
        LogConfig.setLogPath(LogUtil2.getLogDirectory());
        return SpekeHelper.init(AppConfig2.getProductName(), buildId, 1500);
    }

    /**
     * Returns, in reported order, BLE reports (source type ble_device) whose MAC matches no cache
     * entry. Null entries and non-BLE reports are dropped. MACs compare case-sensitively via
     * TextUtils.equals, so the cache and reports must use the same case. A null list gives an
     * immutable empty list.
     */
    public static List<AddDeviceInfo> filterReportedBtDevices(List<AddDeviceInfo> cacheDevices, List<AddDeviceInfo> reportedDevices) {
        boolean btDeviceExisted;
        if (cacheDevices == null || reportedDevices == null) {
            return Collections.emptyList();
        }
        List<AddDeviceInfo> result = new ArrayList<>(10);
        for (AddDeviceInfo reported : reportedDevices) {
            if (reported == null) {
                continue;
            } else {
                if (TextUtils.equals(reported.getSourceType(), "ble_device")) {
                    String mac = reported.getMac();
                    btDeviceExisted = false;
                    for (AddDeviceInfo dev : cacheDevices) {
                        if (!(dev == null || !TextUtils.equals(mac, dev.getMac()))) {
                            LogUtil2.info(true, logTag, "getRemoveReportedOrExistedBtDevice mac ", CommonLibUtil2.fuzzyData(mac));
                            btDeviceExisted = true;
                            break;
                        }
                    }
                    if (!btDeviceExisted) {
                        result.add(reported);
                    }
                } else {
                    LogUtil2.debug(true, logTag, new Object[]{"getRemoveReportedOrExistedBtDevice is not ble device"});
                }
            }
        }
        return result;
    }

    /**
     * True when the quoted current SSID, minus its quotes, equals ssid, or the BSSID with colons
     * removed equals mac ignoring case; for example AA:BB:CC:DD:EE:FF matches aabbccddeeff. A null
     * manager or an empty ssid or mac gives false without querying.
     */
    public static boolean checkWifiConnectDevice(WifiManager wifiManager, String ssid, String mac) {
        boolean isOK = false;
        if (wifiManager != null && !TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(mac)) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                return false;
            }
            String wifiSsid = wifiInfo.getSSID();
            String bssid = removeColons(wifiInfo.getBSSID());
            // An SSID of 30 characters or fewer, quotes included, is only logged and never matched
            // by name.
            if (TextUtils.isEmpty(wifiSsid) || wifiSsid.length() <= 30) {
                LogUtil2.debug(true, logTag, new Object[]{"checkWifiConnectDevice CONNECTIVITY_ACTION: ", CommonLibUtil2.fuzzyData(wifiInfo.getSSID())});
            } else if (wifiSsid.startsWith("\"") && wifiSsid.endsWith("\"") && TextUtils.equals(wifiSsid.substring(1, wifiSsid.length() - 1), ssid)) {
                isOK = true;
            }
            if (TextUtils.isEmpty(bssid) || !bssid.equalsIgnoreCase(mac)) {
                LogUtil2.debug(true, logTag, new Object[]{"checkWifiConnectDevice NETWORK_STATE_CHANGED_ACTION: Bssid:", CommonLibUtil2.fuzzyData(bssid), ", devMac:", CommonLibUtil2.fuzzyData(mac)});
            } else {
                LogUtil2.debug(true, logTag, new Object[]{"checkWifiConnectDevice CONNECTIVITY_ACTION: MAC equal"});
                isOK = true;
            }
        }
        return isOK;
    }

    /**
     * From API 26 uses getInstanceStrong, and below that SHA1PRNG. When the requested algorithm is
     * unavailable, a default SecureRandom is used instead, so a null is never returned.
     */
    public static SecureRandom createSecureRandom() {
        SecureRandom secureRandom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                secureRandom = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                secureRandom = new SecureRandom();
            }
        } else {
            try {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException e2) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
}

/*
 * Static helpers that read Android connectivity and Wi-Fi state and validate Wi-Fi settings typed
 * by a user. The private helpers getNetworkInfo, getWifiManager and getWifiInfo look up system
 * services and return null when a service is not of the expected type. The public methods turn
 * those nulls, and a null Context, into false or an empty string. The connection checks read the
 * active NetworkInfo, while the SSID, gateway and band queries go through WifiManager.
 * checkSsidValid reports failure through a short toast, and checkCipher reports it as an integer
 * code.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.R;

import java.util.List;
import java.util.regex.Pattern;

public class WifiConnectUtils {
    /**
     * checkCipher returns this value for an accepted password, and also for any authMode other
     * than the four PSK and WEP strings; the checkers below return 10, 11 and 12 as literals that
     * equal the hint constants.
     */
    public static final int CHECK_SUCCESS = 0;
    private static final int FREQUENCY_MAX = 3000;
    private static final int FREQUENCY_MIN = 2400;
    public static final String K_THREE = "PLACEHOLDER_K_THREE";
    public static final int LOGIN_HINT_NO_PASSWORD = 10;
    private static final int MACRO_SUPPORT_CHAR_MAX = 127;
    private static final int MACRO_SUPPORT_CHAR_MIN = 32;
    private static final int MASK_HIGH_BYTE = 255;
    private static final int MASK_LOW_BYTE = 255;
    private static final int MASK_SECOND_BYTE = 255;
    private static final int MASK_THIRD_BYTE = 255;
    private static final int OFFSET_QUOTATION = 1;
    private static final int ONE_QUOTATION = 1;
    public static final int PASSWORD_WEP_KEY_ERROR = 11;
    public static final int PASSWORD_WPA_KEY_ERROR = 12;
    private static final String SECURITY_MODE_WEP = "WEP";
    private static final String SECURITY_MODE_WPA2_PSK = "WPA2-PSK";
    private static final String SECURITY_MODE_WPA_PSK = "WPA-PSK";
    private static final String SECURITY_MODE_WPA_WPA2_PSK = "WPA/WPA2-PSK";
    private static final int SHIFT_ONE_BYTE = 8;
    private static final int SHIFT_THREE_BYTE = 24;
    private static final int SHIFT_TWO_BYTE = 16;
    private static final int SSID_CHAR_NUM_UNIT = 3;
    private static final String STRING_POINT = ".";
    private static final String STRING_QUOTATION = "\"";
    private static final String TAG = "WifiConnectUtils";
    private static final int WIFI_PASSWORD_MAX_LENGTH = 63;
    private static final int WIFI_PASSWORD_MIN_LENGTH = 8;
    private static final int WIFI_PASSWORD_WEP_MAX_LENGTH = 13;
    private static final int WIFI_PASSWORD_WEP_MIN_LENGTH = 5;

    private WifiConnectUtils() {
    }

    public static boolean hasSpaceOrTabAtHead(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.startsWith(" ") || data.startsWith("\t");
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        NetworkInfo netInfo = getNetworkInfo(context);
        return netInfo != null && netInfo.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        NetworkInfo netInfo = getNetworkInfo(context);
        // Type 1 is ConnectivityManager.TYPE_WIFI, so a connected mobile network gives false here.
        return netInfo != null && netInfo.isConnected() && netInfo.getType() == 1;
    }

    public static boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        }
        NetworkInfo netInfo = getNetworkInfo(context);
        // Type 0 is ConnectivityManager.TYPE_MOBILE.
        return netInfo != null && netInfo.isConnected() && netInfo.getType() == 0;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        // The string "connectivity" is Context.CONNECTIVITY_SERVICE; the instanceof test also
        // yields null when the service lookup returns null.
        Object connectivity = context.getSystemService("connectivity");
        if (connectivity instanceof ConnectivityManager) {
            return ((ConnectivityManager) connectivity).getActiveNetworkInfo();
        }
        return null;
    }

    public static String getConnectionWifiSsid(Context context) {
        String ssid = "";
        if (context == null) {
            return ssid;
        }
        WifiInfo wifiInfo = getWifiInfo(context);
        if (wifiInfo != null) {
            // An empty MAC address is treated as having no Wi-Fi device, so the result stays "". A
            // returned SSID may still be wrapped in quotes; see replaceQuotation.
            if (TextUtils.isEmpty(wifiInfo.getMacAddress())) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"getConnectionWifiSsid(): No WiFi Device"}));
            } else {
                ssid = wifiInfo.getSSID();
            }
        }
        return ssid;
    }

    private static WifiManager getWifiManager(Context context) {
        Object wifi = context.getSystemService("wifi");
        if (wifi instanceof WifiManager) {
            return (WifiManager) wifi;
        }
        return null;
    }

    private static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    public static String getDhcpIpAddress(Context context) {
        String address = "";
        if (context == null) {
            return address;
        }
        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null) {
            return address;
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            // This is the gateway of the DHCP lease, not the device's own address.
            address = getStringIpAddress(dhcpInfo.gateway);
        }
        return address;
    }

    private static String getStringIpAddress(int ipAddress) {
        return new StringBuilder().append((ipAddress) & 255).append(STRING_POINT).append((ipAddress >>> 8) & 255).append(STRING_POINT).append((ipAddress >>> 16) & 255).append(STRING_POINT).append((ipAddress >>> 24) & 255).toString();
    }

    /**
     * A null scan list gives false and an empty one gives true. Otherwise the result is true only
     * when a scan result with the connected SSID has a frequency from 2400 to 3000 MHz, the 2.4
     * GHz band. For example, 2437 gives true and 5180 gives false. With no connected SSID, only
     * scan results whose SSID is "" can match.
     */
    public static boolean isNormalWifi(Context context) {
        if (context == null) {
            return false;
        }
        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null) {
            return false;
        }
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"scanResults is null"}));
            return false;
        }
        // WifiInfo.getSSID wraps UTF-8 names in quotes while ScanResult.SSID does not, so the
        // quotes are removed before comparing.
        String ssid = replaceQuotation(getConnectionWifiSsid(context));
        if (scanResults.isEmpty()) {
            return true;
        }
        for (ScanResult scanResult : scanResults) {
            int frequency;
            if (scanResult != null) {
                if (TextUtils.equals(scanResult.SSID, ssid)) {
                    frequency = scanResult.frequency;
                    if (frequency >= FREQUENCY_MIN && frequency <= FREQUENCY_MAX) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * "\"Home\"" becomes "Home". A lone "\"" both starts and ends with a quote but has length 1,
     * so it is returned as is; null and "" are also returned unchanged.
     */
    public static String replaceQuotation(String ssid) {
        if (!TextUtils.isEmpty(ssid) && ssid.startsWith(STRING_QUOTATION) && ssid.endsWith(STRING_QUOTATION)) {
            int length = ssid.length();
            if (length > 1) {
                ssid = ssid.substring(1, length - 1);
            }
        }
        return ssid;
    }

    /**
     * Estimates the SSID's byte length. Printable ASCII (32 to 126) counts 1, a CJK ideograph in
     * U+4E00 to U+9FA5 counts 3, and any other character is rejected at once. For example, 10
     * ideographs plus 2 ASCII letters is 32 and passes, while 11 ideographs is 33 and fails. Every
     * rejection shows the same toast.
     */
    public static boolean checkSsidValid(Context context, String ssid) {
        boolean isChinese = false;
        Pattern pattern = Pattern.compile("[一-龥]");
        if (context == null) {
            return false;
        }
        if (TextUtils.isEmpty(ssid)) {
            ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
            return false;
        }
        int length = 0;
        for (int i = 0; i < ssid.length(); i++) {
            char c = ssid.charAt(i);
            String str = String.valueOf(c);
            // String.valueOf(char) is never empty, so isChinese is recomputed for each character.
            if (!TextUtils.isEmpty(str)) {
                isChinese = pattern.matcher(str).find();
            }
            // CJK ideographs are all at or above 127, so they always reach this branch, where
            // isChinese decides between counting 3 and rejecting.
            if (c >= 127 || c < ' ') {
                // Chinese characters count as three bytes, other non-printable characters are rejected
                if (isChinese) {
                    length += SSID_CHAR_NUM_UNIT;
                } else {
                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
                    return false;
                }
            } else {
                length++;
            }
        }
        // A 32-byte limit is the maximum SSID length in 802.11.
        if (length <= 32) {
            return true;
        }
        ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
        return false;
    }

    /**
     * Only these four exact mode strings are checked. A null or other mode, such as an open
     * network, skips the password check and returns 0.
     */
    public static int checkCipher(String authMode, String password, Context context) {
        int checkError = 0;
        if (TextUtils.equals(SECURITY_MODE_WPA2_PSK, authMode) || TextUtils.equals(SECURITY_MODE_WPA_PSK, authMode) || TextUtils.equals(SECURITY_MODE_WPA_WPA2_PSK, authMode)) {
            checkError = checkWpaPwd(password);
        } else if (SECURITY_MODE_WEP.equals(authMode)) {
            checkError = checkWepPwd(password);
        }
        return checkError;
    }

    /**
     * An empty key returns 10, no password. A key of 5 to 13 ASCII characters returns 0, the
     * lengths of 40-bit and 104-bit WEP ASCII keys. Anything else returns 11.
     */
    private static int checkWepPwd(String wepKey) {
        if (TextUtils.isEmpty(wepKey)) {
            return 10;
        }
        if (5 <= wepKey.length() && wepKey.length() <= 13) {
            if (CommonLibUtils.checkInputCharIsASCII(wepKey)) {
                return 0;
            }
            return 11;
        } else {
            return 11;
        }
    }

    /**
     * An empty passphrase returns 10. A passphrase of 8 to 63 ASCII characters returns 0, the WPA
     * passphrase range. Any other length or character returns 12.
     */
    private static int checkWpaPwd(String wpapsk) {
        if (TextUtils.isEmpty(wpapsk)) {
            return 10;
        }
        if (8 <= wpapsk.length() && wpapsk.length() <= 63) {
            if (CommonLibUtils.checkInputCharIsASCII(wpapsk)) {
                return 0;
            }
            return 12;
        } else {
            return 12;
        }
    }
}

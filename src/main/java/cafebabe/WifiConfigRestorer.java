/*
 * Finds saved Wi-Fi networks that are hidden and whose SSID, quotes stripped, is exactly 32
 * characters long and starts with one of the listed prefix characters, then removes them through
 * WifiManager. restoreWifiConfigWithPrompt runs that removal. When a removal fails, it shows a
 * toast and opens a settings screen so the user can act by hand. getErrorWifiConfiguration applies
 * the same test to list the offending entries for that toast.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.smarthome.deviceadd.R;

import java.util.List;
import java.util.Locale;

/**
 * Wifi config restorer Utility class
 *
 */
public class WifiConfigRestorer {
    private static final String TAG = WifiConfigRestorer.class.getSimpleName();

    /**
     * Array for Invalid SSID Prefix Chars
     */
    private static final int[] INVALID_SSID_PREFIX_CHARS = new int[]{
        ',', '.', '/', '`', '!', '@',
    };

    private WifiConfigRestorer() {
    }

    /**
     * restore wifi config with prompt
     *
     * @param context application context
     * @return boolean
     */
    public static boolean restoreWifiConfigWithPrompt(@NonNull Context context) {
        // Acts only on failure. Builds with "samsung" in Build.FINGERPRINT get the reset-configs
        // toast and privacy settings; others get a toast listing the offending first characters
        // and Wi-Fi settings. FLAG_ACTIVITY_NEW_TASK is set because the context may be an
        // application context.
        boolean isSuccess = restoreWifiConfig(context);
        if (!isSuccess) {
            String errConfigs = "";
            if(Build.FINGERPRINT.toLowerCase(Locale.ENGLISH).contains("samsung")) {
                Toast.makeText(context, context.getResources().getString(R.string.add_device_reset_wificonfigs), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(android.provider.Settings.ACTION_PRIVACY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            else {
                String tips = context.getResources().getString(R.string.add_device_remove_err_configs);
                errConfigs = getErrorWifiConfiguration();
                Toast.makeText(context, String.format(LocaleUtil.getLocale(), tips, errConfigs), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        return isSuccess;
    }

    /**
     * restore wifi config
     *
     * @param context application context
     * @return boolean
     */
    public static boolean restoreWifiConfig(Context context) {
        Object[] logArgs = {"restoreWifiConfig in context = ", context};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);

        WifiManager wifiManager = BaseUtil2.getWifiManager();
        // A missing WifiManager or a null network list counts as success, so no prompt appears
        // when nothing could be checked.
        if (wifiManager == null) {
            Logger.printError(true, TAG, "restoreWifiConfig getWifiManager return null value.");
            return true;
        }

        List<WifiConfiguration> configuredNetworkList = wifiManager.getConfiguredNetworks();
        if (configuredNetworkList == null) {
            return true;
        }

        for (WifiConfiguration wifiConfiguration : configuredNetworkList) {
            if (wifiConfiguration == null) {
                Logger.printLog(true, TAG, "restoreWifiConfig wifiConfiguration is null!");
                continue;
            }
            String ssid = WifiHelper.stripQuotes(wifiConfiguration.SSID);

            if (TextUtils.isEmpty(ssid)) {
                continue;
            }
            char firstChar = ssid.charAt(0);
            boolean isInvalidChar = false;
            int i = 0;
            for (; i < INVALID_SSID_PREFIX_CHARS.length; i++) {
                if (firstChar == INVALID_SSID_PREFIX_CHARS[i]) {
                    isInvalidChar = true;
                    break;
                }
            }

            // All three conditions must hold. Example: a hidden network whose 32-character name
            // starts with '.' is removed, but the same name unhidden, or 31 characters long, is
            // kept.
            if (isInvalidChar && wifiConfiguration.hiddenSSID && ssid.length() == 32) {
                int networkId = wifiConfiguration.networkId;
                boolean removeSuccess = wifiManager.removeNetwork(networkId);
                // Below API 26 the change is written with saveConfiguration, whose result does not
                // affect the return value.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    boolean saveSuccess = wifiManager.saveConfiguration();
                }
                // The first failed removal returns false at once, so later matching networks are
                // not checked.
                if (!removeSuccess) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取错误的Wifi配置项
     *
     * @return String
     */
    private static String getErrorWifiConfiguration() {
        WifiManager wifiManager = BaseUtil2.getWifiManager();
        if (wifiManager == null) {
            Logger.printError(true, TAG, "getErrorWifiConfiguration getWifiManager return null value.");
            return "";
        }

        List<WifiConfiguration> configuredNetworkList = wifiManager.getConfiguredNetworks();
        if (configuredNetworkList == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (WifiConfiguration wifiConfiguration : configuredNetworkList) {
            if (wifiConfiguration == null) {
                Logger.printLog(true, TAG, "getErrorWifiConfiguration wifiConfiguration is null!");
                continue;
            }
            String ssid = WifiHelper.stripQuotes(wifiConfiguration.SSID);

            if (TextUtils.isEmpty(ssid)) {
                continue;
            }
            char firstChar = ssid.charAt(0);
            boolean isInvalidChar = false;
            for (int i = 0; i < INVALID_SSID_PREFIX_CHARS.length; i++) {
                if (firstChar == INVALID_SSID_PREFIX_CHARS[i]) {
                    isInvalidChar = true;
                    break;
                }
            }

            if (isInvalidChar && wifiConfiguration.hiddenSSID && ssid.length() == 32) {
                // Each match adds its first character wrapped in double quotes, with no separator.
                // Example: matches starting with '.' and '@' give ".""@". An empty string means no
                // match.
                sb.append("\"").append(firstChar).append("\"");
            }
        }
        return sb.toString();
    }
}

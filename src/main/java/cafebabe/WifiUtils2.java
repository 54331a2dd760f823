package cafebabe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.device.WifiNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wi-Fi statics of the device-add (soft AP, multicast) paths. The network id work is WifiHelper's.
 */
public final class WifiUtils2 {
    private WifiUtils2() {
    }

    public static WifiManager getWifiManager() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return null;
        }
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The last scan results; an empty list when there is no Wi-Fi manager or no result.
     */
    public static List<ScanResult> getScanResults() {
        WifiManager wifiManager = getWifiManager();
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        return results == null ? new ArrayList<>() : results;
    }

    /**
     * A scan result with an SSID.
     */
    public static boolean isValidScanResult(ScanResult scanResult) {
        return scanResult != null && !TextUtils.isEmpty(scanResult.SSID);
    }

    /**
     * Whether the phone has a saved network with this SSID.
     */
    public static boolean isSavedWifi(Context context, String ssid) {
        if (context == null || TextUtils.isEmpty(ssid)) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = wifiManager == null ? null : wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return false;
        }
        for (WifiConfiguration config : configs) {
            if (config != null && TextUtils.equals(WifiHelper.stripQuotes(config.SSID), ssid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Network id of the open network (the device soft AP) with this SSID, added when missing; -1 on failure.
     */
    public static int getOpenNetworkId(WifiManager wifiManager, String ssid) {
        return WifiHelper.addOrReuseWifiNetworkId(wifiManager, ssid, null, null);
    }

    public static boolean reconnectSavedWifiByNetworkId(WifiManager wifiManager, int networkId) {
        return WifiHelper.connectByNetworkId(wifiManager, networkId);
    }

    /**
     * Removes the saved network of this SSID (the device soft AP), so the phone leaves it.
     */
    public static void disconnectNetwork(WifiManager wifiManager, String ssid) {
        WifiHelper.removeNetwork(wifiManager, ssid);
    }

    /**
     * Network id of the home Wi-Fi to return to; the device soft AP config (deviceSsid) is removed on the way.
     * The caller only asks when preNetworkId gave no id, so it is not used here.
     */
    public static int getWifiNetworkId(WifiManager wifiManager, String wifiName, String wifiEntry, String deviceSsid,
        int preNetworkId) {
        return WifiHelper.addOrReuseWifiNetworkId(wifiManager, wifiName, wifiEntry, deviceSsid);
    }

    /**
     * Saved password (pre-shared key) of this SSID as the system hands it out; "" when there is none
     * or it is hidden from the app.
     */
    public static String getWpaSuppValue(String ssid) {
        WifiManager wifiManager = getWifiManager();
        List<WifiConfiguration> configs = wifiManager == null ? null : wifiManager.getConfiguredNetworks();
        if (configs == null || TextUtils.isEmpty(ssid)) {
            return "";
        }
        for (WifiConfiguration config : configs) {
            if (config != null && TextUtils.equals(WifiHelper.stripQuotes(config.SSID), ssid)) {
                String key = WifiHelper.stripQuotes(config.preSharedKey);
                return TextUtils.isEmpty(key) || "*".equals(key) ? "" : key;
            }
        }
        return "";
    }

    /**
     * The scanned Wi-Fi networks, one per SSID, connected one first, then those with a saved
     * password, then by signal.
     */
    public static List<WifiNetworkInfo> getWifiList() {
        List<WifiNetworkInfo> list = new ArrayList<>();
        WifiManager wifiManager = getWifiManager();
        String currentSsid = wifiManager == null || wifiManager.getConnectionInfo() == null ? ""
            : WifiHelper.stripQuotes(wifiManager.getConnectionInfo().getSSID());
        for (ScanResult scanResult : getScanResults()) {
            if (!isValidScanResult(scanResult)) {
                continue;
            }
            int frequency = scanResult.frequency;
            int channel = frequency > 4900 ? (frequency - 5000) / 5 : (frequency - 2407) / 5;
            WifiNetworkInfo info = new WifiNetworkInfo(scanResult.SSID,
                !TextUtils.isEmpty(getWpaSuppValue(scanResult.SSID)),
                String.valueOf(NetworkUtils3.getWifiSecurityType(scanResult.capabilities)), scanResult.level, channel);
            info.connected = TextUtils.equals(currentSsid, scanResult.SSID);
            if (!list.contains(info)) {
                list.add(info);
            }
        }
        Collections.sort(list);
        return list;
    }
}

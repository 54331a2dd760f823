package cafebabe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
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
        return WifiHelper.getNetworkId2(wifiManager, ssid, null, null);
    }

    public static boolean reconnectWifiByNetworkId2(WifiManager wifiManager, int networkId) {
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
        return WifiHelper.getNetworkId2(wifiManager, wifiName, wifiEntry, deviceSsid);
    }
}

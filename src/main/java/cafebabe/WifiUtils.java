package cafebabe;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hidden-network helpers of the Wi-Fi config tasks (MulticastNetConfigTask, WifiNetworkTask): the
 * config data is offered to the device as hidden SSIDs next to the multicast/UDP send.
 */
public final class WifiUtils {
    private static final String TAG = WifiUtils.class.getSimpleName();

    private static final Object LOCK = new Object();

    /** SSIDs (quoted) of the hidden networks made by createWifiConfig, removed again by removeNetworks. */
    private static final Set<String> ADDED_SSIDS = new HashSet<>();

    private WifiUtils() {
    }

    /**
     * Splits the config data into hidden-SSID chunks (MulticastNetConfigTask, WifiNetworkTask). The
     * chunk layout the device expects is not known here, so no chunk is made: both tasks then skip
     * the hidden networks and configure by multicast/broadcast and UDP alone.
     */
    public static int[][] splitConfigs(int[] values) {
        Logger.printLog(true, TAG, "splitConfigs: hidden-SSID layout unknown, no hidden networks");
        return new int[0][];
    }

    /** Hidden WPA-PSK config for one chunk (WifiNetworkTask.startListening), remembered for removeNetworks. */
    public static WifiConfiguration createWifiConfig(String ssid) {
        WifiConfiguration config = WifiHelper.createHiddenConfig(ssid);
        if (config.SSID != null) {
            synchronized (LOCK) {
                ADDED_SSIDS.add(config.SSID);
            }
        }
        return config;
    }

    /** Removes the hidden networks the config added (cleanup/stopListening of both tasks). */
    public static void removeNetworks(Context context) {
        if (context == null) {
            return;
        }
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!(service instanceof WifiManager)) {
            return;
        }
        WifiManager wifiManager = (WifiManager) service;
        synchronized (LOCK) {
            if (ADDED_SSIDS.isEmpty()) {
                return;
            }
            List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
            if (configs != null) {
                for (WifiConfiguration config : configs) {
                    if (config != null && ADDED_SSIDS.contains(config.SSID)) {
                        wifiManager.removeNetwork(config.networkId);
                    }
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    wifiManager.saveConfiguration();
                }
            }
            ADDED_SSIDS.clear();
        }
    }
}

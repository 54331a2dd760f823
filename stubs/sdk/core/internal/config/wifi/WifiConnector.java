/*
 * Stand-in for the smart-cloud SDK Wi-Fi helper of soft-AP set-up: the Wi-Fi manager, the set-up
 * session and checks on the current network.
 */
package sdk.core.internal.config.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.wificonfig.ConfigSession;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigParam;

public class WifiConnector {
    public final Context context;
    public final WiFiConfigParam configParam;
    public final WifiManager wifiManager;
    public final ConfigSession configSession;

    public WifiConnector(Context context, WiFiConfigParam configParam) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.configParam = configParam;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.configSession = new ConfigSession(this.context);
    }

    /**
     * The SSID of the current Wi-Fi network without quotes, or an empty string.
     */
    public String getCurrentSsid() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        return ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;
    }

    /**
     * Whether the SSID is the device's set-up access point.
     */
    public boolean isTargetSsid(String ssid) {
        String softApName = configParam == null ? null : configParam.getSoftApName();
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(softApName)) {
            return false;
        }
        String plain = ssid.replace("\"", "");
        return plain.equals(softApName) || plain.startsWith(softApName);
    }

    /**
     * Whether the network is a Wi-Fi network.
     */
    public boolean isNetworkUsable(Network network) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null || network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void releaseCallback(ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || callback == null) {
            return;
        }
        try {
            manager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException e) {
            // the callback was never registered
        }
    }
}

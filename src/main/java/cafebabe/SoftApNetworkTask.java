/*
 * A Runnable that, when run, passes the Network captured at construction to the handleNetwork
 * method of the given WifiNetworkCallback, so that the delivery can be deferred.
 */
package cafebabe;

import android.net.Network;

import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;

public final class SoftApNetworkTask implements Runnable {
    private final JDSoftApConfig.WifiNetworkCallback listener;
    private final Network network;

    public SoftApNetworkTask(JDSoftApConfig.WifiNetworkCallback wifiNetworkCallback, Network network) {
        this.listener = wifiNetworkCallback;
        this.network = network;
    }

    @Override
    public final void run() {
        this.listener.handleNetwork(this.network);
    }
}

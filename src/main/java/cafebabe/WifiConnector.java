/*
 * Joins a Wi-Fi access point and polls until it is usable, for two flows that share this connector
 * and its main-looper handler. SpekeNegotiateRunnable joins connectEntity's target SSID and waits
 * until the phone reports that SSID and a gateway that is neither empty nor 0.0.0.0. It then
 * stores the gateway as deviceIp and sends a version query, whose reply clears the task's running
 * flag and posts message 3. DeviceOnlineRunnable joins configEntity's network and posts message 7
 * once a gateway appears, or 6 when no config is set. Each loop runs only while its running flag,
 * false by default, is true.
 */
package cafebabe;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class WifiConnector {
    public static final String TAG;
    public ResultCallback<String> answer;
    public NetworkConfigBean configEntity;
    public AsyncCallbacks asyncCallbacks;
    public ResultCallback<String> mOnConnectDeviceResponse;
    public String deviceIp;
    public String deviceMac;
    public String random;
    public SpekeNegotiateRunnable spekeNegotiateTask = new SpekeNegotiateRunnable();
    DeviceOnlineRunnable deviceOnlineTask = new DeviceOnlineRunnable((byte) 0);
    CoapSender deviceHttpClient = new CoapSender();
    /**
     * Runs on the main looper; both tasks and the version callback report outcomes to it as
     * message codes 3, 6 and 7.
     */
    public Handler handler = new WifiHandler(this, Looper.getMainLooper());
    /**
     * Read once at construction. The connect helpers treat a null manager as failure.
     */
    private WifiManager mWifiManager = BaseUtil2.getWifiManager();
    public DeviceConnectRequest connectEntity;

    static {
        TAG = "g";
    }

    public WifiConnector(DeviceConnectRequest deviceConnectRequest) {
        this.connectEntity = deviceConnectRequest;
    }

    /**
     * An empty password selects an open join, anything else a secured one. The result is the
     * network id used, or a negative value on failure. The join result itself is only logged, so a
     * non-negative id does not prove the connection worked.
     */
    static int startConnectAp(WifiConnector connector, String ssid, String password) {
        if (TextUtils.isEmpty(password)) {
            if (connector.mWifiManager != null && !TextUtils.isEmpty(ssid)) {
                int networkId = WifiHelper.addOrReuseWifiNetworkId(connector.mWifiManager, ssid, null, "");
                LogUtil2.info(true, TAG, "startConnectOpenAp network ", networkId);
                if (networkId >= 0) {
                    boolean result = WifiHelper.connectByNetworkId(connector.mWifiManager, networkId);
                    LogUtil2.info(true, TAG, "startConnectOpenAp result: ", result);
                }
                return networkId;
            }
            LogUtil2.warn(true, TAG, "startConnectOpenAp mWifiManager or ssid is null");
            return -1;
        }
        LogUtil2.info(true, TAG, "startConnectSecurityWifiAp enter");
        // Passing -1 forces an add-or-reuse lookup instead of reusing an existing id.
        int networkId = connector.getWifiApNetworkId(ssid, password, -1);
        if (networkId >= 0) {
            boolean isSuccess = WifiHelper.connectByNetworkId(connector.mWifiManager, networkId);
            LogUtil2.info(true, TAG, "startConnectSecurityWifiAp isSuccess: ", isSuccess);
        } else {
            LogUtil2.info(true, TAG, "startConnectSecurityWifiAp network id: ", networkId);
        }
        return networkId;
    }

    /**
     * Works like startConnectAp but keeps a non-negative networkId and looks one up only when it
     * is negative. With a null WifiManager, the open branch returns the old id unchanged.
     */
    static int reconnectAp(WifiConnector connector, String ssid, String password, int networkId) {
        if (TextUtils.isEmpty(password)) {
            if (connector.mWifiManager == null) {
                LogUtil2.warn(true, TAG, "reconnectOpenAp mWifiManager is null");
                return networkId;
            }
            LogUtil2.info(true, TAG, "reconnectOpenAp enter, network id: ", networkId);
            if (networkId < 0) {
                networkId = WifiHelper.addOrReuseWifiNetworkId(connector.mWifiManager, ssid, null, "");
            }
            if (networkId >= 0) {
                boolean result = WifiHelper.connectByNetworkId(connector.mWifiManager, networkId);
                LogUtil2.info(true, TAG, "reconnectOpenAp result:", result);
            }
            return networkId;
        }
        LogUtil2.info(true, TAG, "reconnectSecurityWifiAp enter, network id: ", networkId);
        int newNetworkId = connector.getWifiApNetworkId(ssid, password, networkId);
        if (newNetworkId >= 0) {
            boolean isSuccess = WifiHelper.connectByNetworkId(connector.mWifiManager, newNetworkId);
            LogUtil2.info(true, TAG, "reconnectSecurityWifiAp isSuccess: ", isSuccess);
        } else {
            LogUtil2.info(true, TAG, "reconnectSecurityWifiAp network id: ", newNetworkId);
        }
        return newNetworkId;
    }

    /**
     * The current SSID goes through AppConfig.unquoteWithDelimiter before the exact comparison.
     * Both values are masked by DataFuzzer in the log.
     */
    static boolean isConnectDeviceNet(String ssid) {
        String currentSsid = AppConfig.unquoteWithDelimiter(NetworkUtils3.getWifiSsid(AppConfig2.getContext()), "");
        LogUtil2.info(true, TAG, "isConnectDeviceNet ssid ", DataFuzzer.fuzzyData(ssid), ", currentConnectedSsid ",
                DataFuzzer.fuzzyData(currentSsid));
        return TextUtils.equals(currentSsid, ssid);
    }

    private int getWifiApNetworkId(String ssid, String password, int networkId) {
        WifiManager wifiManager = this.mWifiManager;
        // This returns -1 whenever connectEntity is null, even in the DeviceOnlineRunnable flow,
        // which uses configEntity.
        if (wifiManager != null && this.connectEntity != null) {
            return networkId < 0 ? WifiHelper.addOrReuseWifiNetworkId(wifiManager, ssid, password, "") : networkId;
        }
        LogUtil2.warn(true, TAG, "getWifiApNetworkId mWifiManager is null");
        return -1;
    }

    /**
     * Joins the target device's access point, then queries its version at the gateway address.
     */
    public final class SpekeNegotiateRunnable implements Runnable {
        public boolean running;

        public final WifiConnector wifiConnector = WifiConnector.this;

        SpekeNegotiateRunnable() {
        }

        @Override
        public final void run() {
            LogUtil2.info(true, TAG, " SpekeNegotiateRunable in");
            if (WifiConnector.this.connectEntity == null) {
                LogUtil2.info(true, TAG, " SpekeNegotiateRunable connectEntity null");
                return;
            }
            String ssid = WifiConnector.this.connectEntity.targetDevice;
            int networkId = startConnectAp(WifiConnector.this, ssid, WifiConnector.this.connectEntity.mPassword);
            // Passes 1 to 50 count this down to 0, and pass 51 reconnects and resets it. With 100
            // ms sleeps, that means a reconnect roughly every 5.1 s while not ready.
            int retryCount = 50;
            while (this.running) {
                // Retry the connection once every 50 polls
                if (retryCount == 0) {
                    retryCount = 50;
                    // The returned id replaces networkId, so a failed lookup (-1) makes the next
                    // reconnect try a fresh add.
                    networkId = reconnectAp(WifiConnector.this, ssid, WifiConnector.this.connectEntity.mPassword, networkId);
                } else {
                    retryCount--;
                }
                try {
                    if (!isConnectDeviceNet(ssid)) {
                        Thread.sleep(100L);
                        // While the phone is on another network, the gateway check is skipped.
                        continue;
                    }
                    String gatewayAddress = NetworkUtils3.getWifiGatewayAddress(AppConfig2.getContext());
                    if (!TextUtils.isEmpty(gatewayAddress) && !"0.0.0.0".equals(gatewayAddress)) {
                        WifiConnector.this.deviceIp = gatewayAddress;
                        LogUtil2.info(true, TAG, " SpekeNegotiateRunable ip ", DataFuzzer.fuzzyHalfData(WifiConnector.this.deviceIp));
                        // The query is sent once, and break ends polling. running stays true until
                        // VersionCallback clears it.
                        CoapSender.sendPinData(gatewayAddress, "", "/query/device?st=version", new VersionCallback(this, gatewayAddress));
                        break;
                    }
                    Thread.sleep(100L);
                    LogUtil2.debug(true, TAG, " getDhcpIpAddress fail");
                } catch (InterruptedException e) {
                    LogUtil2.warn(true, TAG, "SpekeNegotiateRunable exception");
                }
            }
            LogUtil2.info(true, TAG, " SpekeNegotiateRunable out");
        }
    }

    /**
     * Uses the same poll and reconnect loop for the network in configEntity, but only reports
     * readiness and sends no query.
     */
    final class DeviceOnlineRunnable implements Runnable {
        boolean running;

        private DeviceOnlineRunnable() {
        }

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        DeviceOnlineRunnable(byte b) {
            this();
        }

        @Override
        public final void run() {
            LogUtil2.info(true, TAG, " DeviceOnlineRunnable in");
            if (WifiConnector.this.configEntity == null || WifiConnector.this.configEntity.networkConfig == null) {
                LogUtil2.info(true, TAG, " DeviceOnlineRunnable configEntity is null");
                // Message 6 tells the handler that there was no network configuration to join.
                WifiConnector.this.handler.sendEmptyMessage(6);
                return;
            }
            String ssid = WifiConnector.this.configEntity.networkConfig.mSsid;
            int networkId = startConnectAp(WifiConnector.this, ssid, WifiConnector.this.configEntity.networkConfig.mPassword);
            int retryCount = 50;
            while (this.running) {
                // Retry the connection once every 50 polls
                if (retryCount == 0) {
                    retryCount = 50;
                    networkId = reconnectAp(WifiConnector.this, ssid,
                            WifiConnector.this.configEntity.networkConfig.mPassword, networkId);
                } else {
                    retryCount--;
                }
                try {
                    if (!isConnectDeviceNet(ssid)) {
                        Thread.sleep(100L);
                        continue;
                    }
                    String gatewayAddress = NetworkUtils3.getWifiGatewayAddress(AppConfig2.getContext());
                    if (!TextUtils.isEmpty(gatewayAddress) && !"0.0.0.0".equals(gatewayAddress)) {
                        // Message 7 reports that the configured network is joined and has a
                        // gateway.
                        WifiConnector.this.handler.sendEmptyMessage(7);
                        break;
                    }
                    Thread.sleep(100L);
                    LogUtil2.debug(true, TAG, " getDhcpIpAddress fail");
                } catch (InterruptedException e) {
                    LogUtil2.warn(true, TAG, "DeviceOnlineRunnable exception");
                }
            }
            LogUtil2.info(true, TAG, " DeviceOnlineRunnable out");
        }
    }

    /**
     * Reply of SpekeNegotiateRunnable's "/query/device?st=version" query. The SPEKE negotiation that follows the
     * version is not in the tree, so every reply ends the connect step as negotiation failed (message 3).
     */
    final class VersionCallback implements ControlCallback {
        private final SpekeNegotiateRunnable task;
        private final String ip;

        VersionCallback(SpekeNegotiateRunnable task, String ip) {
            this.task = task;
            this.ip = ip;
        }

        @Override
        public void onResponse(com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel baseEntityModel) {
            LogUtil2.warn(true, TAG, "version reply ", baseEntityModel != null, ", negotiation unavailable ",
                DataFuzzer.fuzzyHalfData(ip));
            // Clearing running marks the negotiate task finished before message 3 is posted to the
            // handler.
            task.running = false;
            handler.sendEmptyMessage(3);
        }
    }
}

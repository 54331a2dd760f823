/*
 * Drives the phone's connection to a TV device's remote-control WebSocket, using the address,
 * mask, gateway MAC and token held in remoteBean. connectDevice is the entry point: under
 * connectLock it sets the connecting flag, stops early when a socket is already open or Wi-Fi is
 * off, and runs handleDeviceProperty. That method either connects at once when the phone shares
 * the device's subnet, or compares the current SSID and may switch to the device's saved Wi-Fi
 * network before connecting. Progress codes from RemoteControlManager come back through
 * ConnectHandler on the main looper to onHandlerMessage, which clears connecting, updates step,
 * retries or posts EventBus events.
 */
package cafebabe;

import android.content.Intent;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.homevision.data.DeviceTvEntity;

import java.util.List;

public final class DeviceWifiConnector implements MessageCallback2 {
    private static final String TAG = DeviceWifiConnector.class.getSimpleName();
    /**
     * Serializes connectDevice so only one thread at a time checks and sets connecting; LOCK is
     * separate and guards only singleton creation.
     */
    private static final Object connectLock = new Object();
    private static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DeviceWifiConnector instance = null;
    /**
     * Counts saved-network switch attempts for the current mDeviceSsid and is reset to 0 whenever
     * the target SSID changes.
     */
    public int changeWifiCount = 0;
    /**
     * Time at which handleDeviceProperty last started a switch to a saved network.
     */
    public volatile long changeWifiTime = 0;
    private ConnectHandler handler;
    /**
     * Updated at most once per 60000 ms, in the branch of handleDeviceProperty that logs
     * startScan.
     */
    private volatile long lastScanTime = 0;
    /**
     * SSID last targeted for switching, compared with remoteBean.mSsid to detect a new target.
     */
    private volatile String mDeviceSsid;
    /**
     * Set at the start of an attempt; while it stays set, another connectDevice call only checks
     * for a timeout and returns true.
     */
    private volatile boolean connecting = false;
    /**
     * Set when connecting becomes true; an attempt still marked connecting 3000 ms later is
     * treated as timed out.
     */
    public volatile long connectStartTime = 0;
    /**
     * Counts consecutive handleDeviceProperty calls with an empty ip, gateway MAC or token; from
     * the fourth such call on, each one posts failure result 1.
     */
    private int connectFailCount = 0;
    /**
     * CONNECT lets the next attempt try the same-subnet shortcut; CHECK_CONNECT records that a
     * shortcut connect was started.
     */
    private volatile ConnectStep step = ConnectStep.CONNECT;
    /**
     * Source of the device parameters and target SSID; it is public and volatile, so other code
     * may replace it between reads.
     */
    public volatile TvDeviceState remoteBean = null;

    private DeviceWifiConnector() {
        // Bound to the main looper, so onHandlerMessage runs on the main thread whichever thread
        // the progress callback or the timeout path uses.
        this.handler = new ConnectHandler(this, Looper.getMainLooper());
    }

    public static DeviceWifiConnector getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceWifiConnector();
                }
            }
        }
        return instance;
    }

    public static WifiManager getWifiManager() {
        return AppContextHolder.getWifiManager();
    }

    public static boolean isGpsEnabled() {
        LocationManager locationManager = AppContextHolder.getLocationManager();
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled("gps");
    }

    /**
     * Together with isGpsEnabled this decides whether handleDeviceProperty compares the current
     * SSID before switching.
     */
    public static boolean hasLocationPermission() {
        PermissionUtils.getInstance();
        return PermissionUtils.hasPermissions(AppContextHolder.getAppContext(),
                new String[]{"android.permission.ACCESS_FINE_LOCATION"});
    }

    /**
     * Posts "connect_before_failed" with before_failed_result 0 when the device Wi-Fi could not be
     * reached (SSID attached when non-empty), 1 after repeated invalid parameters, and 2 on
     * progress code 998.
     */
    private static void postConnectBeforeFailed(int result, String ssid) {
        Intent intent = new Intent();
        intent.putExtra("before_failed_result", result);
        if (!TextUtils.isEmpty(ssid)) {
            intent.putExtra("wifi_ssid", ssid);
        }
        EventBus.post(new EventBus.Event2("connect_before_failed", intent));
    }

    /**
     * Tries to join an already saved network named ssid and returns the enableNetwork result;
     * returns false on the NavigationBarObserver device check, an empty ssid, no WifiManager, no
     * saved networks or no matching entry.
     */
    private static boolean changeToSavedWifi(String ssid) {
        Object[] logParts = {"changeWifi()"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printLog(TAG, logParts);
        NavigationBarObserver.getInstance();
        if (NavigationBarObserver.isXiaomi()) {
            logParts = new Object[]{"is xiaomi"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printLog(TAG, logParts);
            return false;
        } else if (TextUtils.isEmpty(ssid)) {
            logParts = new Object[]{"ssid is null"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printLog(TAG, logParts);
            return false;
        } else {
            WifiManager wifiManager = getWifiManager();
            if (wifiManager == null) {
                Logger.error(true, TAG, "changeWifi wifiManager is null");
                return false;
            }
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if (configuredNetworks == null || configuredNetworks.isEmpty()) {
                Logger.warn(true, TAG, " connectSelectSsidWifi() configs is null or empty");
                return false;
            }
            // Saved configurations may store the SSID in double quotes, so both forms are matched:
            // for ssid MyTv, an entry whose SSID is MyTv wrapped in quotes also matches.
            StringBuilder sb = new StringBuilder();
            sb.append("\"");
            sb.append(ssid);
            sb.append("\"");
            String quotedSsid = sb.toString();
            // Only the first matching entry is used; its result is returned without looking at
            // later entries.
            for (WifiConfiguration configuration : configuredNetworks) {
                if (configuration != null && (TextUtils.equals(configuration.SSID, ssid)
                        || TextUtils.equals(configuration.SSID, quotedSsid))) {
                    Logger.info(true, TAG, "connect device wifi");
                    int networkId = configuration.networkId;
                    boolean isEnabled;
                    // Above API 26 an existing Wi-Fi connection is dropped first, then
                    // enableNetwork with attemptConnect true and reconnect request the switch; on
                    // 26 and below only enableNetwork is called.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        if (NetworkUtils2.isWifiConnected(AppContextHolder.getAppContext())) {
                            Logger.info(true, TAG, "SDK more than 26 disconnect first");
                            wifiManager.disconnect();
                        }
                        isEnabled = wifiManager.enableNetwork(networkId, true);
                        wifiManager.reconnect();
                    } else {
                        Logger.info(true, TAG, "enableNetworkByNetworkId SDK is 26");
                        isEnabled = wifiManager.enableNetwork(networkId, true);
                    }
                    if (isEnabled) {
                        Logger.info(true, TAG, "change wifi ok");
                    } else {
                        Logger.info(true, TAG, "change wifi fail");
                    }
                    return isEnabled;
                }
            }
            return false;
        }
    }

    /**
     * Checks in the order ip, mac, token and logs only the first empty one; true only when all
     * three are non-empty.
     */
    private static boolean checkParams(String ip, String mac, String token) {
        String tag;
        String message;
        if (TextUtils.isEmpty(ip)) {
            tag = TAG;
            message = "ip is null";
        } else if (TextUtils.isEmpty(mac)) {
            tag = TAG;
            message = "mac is null";
        } else if (!TextUtils.isEmpty(token)) {
            return true;
        } else {
            tag = TAG;
            message = "token is null";
        }
        Logger.error(true, tag, message);
        return false;
    }

    /**
     * Chooses how to connect for the current remoteBean and returns true only when a WebSocket
     * connect was started. It throws whatever the reflective fuzzyData calls throw, and
     * connectDevice rethrows that unchecked.
     */
    private boolean handleDeviceProperty() throws Throwable {
        Object[] logParts = {"handleDeviceProperty"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printLog(TAG, logParts);
        if (this.remoteBean == null) {
            Logger.error(true, TAG, "mRemoteBean is null !");
            return false;
        }
        DeviceTvEntity deviceTvEntity = this.remoteBean.tvEntity;
        if (deviceTvEntity == null) {
            Logger.error(true, TAG, "deviceTvEntity is null");
            return false;
        }
        ConnectParams connectParams = new ConnectParams();
        connectParams.mToken = deviceTvEntity.getAccessToken();
        connectParams.ip = deviceTvEntity.getIpAddr();
        connectParams.mask = deviceTvEntity.getMask();
        connectParams.gatewayMac = deviceTvEntity.getGatewayMac();
        // Example: with an empty token on four consecutive calls, connectFailCount reaches 4 on
        // the fourth and result 1 is posted; the next valid call resets the count.
        if (!checkParams(connectParams.ip, connectParams.gatewayMac, connectParams.mToken)) {
            if (++this.connectFailCount >= 4) {
                postConnectBeforeFailed(1, null);
            }
            return false;
        }
        this.connectFailCount = 0;
        // The subnet shortcut is tried only in step CONNECT; the retry that onHandlerMessage
        // starts after a failed shortcut arrives in CHECK_CONNECT and goes straight to the SSID
        // path below.
        if (this.step == ConnectStep.CONNECT) {
            logParts = new Object[]{"preBuildConnect"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printLog(TAG, logParts);
            boolean isSameSubnet = false;
            WifiManager dhcpWifiManager = getWifiManager();
            if (dhcpWifiManager == null) {
                Logger.error(true, TAG, "preBuildConnect wifiManager is null");
            } else {
                DhcpInfo dhcpInfo = dhcpWifiManager.getDhcpInfo();
                if (dhcpInfo != null) {
                    int ipAddress = dhcpInfo.ipAddress;
                    int netmask = dhcpInfo.netmask;
                    // The phone's network part uses its own DHCP netmask and the device's uses its
                    // reported mask; the two results must be equal.
                    int deviceIp = IpUtil.ipToInt(connectParams.ip);
                    int deviceMask = IpUtil.ipToInt(connectParams.mask);
                    // A non-positive DHCP netmask is replaced by IpUtil.getMask() before the
                    // comparison.
                    if (netmask <= 0) {
                        logParts = new Object[]{"info.netmask <= 0"};
                        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printLog(TAG, logParts);
                        netmask = IpUtil.getMask();
                    }
                    // The phone and the device are on the same subnet
                    if ((netmask & ipAddress) == (deviceIp & deviceMask)) {
                        logParts = new Object[]{"buildConnect"};
                        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printLog(TAG, logParts);
                        isSameSubnet = true;
                    } else {
                        logParts = new Object[]{"unbuildConnect"};
                        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printLog(TAG, logParts);
                    }
                }
            }
            // The step moves to CHECK_CONNECT once the shortcut is taken, whatever
            // connectWebSocket returns.
            if (isSameSubnet) {
                boolean isConnecting = connectWebSocket(connectParams);
                this.step = ConnectStep.CHECK_CONNECT;
                return isConnecting;
            }
        }
        // Read again because remoteBean may have been replaced since the first read.
        if (this.remoteBean == null) {
            return false;
        }
        String ssid = this.remoteBean.mSsid;
        Object[] ssidLogParts = new Object[4];
        ssidLogParts[0] = "ssid = ";
        // fuzzyData is looked up reflectively
        try {
            // Each SSID goes through the resolved class's static fuzzyData before logging; an
            // invocation failure rethrows its cause, or the throwable itself when it has none.
            ssidLogParts[1] = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{ssid});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        ssidLogParts[2] = ",mDeviceSsid = ";
        String deviceSsid = this.mDeviceSsid;
        try {
            ssidLogParts[3] = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{deviceSsid});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        Logger.writeLog(TAG, Logger.joinLogParts(ssidLogParts, "|"));
        Logger.printLog(TAG, ssidLogParts);
        boolean result;
        // The current SSID is compared only with GPS enabled and ACCESS_FINE_LOCATION granted;
        // otherwise the else branch tries a saved-network switch without comparing.
        if (isGpsEnabled() && hasLocationPermission()) {
            WifiManager currentWifiManager = getWifiManager();
            logParts = new Object[]{"isSameWifi()"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printLog(TAG, logParts);
            boolean isSameWifi = false;
            if (currentWifiManager != null) {
                WifiInfo connectionInfo = currentWifiManager.getConnectionInfo();
                if (connectionInfo != null && !TextUtils.isEmpty(ssid)) {
                    String currentSsid = connectionInfo.getSSID();
                    // Strips surrounding quotes so a reported SSID of Home in quotes equals Home;
                    // the length check keeps a lone quote character, which both starts and ends
                    // with a quote, from reaching substring(1, 0).
                    if (!TextUtils.isEmpty(currentSsid) && currentSsid.startsWith("\"") && currentSsid.endsWith("\"")) {
                        int length = currentSsid.length();
                        if (length > 1) {
                            currentSsid = currentSsid.substring(1, length - 1);
                        }
                    }
                    Object[] currentSsidLogParts = new Object[2];
                    currentSsidLogParts[0] = "subResource:";
                    try {
                        currentSsidLogParts[1] = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, new Object[]{currentSsid});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Logger.writeLog(TAG, Logger.joinLogParts(currentSsidLogParts, "|"));
                    Logger.printLog(TAG, currentSsidLogParts);
                    if (TextUtils.equals(currentSsid, ssid)) {
                        logParts = new Object[]{"is Same Wifi "};
                        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printLog(TAG, logParts);
                        isSameWifi = true;
                    }
                } else {
                    Logger.warn(true, TAG, "wifiInfo or ssid is null ");
                }
            }
            // Already on the device's network, so the connect starts directly.
            if (isSameWifi) {
                result = connectWebSocket(connectParams);
            } else {
                logParts = new Object[]{"tryToChangeWifi()"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.printLog(TAG, logParts);
                boolean isChangingWifi = false;
                if (!TextUtils.isEmpty(ssid)) {
                    // A new target SSID restarts the attempt count.
                    if (!TextUtils.equals(ssid, this.mDeviceSsid)) {
                        this.changeWifiCount = 0;
                        this.mDeviceSsid = ssid;
                    }
                    // Example: the first three calls for one SSID raise changeWifiCount to 1, 2
                    // and 3 and may switch networks; the fourth makes it 4 and skips the switch.
                    // Whenever no switch starts, result 0 is posted and a connect is still tried
                    // below.
                    if (++this.changeWifiCount < 4 && changeToSavedWifi(ssid)) {
                        isChangingWifi = true;
                    } else {
                        if (System.currentTimeMillis() - this.lastScanTime > 60000) {
                            if (AppContextHolder.getWifiManager() == null) {
                                Logger.error(true, TAG, "changeWifi wifiManager is null");
                            } else {
                                logParts = new Object[]{"startScan()"};
                                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                                Logger.printLog(TAG, logParts);
                                this.lastScanTime = System.currentTimeMillis();
                                postConnectBeforeFailed(0, ssid);
                            }
                        } else {
                            postConnectBeforeFailed(0, ssid);
                        }
                    }
                }
                if (!isChangingWifi) {
                    result = connectWebSocket(connectParams);
                } else {
                    // A switch is under way: its time is recorded and false is returned, so
                    // connectDevice clears connecting and a later call can connect on the new
                    // network.
                    this.changeWifiTime = System.currentTimeMillis();
                    result = false;
                }
            }
        } else {
            // Same counting as the branch above but with no failure report: after three switch
            // attempts, or when a switch cannot start, a connect is tried on the current network.
            if (!TextUtils.equals(ssid, this.mDeviceSsid)) {
                this.changeWifiCount = 0;
                this.mDeviceSsid = ssid;
            }
            if (++this.changeWifiCount >= 4 || !changeToSavedWifi(ssid)) {
                result = connectWebSocket(connectParams);
            } else {
                this.changeWifiTime = System.currentTimeMillis();
                result = false;
            }
        }
        // Resetting here sends the next attempt back through the subnet shortcut.
        this.step = ConnectStep.CONNECT;
        return result;
    }

    /**
     * Serialized on connectLock. Returns true while an attempt is in progress or was started, and
     * false when already connected, when Wi-Fi is off or when handling failed. connecting stays
     * set until onHandlerMessage receives any message.
     */
    public final boolean connectDevice() {
        try {
            Object[] logParts = {"connectDevice"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printLog(TAG, logParts);
            // The connecting check and set happen under connectLock, so two callers cannot both
            // start an attempt.
            synchronized (connectLock) {
                if (this.connecting) {
                    logParts = new Object[]{"is connecting"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.printLog(TAG, logParts);
                    // Example: a call 3500 ms after connectStartTime closes the socket and sends
                    // code 2, which onHandlerMessage handles as a failure and which clears
                    // connecting; a call after 1000 ms only returns true.
                    if (System.currentTimeMillis() - this.connectStartTime >= 3000) {
                        logParts = new Object[]{"connect timeout"};
                        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printLog(TAG, logParts);
                        RemoteControlManager.getInstance().closeRemoteControlSocket();
                        this.handler.sendEmptyMessage(2);
                    }
                    return true;
                }
                this.connectStartTime = System.currentTimeMillis();
                this.connecting = true;
                RemoteWebSocketClient2 baseWebSocketClient = RemoteControlManager.getInstance().webSocketClient;
                if (baseWebSocketClient != null && baseWebSocketClient.isOpen()) {
                    this.connecting = false;
                    logParts = new Object[]{"is connected"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.printLog(TAG, logParts);
                    return false;
                }
                WifiManager wifiManager = getWifiManager();
                if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                    this.connecting = false;
                    logParts = new Object[]{"wifi is off"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.printLog(TAG, logParts);
                    return false;
                }
                // A false result means no progress message will arrive, so connecting must be
                // cleared here or later calls would be treated as in progress until the 3000 ms
                // timeout.
                boolean isHandled = handleDeviceProperty();
                if (!isHandled) {
                    logParts = new Object[]{"handleDeviceProperty is not ok"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.printLog(TAG, logParts);
                    this.connecting = false;
                }
                return isHandled;
            }
        } catch (Throwable throwable) {
            // Rethrows the Throwable from handleDeviceProperty unchanged, without wrapping it or
            // declaring it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * False when the parameters are invalid or a socket is already open. True means a connect was
     * started. The progress codes forwarded to the handler are read by onHandlerMessage as 1 success, 2
     * failure and 998 too many errors.
     */
    private boolean connectWebSocket(ConnectParams connectParams) {
        if (!checkParams(connectParams.ip, connectParams.gatewayMac, connectParams.mToken)) {
            return false;
        }
        // Checked again here so no second connect is started while a socket is open.
        RemoteWebSocketClient2 baseWebSocketClient = RemoteControlManager.getInstance().webSocketClient;
        boolean isOpen = true;
        if (!(baseWebSocketClient != null && baseWebSocketClient.isOpen())) {
            isOpen = false;
        }
        if (isOpen) {
            return false;
        }
        // After connectRemote gets the device ip, gateway MAC and token, the listener is replaced
        // so each progress code is posted to handler as an empty message with that code as what.
        RemoteControlManager.getInstance().connectRemote(connectParams.ip, connectParams.gatewayMac, connectParams.mToken);
        final RemoteControlManager remoteControlManager = RemoteControlManager.getInstance();
        remoteControlManager.listener = new Callbacks2.IntCallback() {
            @Override
            public final void onProgress(int i) {
                DeviceWifiConnector.this.handler.sendEmptyMessage(i);
            }
        };
        // No reconnect task is attached to the client: its reconnect control (SecureWebSocketClient
        // message 7, no pong in time) calls RemoteControlManager.reconnect() itself.
        RemoteControlManager.getInstance().reconnect();
        return true;
    }

    @Override
    public final void onHandlerMessage(Message message) {
        // Cleared for every message, including codes other than 1, 2 and 998, which are otherwise
        // ignored.
        this.connecting = false;
        Object[] logParts;
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                if (what == 998) {
                    logParts = new Object[]{"MAX_CONNECT_ERROR fail"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.printLog(TAG, logParts);
                    // Code 998 ends the attempt for good, so the step returns to CONNECT before
                    // result 2 is posted.
                    this.step = ConnectStep.CONNECT;
                    postConnectBeforeFailed(2, null);
                    return;
                }
                return;
            }
            logParts = new Object[]{"connect fail"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printLog(TAG, logParts);
            // A failure after a shortcut connect retries through connectDevice on AppExecutor
            // instead of the main thread; that retry sees CHECK_CONNECT and takes the SSID path.
            if (this.step == ConnectStep.CHECK_CONNECT) {
                logParts = new Object[]{"mStep == Step.CHECK_CONNECT"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.printLog(TAG, logParts);
                AppExecutor.getInstance();
                AppExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceWifiConnector.this.connectDevice();
                    }
                });
                return;
            }
            // Failures outside CHECK_CONNECT are reported without a retry.
            EventBus.post(new EventBus.Event2("websocket_connect_failed"));
            return;
        }
        logParts = new Object[]{"connect success"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printLog(TAG, logParts);
        // Success returns the step to CONNECT so a later reconnect may use the subnet shortcut
        // again.
        this.step = ConnectStep.CONNECT;
        EventBus.post(new EventBus.Event2("websocket_connect_success"));
    }

    /**
     * True only when RemoteControlManager holds a WebSocket client that reports itself open.
     */
    public static boolean isConnected() {
        RemoteWebSocketClient2 baseWebSocketClient = RemoteControlManager.getInstance().webSocketClient;
        if (baseWebSocketClient == null) {
            return false;
        }
        return baseWebSocketClient.isOpen();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    enum ConnectStep {
        CHECK_CONNECT,
        CONNECT
    }

    /**
     * Main-looper handler: hands each connect progress code (1 success, 2 failure, 998 too many
     * errors) to the connector's onHandlerMessage while the connector is alive.
     */
    static final class ConnectHandler extends WeakReferenceHandler<DeviceWifiConnector> {
        ConnectHandler(DeviceWifiConnector connector, Looper looper) {
            super(connector, looper);
        }

        @Override
        public final void handleMessage(DeviceWifiConnector connector, Message message) {
            if (connector != null && message != null) {
                connector.onHandlerMessage(message);
            }
        }
    }

    /**
     * Values copied from the device entity in handleDeviceProperty; gatewayMac is the value
     * checkParams validates as mac.
     */
    static final class ConnectParams {
        String gatewayMac;
        String ip;
        String mToken;
        String mask;

        private ConnectParams() {
        }
    }
}

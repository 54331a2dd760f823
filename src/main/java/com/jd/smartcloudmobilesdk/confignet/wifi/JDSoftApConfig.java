/*
 * Runs soft-AP Wi-Fi provisioning. After start it scans until the connector recognises a device
 * access point, then joins that AP. On Android 10 and later it files a network request with a
 * specifier; on older systems it adds and enables an open WifiConfiguration. Once the phone is on
 * the AP, it hands the user's Wi-Fi SSID and password to the connector's ConfigSession. Network
 * events come from a ConnectivityManager callback on API 22 and later, or from the broadcast
 * receiver below, and all of them end in onNetworkConnected, disconnectAp or onScanResults. One
 * Handler sequences scan retries, a 20-second connect timeout and a delayed token-bind post, while
 * configState moves from IDLE to SOCKET and then to SUCCESS or FAILURE. logStartConfig must run
 * first because it creates the connector the other methods read, and stopWiFiConfig undoes its
 * registrations.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

import sdk.core.internal.config.StatsReporter;
import app.wificonfig.BaseWiFiConfig;
import app.wificonfig.ConfigSession;
import sdk.core.internal.config.wifi.TokenPostCallback;
import sdk.core.internal.config.wifi.WifiConnector;
import a.a.a.net.ApiEndpoints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.net.NetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class JDSoftApConfig extends BaseWiFiConfig {
    /**
     * True from start until a recognised AP appears in a scan or the connect timeout fires;
     * onScanResults ignores every scan broadcast while it is false.
     */
    public boolean scanPending;//是否在扫描配网ap

    /**
     * Registered in logStartConfig, then unregistered and nulled in stopWiFiConfig, so a restart
     * builds a fresh receiver.
     */
    public WifiStateReceiver2 wifiStateReceiver;

    /**
     * Registered for all Wi-Fi networks only on API 22 and later; otherwise it stays null and the
     * broadcast receiver reports network state instead.
     */
    public WifiNetworkCallback networkCallback;//网络请求

    /**
     * Created only on Android 10 and later once the AP is found; its onAvailable reaches
     * onNetworkConnected the same way as the general callback.
     */
    public WifiNetworkCallback specifierCallback;//ap连接的请求

    /**
     * Rebuilt on every start; it supplies the WifiManager, the context, SSID matching, the current
     * SSID and the ConfigSession used throughout.
     */
    public WifiConnector wifiConnector;

    /**
     * Starts as the product's configured AP name, or empty without a param, and is replaced by the
     * exact SSID of the matched scan result or connected network.
     */
    public String softApName; // ap名（需要连接）

    /**
     * Set only when the connect timeout fires while the phone is not on the AP; it changes the
     * stats tag from "connect:auto" to "connect:manual".
     */
    public boolean manualConnect;

    /**
     * Only SOCKET lets connectCallback act; SUCCESS or FAILURE is written by connectCallback or
     * disconnectAp, and onNetworkConnected restarts the session from IDLE or FAILURE.
     */
    public ConfigState configState;

    /**
     * Recorded by onNetworkConnected and cleared by disconnectAp, so a second disconnect event for
     * the same drop does nothing.
     */
    public String currentSsid; // 当前ssid

    /**
     * Taken from the SDK singleton in the constructor; a null context skips receiver registration
     * in logStartConfig.
     */
    public Context context;

    /**
     * Blocks a double start and gates sendDelayedMessage, so timers requested after stop are
     * removed instead of queued.
     */
    public boolean started; // 是否启动配网

    public enum ConfigState {
        IDLE, SOCKET, SUCCESS, FAILURE
    }

    /**
     * Handler(Callback) binds to the constructing thread's Looper, so this object must be built on
     * a thread that has one; network callbacks post onto it so their work runs on that thread.
     */
    public Handler handler5 = new Handler(this::handleMessage);

    /**
     * Sent once at start, then again 3 s after each batch of scan results that has no match.
     */
    private static final int MSG_SEND_SCAN = 1; // SCAN FOR SSID

    /**
     * Fires 20 s after start, or 5 s after an older-API connect attempt whose enable or reconnect
     * call reports failure.
     */
    private static final int MSG_CONNECT_TIMEOUT = 2;

    /**
     * Scheduled 3 s after connectCallback for activate type 1, to post the token to the bind
     * endpoint.
     */
    private static final int MSG_CHECK_CONNECT_SUCCESSED = 3; // CHECK BIND TOKEN

    /**
     * ApConfig初始化&启动函数
     */
    @Override
    public void logStartConfig() {
        // A repeated call while running returns here, so receivers and callbacks are never
        // registered twice.
        if (started) {
            return;
        }

        started = true;
        scanPending = true;
        manualConnect = false;
        configState = ConfigState.IDLE;
        // Without a param softApName stays empty, so only the connector's isTargetSsid match can
        // pick the AP.
        if (configParam != null) {
            softApName = configParam.getSoftApName();
        } else {
            softApName = "";
        }

        wifiConnector = new WifiConnector(context, configParam);

        if (wifiStateReceiver == null) {
            wifiStateReceiver = new WifiStateReceiver2();
        }

        IntentFilter wifiFilter = new IntentFilter();
        wifiFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // On API 22 and later, connectivity changes arrive through NetworkCallback and the
        // receiver only handles scan results; older systems also register the state-change
        // broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            networkCallback = new WifiNetworkCallback();
            Context connectorContext = wifiConnector.context;
            if (connectorContext != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) connectorContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), networkCallback);
                }
            }
        } else {
            wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        }

        if (null != context) {
            context.registerReceiver(wifiStateReceiver, wifiFilter);
        }
        // Both timers depend on started already being true, because sendDelayedMessage drops
        // messages otherwise.
        sendDelayedMessage(MSG_SEND_SCAN, 0L);
        sendDelayedMessage(MSG_CONNECT_TIMEOUT, 20000L);

        StatsReporter reporter = StatsReporter.getInstance();
        reporter.configParam = configParam;
        // Reports A1 with "1" when the product carries a non-empty token, and "0" when it has none
        // or there is no param.
        String isHas = TextUtils.isEmpty(configParam != null ? configParam.getToken() : "") ? "0" : "1";
        StatsReporter.getInstance().report("A1", isHas, "");
    }

    /**
     * 停止配网
     */
    @Override
    public void stopWiFiConfig() {
        // Clearing started first turns later sendDelayedMessage calls and late connectCallback
        // results into no-ops.
        started = false;
        scanPending = false;
        manualConnect = false;
        if (wifiConnector != null && wifiConnector.configSession != null) {
            wifiConnector.configSession.close();
        }

        // Drops every pending scan, timeout and bind message, and also any network runnables
        // posted by the callbacks.
        handler5.removeCallbacksAndMessages(null);

        StatsReporter reporter = StatsReporter.getInstance();
        // A recorded A4 event finishes the report and anything else aborts it; afterwards the
        // reporter's param and its static instance field are cleared.
        if (reporter.hasEvent("A4")) {
            reporter.finish();
        } else {
            reporter.abort();
        }
        reporter.configParam = null;
        StatsReporter.instance = null;

        // Nulling the receiver makes a second stop skip unregistering it.
        if (context != null && wifiStateReceiver != null) {
            context.unregisterReceiver(wifiStateReceiver);
            wifiStateReceiver = null;
        }

        // Both callbacks are released through the connector and nulled so a restart creates new
        // ones.
        if (wifiConnector != null) {
            wifiConnector.releaseCallback(networkCallback);
            wifiConnector.releaseCallback(specifierCallback);
            specifierCallback = null;
            networkCallback = null;
        }

        stopScan();
    }

    public JDSoftApConfig() {
        context = JDSmartSDK.getInstance().getContext();
    }

    /**
     * Handed to the ConfigSession in onNetworkConnected; the session reports through it whether
     * the Wi-Fi details were delivered.
     */
    public ConfigSession.ResultListener connectCallback = new ConfigSession.ResultListener() {
        public void onConnectResult(boolean connected) {
            // Results after stop, or outside the SOCKET state, are ignored, so a repeated report
            // cannot rerun the reconnect.
            if (!started || configState != ConfigState.SOCKET) {
                return;
            }

            configState = connected ? ConfigState.SUCCESS : ConfigState.FAILURE;
            // 重新连接回用户的wifi
            String wifiSSID = configParam.getWifiSSID();
            // Rejoins the user's Wi-Fi by matching its quoted SSID among saved networks; for
            // example, Home matches a saved entry whose SSID is "\"Home\"". If none matches, the
            // phone stays where it is.
            for (WifiConfiguration configuration : wifiConnector.wifiManager.getConfiguredNetworks()) {
                if (("\"" + wifiSSID + "\"").equals(configuration.SSID)) {
                    wifiConnector.wifiManager.enableNetwork(configuration.networkId, true);
                    break;
                }
            }

            String bssid = configParam.getWifiSSID();
            // Activate type 1 schedules the token bind in 3 s and reports A3 as "1" or "0"; other
            // types restart the Wi-Fi scan once the session is ready.
            boolean isSmartSofi = (null == configParam || configParam.getDeviceActivateType() != 1) ? false : true;
            if (isSmartSofi) {
                sendDelayedMessage(MSG_CHECK_CONNECT_SUCCESSED, 3000L);
                String isSucc = connected ? "1" : "0";
                StatsReporter.getInstance().report("A3", isSucc, "");
            } else {
                if (isConfigReady()) {
                    startWiFiScan();
                }
            }
        }
    };

    /**
     * 与ap热点断开后的处理
     */
    public final synchronized void disconnectAp() {
        // Runs on every lost or disconnected event; with no SSID recorded it does nothing.
        if (TextUtils.isEmpty(currentSsid)) {
            return;
        }

        // Acts only when the dropped network was the device AP and not the user's Wi-Fi. A session
        // at SUCCESS or stage 4 or later counts as a success through connectCallback, which still
        // requires state SOCKET; any other drop sets FAILURE.
        if (!currentSsid.equals(configParam.getWifiSSID()) && currentSsid.equals(softApName)) {
            if (isConfigReady()) {
                connectCallback.onConnectResult(true);
            }
            else {
                configState = ConfigState.FAILURE;
            }
            // The session is closed in both outcomes.
            if (null != wifiConnector && null != wifiConnector.configSession) {
                wifiConnector.configSession.close();
            }

            String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            StatsReporter.getInstance().report("disconnectAp " + currentTime);
        }

        currentSsid = null;
    }

    public final synchronized void onScanResults() {
        //wifi scan阶段，通过广播，判断前缀是否存在
        if (!started || !scanPending || wifiConnector == null) {
            return;
        }
        List<ScanResult> scanResults = wifiConnector.wifiManager.getScanResults();
        ScanResult target = null;
        if (scanResults != null) {
            for (ScanResult result : scanResults) {
                // The first result the connector recognises wins and any later ones are skipped.
                if (wifiConnector.isTargetSsid(result.SSID)) {
                    target = result;
                    break;
                }
            }
        }
        if (target != null) {
            StatsReporter.getInstance().report("scan:true");
            scanPending = false;

            softApName = target.SSID;
            // On Android 10 and later the system joins the AP from a request limited to that SSID.
            // The request requires the trusted capability and drops the internet one, since the AP
            // need not reach the internet, and the result arrives on specifierCallback.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 安卓10及以上通过WifiNetworkSpecifier请求连接ap
                specifierCallback = new WifiNetworkCallback();
                if (wifiConnector.context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder().setSsid(softApName).build();
                    NetworkRequest request = new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .setNetworkSpecifier(specifier).build();
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) wifiConnector.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        connectivityManager.requestNetwork(request, specifierCallback);
                    }
                }
            } else {
                // 低版本系统通过WifiManager直接连接ap
                WifiManager wifiManager = wifiConnector.wifiManager;
                WifiConfiguration existing = null;
                // Finds a saved entry by bare or quoted SSID.
                if (wifiManager != null && softApName != null) {
                    for (WifiConfiguration configuration : wifiManager.getConfiguredNetworks()) {
                        if (softApName.equals(configuration.SSID)
                                || ("\"" + softApName + "\"").equals(configuration.SSID)) {
                            existing = configuration;
                            break;
                        }
                    }
                }

                int netId;
                // An existing entry is reused only when removeNetwork refuses to delete it. Once
                // it is removed, or when none exists, a new open network with the quoted SSID and
                // no key management is added.
                if (existing != null && (wifiManager == null || !wifiManager.removeNetwork(existing.networkId))) {
                    // 已有配置无法移除时直接复用
                    netId = existing.networkId;
                } else {
                    WifiConfiguration wifiConfig = new WifiConfiguration();
                    wifiConfig.allowedAuthAlgorithms.clear();
                    wifiConfig.allowedGroupCiphers.clear();
                    wifiConfig.allowedKeyManagement.clear();
                    wifiConfig.allowedPairwiseCiphers.clear();
                    wifiConfig.allowedProtocols.clear();
                    wifiConfig.SSID = "\"" + softApName + "\"";
                    wifiConfig.wepKeys[0] = "";
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    wifiConfig.wepTxKeyIndex = 0;
                    netId = wifiConnector.wifiManager.addNetwork(wifiConfig);
                }
                boolean enableSucc = wifiConnector.wifiManager.enableNetwork(netId, true);
                boolean reconnectSucc = wifiConnector.wifiManager.reconnect();

                // If enabling or reconnecting fails, the 20 s timeout is replaced by a 5 s one so
                // the timeout fallback runs sooner.
                if (!(enableSucc && reconnectSucc)) {
                    handler5.removeMessages(MSG_CONNECT_TIMEOUT);
                    sendDelayedMessage(MSG_CONNECT_TIMEOUT, 5000L);
                }
            }

            handler5.removeMessages(MSG_SEND_SCAN);
        } else {
            // With no match, the loop scans again in 3 s until a match, the timeout or stop.
            sendDelayedMessage(MSG_SEND_SCAN, 3000L);
        }
    }

    /**
     * Dereferences wifiConnector, so it must not be called before logStartConfig.
     */
    public final boolean isConfigReady() {
        // 配网成功，或配网会话已进行到第4阶段
        boolean ready = false;
        ready = configState == ConfigState.SUCCESS;
        if (!ready) {
            final ConfigSession configSession = wifiConnector.configSession;
            ready = (configSession != null && configSession.stage >= 4);
        }
        return ready;
    }

    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_SEND_SCAN:
                if (null != wifiConnector && null != wifiConnector.wifiManager) {
                    // Results come back later as a SCAN_RESULTS_AVAILABLE broadcast, which calls
                    // onScanResults.
                    wifiConnector.wifiManager.startScan();
                }
                break;
            case MSG_CONNECT_TIMEOUT:
                // scan:false is reported only if no AP was found before the timeout.
                if (started && scanPending) {
                    StatsReporter.getInstance().report("scan:false"); // 启动后20s内没有连上配网wifi
                }
                scanPending = false;
                handler5.removeMessages(MSG_SEND_SCAN);
                // 超时，是否需要连接指定ap
                String curSsid = wifiConnector != null ? wifiConnector.getCurrentSsid() : "";
                // If the phone is not on the AP and the session is not ready, the flow is marked
                // manual and postConnectAp(false, softApName) is called.
                if (!curSsid.equals(softApName) && !isConfigReady()) {
                    manualConnect = true;
                    postConnectAp(false, softApName);
                }
                break;
            case MSG_CHECK_CONNECT_SUCCESSED: {
                // Posts a JSON body holding the token, or an empty token without a param, with a
                // TokenPostCallback for this object; if put fails, the error is printed and the
                // object is posted without it.
                String token = configParam != null ? configParam.getToken() : "";
                TokenPostCallback callback = new TokenPostCallback(this);

                JSONObject data = new JSONObject();
                try {
                    data.put("token", token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NetManager.post(ApiEndpoints.BIND_TOKEN, data.toString(), callback);
            }
            break;
            default:
                break;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            if (wifiConnector != null && wifiConnector.isNetworkUsable(network)) {
                handler5.post(() -> handleNetwork(network));
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            handler5.post(() -> disconnectAp());
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
        }

        public void handleNetwork(@NonNull Network network) {
            JDSoftApConfig.this.onNetworkConnected(network);
        }
    }

    /**
     * network is null when the call comes from the broadcast receiver.
     */
    public final synchronized void onNetworkConnected(Network network) {
        if (null != wifiConnector) {
            currentSsid = wifiConnector.getCurrentSsid();
            // A recognised current SSID becomes softApName, so a phone already on the AP is
            // accepted without scanning.
            if (wifiConnector.isTargetSsid(currentSsid)) {
                softApName = currentSsid;
            }
        }

        if (currentSsid != null && currentSsid.equals(softApName)) {
            // Only an arrival in IDLE or FAILURE starts the session, and A2 is reported only from
            // IDLE, so reconnecting after a failure does not repeat it.
            if ((configState != ConfigState.SOCKET && configState != ConfigState.SUCCESS)) {
                if (configState == ConfigState.IDLE) {
                    StatsReporter.getInstance().report("A2", "1", "");
                }

                configState = ConfigState.SOCKET;
                if (wifiConnector != null) {
                    ConfigSession configSession = wifiConnector.configSession;
                    if (configSession != null) {
                        // 绑定到ap网络后下发wifi信息
                        configSession.mNetwork = network;
                        configSession.bindNetwork(network, configSession.udpSocket);
                        configSession.bindNetwork(network, configSession.tcpSocket);

                        WiFiConfigParam sessionParam = wifiConnector.configParam;
                        if (sessionParam != null) {
                            String wifiSSID = sessionParam.getWifiSSID();
                            String wifiPwd = sessionParam.getWifiPwd();
                            // A null SSID or password becomes an empty string, and the URL and
                            // token are added only for activate type 1.
                            configSession.ssid = wifiSSID == null ? "" : wifiSSID;
                            configSession.password = wifiPwd == null ? "" : wifiPwd;
                            if (sessionParam.getDeviceActivateType() == 1) {
                                configSession.url = sessionParam.getUrl();
                                configSession.token = sessionParam.getToken();
                            }
                            configSession.listener = connectCallback;
                            // Stage, retry count and pending command are reset so a reused session
                            // starts over before its listen task begins.
                            configSession.stage = 0;
                            configSession.retryCount = 0;
                            configSession.pendingCommand = null;
                            configSession.startListenTask();
                        }
                    }
                }
                postConnectAp(true, softApName);

                String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                String state = manualConnect ? "connect:manual " : "connect:auto ";
                StatsReporter.getInstance().report(state + time);
            }
        } else if (currentSsid != null && currentSsid.equals(configParam.getWifiSSID())) {
            boolean isSmartSofi = (null == configParam || configParam.getDeviceActivateType() != 1) ? false : true;
            if (!isSmartSofi && isConfigReady()) {
                startWiFiScan();
            }
        }
    }

    /**
     * Scan results go to onScanResults; a network-state CONNECTED goes to onNetworkConnected(null)
     * and DISCONNECTED to disconnectAp. All other states and actions are ignored.
     */
    public class WifiStateReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                onScanResults();
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                NetworkInfo.State state = networkInfo != null ? networkInfo.getState() : null;
                if (state == NetworkInfo.State.CONNECTED) {
                    onNetworkConnected(null);
                } else if (state == NetworkInfo.State.DISCONNECTED) {
                    disconnectAp();
                }
            }
        }
    }

    /**
     * While running it queues msgId after delayMs, and each call adds another copy; after stop it
     * removes any pending copy instead, so late calls cannot restart the flow.
     */
    public final void sendDelayedMessage(final int msgId, final long delayMs) {
        if (handler5 != null && started) {
            handler5.sendEmptyMessageDelayed(msgId, delayMs);
        } else if (handler5 != null) {
            handler5.removeMessages(msgId);
        }
    }

}

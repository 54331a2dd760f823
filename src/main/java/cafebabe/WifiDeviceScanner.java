/*
 * Runs timed Wi-Fi device discovery; getInstance lazily creates one shared instance. The
 * constructor picks a tick interval and asks Wi-Fi P2P whether a group exists. It also builds a
 * 60-second CountDownTimer whose ticks send a CoAP device-info request unless discovering is true,
 * and replies arrive through ScanResponseCallback2. startScan stores the listener and restarts the
 * timer. Every result, finish and delayed step is posted to ScanHandler, which calls the listener.
 * On API 28 in an oversea build, ticks post no cached list; instead startScan queues a plain Wi-Fi
 * scan whose results are read two seconds later.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.coap.builder.CoapDeviceInfoBuilder;
import com.huawei.smarthome.coap.model.CoapDeviceInfoEntityModel;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.List;

/**
 * Wifi scan device info.
 *
 */
public class WifiDeviceScanner {
    public static final String TAG = WifiDeviceScanner.class.getSimpleName();

    /**
     * Package-private so ScanResponseCallback2 can post results with the same code that
     * ScanHandler switches on.
     */
    static final int SCAN_SUCCESS = 1;
    private static final int START_SCAN = 4;
    private static final int CALL_SCAN_RESULT = 5;
    private static final int DISCOVERY_START = 2;
    private static final int SCAN_FINISHED = 3;
    /**
     * Tick period in milliseconds used instead of the 3000 ms default on API 28 and later.
     */
    private static final int SCAN_DELAY = 10000;

    /**
     * Volatile so that, with LOCK, the double-checked creation in getInstance publishes a fully
     * built instance.
     */
    private static volatile WifiDeviceScanner instance;
    private static final Object LOCK = new Object();
    /**
     * Written by the P2P connection-info callback and read by every tick. On API 28 and later, a
     * true value stops the non-oversea timer from posting its cached device list.
     */
    private boolean wifiP2pConnected = false;
    private int scanInterval = 3000;
    /**
     * Public and not changed in this class; while it is true, ticks send no CoAP discovery
     * request.
     */
    public boolean discovering = false;
    /** Set by HandDeviceNetworkConfig while it configures a device it found. */
    public boolean mIsConfiguring = false;

    /**
     * Package-private so ScanResponseCallback2 can parse replies with it; ScanHandler also reads
     * Wi-Fi scan results from it.
     */
    DeviceInfoFactory2 deviceManager;
    private CoapSessionHelper coapSession;

    /**
     * Receives every posted code; ScanHandler gets this scanner passed in and drops messages when
     * it or its listener is null.
     */
    ScanHandler handler;

    private Context mContext;

    public CountDownTimer scanTimer;

    private WifiManager mWifiManager;
    /**
     * Set by startScan; every result and state change reaches the caller only through it.
     */
    public ScanListener listener;

    public WifiDeviceScanner() {

        deviceManager = DeviceInfoFactory2.getInstance();
        coapSession = new CoapSessionHelper();
        handler = new ScanHandler(this);
        mContext = BaseUtil2.getAppContext();
        // The P2P query is asynchronous and its callback runs on the main looper, so ticks that
        // come before it answers see wifiP2pConnected as false.
        WifiP2pManager mWifiP2pManager = (WifiP2pManager)mContext.getSystemService(Context.WIFI_P2P_SERVICE);
        if (mWifiP2pManager != null) {
            final WifiP2pManager.Channel mChannel = mWifiP2pManager.initialize(mContext, Looper.getMainLooper(), null);
            if (mWifiP2pManager != null && mChannel != null) {
                mWifiP2pManager.requestConnectionInfo(mChannel, new WifiP2pManager.ConnectionInfoListener() {
                    @Override
                    public void onConnectionInfoAvailable(WifiP2pInfo info) {
                        // Reset first, so a null info or an unformed group leaves the flag false.
                        wifiP2pConnected = false;
                        if (info != null) {
                            // A group owner address with non-empty text counts as connected even
                            // when groupFormed is false.
                            boolean isWifiP2pConnected = info.groupOwnerAddress != null
                                    && !TextUtils.isEmpty(info.groupOwnerAddress.toString());
                            if (info.groupFormed || isWifiP2pConnected) {
                                Object[] logArgs = {"mIsWifiP2pConnected is true"};
                                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                                Logger.printLog(TAG, logArgs);
                                wifiP2pConnected = true;
                            }
                        } else {
                            Logger.error(true, TAG, "WifiP2p info is null");
                        }
                    }
                });
            }
        }
        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Oversea path on API 28 exactly: its ticks only send CoAP requests, while startScan adds
        // a delayed Wi-Fi scan for this case.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && CustCommUtil.isOversea(mContext)) {

            Logger.debug(true, TAG, "initScanOverseaDeviceWifiTimer SDK api ", Build.VERSION.SDK_INT);
            // Inside this branch the API level is exactly 28, so the interval becomes 10000 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                scanInterval = SCAN_DELAY;
            }
            Logger.debug(true, TAG, "initScanOverseaDeviceWifiTimer: mWifiScanInterval is ", scanInterval);
            // Counts down 60000 ms with a tick per interval, about six ticks at 10000 ms. onFinish
            // then posts SCAN_FINISHED.
            scanTimer = new CountDownTimer(60000, scanInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Object[] tickArgs = {"oversea onTick"};
                    Logger.writeLog(TAG, Logger.joinArgs(tickArgs, "|"));
                    Logger.printLog(TAG, tickArgs);
                    // A missing WifiManager or disabled Wi-Fi skips the whole tick, including the
                    // CoAP request.
                    if (mWifiManager == null || !mWifiManager.isWifiEnabled()) {
                        return;
                    }
                    Object[] stateArgs = {"mScanDeviceWifiTimer: onTick, mIsWifiP2pConnected ", wifiP2pConnected};
                    Logger.writeLog(TAG, Logger.joinArgs(stateArgs, "|"));
                    Logger.printLog(TAG, stateArgs);
                    if (!discovering) {
                        // Each request gets a fresh model with a new random number;
                        // ScanResponseCallback2 handles its reply.
                        CoapDeviceInfoEntityModel deviceInfoModel = new CoapDeviceInfoEntityModel();
                        deviceInfoModel.setHiLinkVersion("1.0");
                        deviceInfoModel.setRandomNumber(ByteBufferUtils.getRandomNumber());
                        ScanResponseCallback2 scanCallback = new ScanResponseCallback2(WifiDeviceScanner.this);
                        coapSession.sessionBuilder = new CoapDeviceInfoBuilder(deviceInfoModel);
                        CoapClientManager2.setLocalAddress("238.238.238.238");
                        CoapClientManager2.getAsync(coapSession.sessionBuilder, scanCallback);
                    }
                }

                @Override
                public void onFinish() {
                    Object[] logArgs = {"mScanDeviceWifiTimer: onFinish"};
                    Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printLog(TAG, logArgs);
                    handler.sendEmptyMessage(SCAN_FINISHED);
                }
            };
        } else {
            // Non-oversea devices and other API levels: 10000 ms on API 28 and later, otherwise
            // the 3000 ms default, which gives about twenty ticks per minute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                scanInterval = SCAN_DELAY;
            }
            scanTimer = new CountDownTimer(60000, scanInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Object[] enabledArgs = {"isWifiEnabled ", mWifiManager.isWifiEnabled()};
                    Logger.writeLog(TAG, Logger.joinArgs(enabledArgs, "|"));
                    Logger.printLog(TAG, enabledArgs);
                    if (!mWifiManager.isWifiEnabled()) {
                        return;
                    }
                    Object[] stateArgs = {"mScanDeviceWifiTimer: onTick, mIsWifiP2pConnected ", wifiP2pConnected};
                    Logger.writeLog(TAG, Logger.joinArgs(stateArgs, "|"));
                    Logger.printLog(TAG, stateArgs);
                    // 初始化CoapClient，发起Coap设备发现。
                    if (!discovering) {
                        CoapDeviceInfoEntityModel deviceInfoModel = new CoapDeviceInfoEntityModel();
                        deviceInfoModel.setHiLinkVersion("1.0");
                        deviceInfoModel.setRandomNumber(ByteBufferUtils.getRandomNumber());
                        ScanResponseCallback2 scanCallback = new ScanResponseCallback2(WifiDeviceScanner.this);
                        coapSession.sessionBuilder = new CoapDeviceInfoBuilder(deviceInfoModel);
                        CoapClientManager2.setLocalAddress("238.238.238.238");
                        CoapClientManager2.getAsync(coapSession.sessionBuilder, scanCallback);
                    }
                    // On API 28 and later, an active P2P connection ends the tick after the CoAP
                    // request, so refreshAddDeviceInfos is not read or posted.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && wifiP2pConnected)) {
                        return;
                    }
                    // Posted on every tick even when empty; ScanHandler hands it straight to
                    // onDevicesFound.
                    List<AddDeviceInfo> mDeviceList = deviceManager.refreshAddDeviceInfos();
                    Message msg = Message.obtain();
                    msg.what = SCAN_SUCCESS;
                    msg.obj = mDeviceList;
                    handler.sendMessage(msg);
                }

                @Override
                public void onFinish() {
                    Object[] logArgs = {"mScanDeviceWifiTimer: onFinish"};
                    Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printLog(TAG, logArgs);
                    handler.sendEmptyMessage(SCAN_FINISHED);
                }
            };
        }
    }

    /**
     * Two callers racing past the first null check still create only one instance, because the
     * second check runs under LOCK.
     */
    public static WifiDeviceScanner getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WifiDeviceScanner();
                }
            }
        }

        return instance;
    }

    /**
     * start wifi scan
     *
     * @param listener result callback
     */
    public final void startScan(ScanListener listener) {
        // Replaces any earlier listener, so later ticks of an already running timer report to the
        // new caller.
        this.listener = listener;

        if (scanTimer != null) {
            // Cancelling before start restarts the full 60-second countdown when startScan is
            // called again mid-scan.
            scanTimer.cancel();
            scanTimer.start();
        }

        // Only the oversea API 28 path queues START_SCAN after 5000 ms; it starts a Wi-Fi scan and
        // reads the results 2000 ms later.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && CustCommUtil.isOversea(mContext)) {
            Object[] logArgs = {"auto scan delay 5s"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printLog(TAG, logArgs);
            handler.sendEmptyMessageDelayed(START_SCAN, 5000);
        }

    }

    /**
     * Maps posted message codes to listener calls and drives the delayed START_SCAN to
     * CALL_SCAN_RESULT steps.
     */
    static final class ScanHandler extends WeakRefHandler<WifiDeviceScanner> {
        ScanHandler(WifiDeviceScanner wifiDeviceScanner) {
            super(wifiDeviceScanner);
        }

        /**
         * Handle the relevant messages

         * @param wifiDeviceScanner scanner
         * @param message received message
         */
        @Override
        public final void handleMessage(WifiDeviceScanner wifiDeviceScanner, Message message) {

            // Until a listener is set, every message, scan results included, is discarded rather
            // than kept.
            if (wifiDeviceScanner == null || wifiDeviceScanner.listener == null) {
                return;
            }

            switch (message.what) {
                case SCAN_SUCCESS:
                    Object[] successArgs = {"SCAN_SUCCESS"};
                    Logger.writeLog(TAG, Logger.joinArgs(successArgs, "|"));
                    Logger.printLog(TAG, successArgs);
                    wifiDeviceScanner.listener.onDevicesFound(
                            ObjectConverter.convertToList(message.obj, AddDeviceInfo.class));
                    break;
                case DISCOVERY_START:
                    wifiDeviceScanner.listener.onDiscoveryStart();
                    break;
                case SCAN_FINISHED:
                    wifiDeviceScanner.listener.onScanFinished();
                    break;
                case START_SCAN:
                    Object[] startArgs = {"START_SCAN"};
                    Logger.writeLog(TAG, Logger.joinArgs(startArgs, "|"));
                    Logger.printLog(TAG, startArgs);
                    Object[] delayArgs = {"startScanWiFiAP delay 2s"};
                    Logger.writeLog(TAG, Logger.joinArgs(delayArgs, "|"));
                    Logger.printLog(TAG, delayArgs);
                    if (wifiDeviceScanner.handler != null) {
                        // Fetches WifiManager again instead of using the constructor's field. A
                        // null service ends this step without scheduling CALL_SCAN_RESULT.
                        WifiManager mWifiManager = (WifiManager) wifiDeviceScanner.mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        if (mWifiManager == null) {
                            return;
                        }
                        mWifiManager.startScan();
                        // The system scan runs asynchronously, so its results are read from the
                        // device factory 2000 ms later.
                        wifiDeviceScanner.handler.sendEmptyMessageDelayed(CALL_SCAN_RESULT, 2000);
                    }
                    break;
                case CALL_SCAN_RESULT:
                    Object[] resultArgs = {"GET_SCAN_RESULT"};
                    Logger.writeLog(TAG, Logger.joinArgs(resultArgs, "|"));
                    Logger.printLog(TAG, resultArgs);
                    List<AddDeviceInfo> wifis = wifiDeviceScanner.deviceManager.getAddDeviceInfosFromScan();
                    // Unlike SCAN_SUCCESS, an empty scan list is not reported to the listener.
                    if (!wifis.isEmpty()) {
                        wifiDeviceScanner.listener.onDevicesFound(wifis);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Drives adding a device that runs its own Wi-Fi access point. The steps are: optionally fetch
 * registration data, join the device AP, send the home Wi-Fi details and registration data to the
 * device, rejoin the previous Wi-Fi, then poll the cloud until the device appears. Every step runs
 * as a message on the main-looper WorkflowHandler, and the static handle methods move the volatile
 * mWorkflow stage through -1, 0, 2, 3 and 4, then to 100 on success or 999 once released; messages
 * that arrive in the wrong stage are ignored. startAddSoftApDevice must be called first: it arms
 * the whole-process timeout (message 10) and posts the first step. The static fields for device
 * SSID, MAC and connection flags are shared with the network and scan callbacks, so they hold
 * whatever the most recently started manager wrote.
 */
package cafebabe;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.logic.SoftApRegisterInfo;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDiscoverSoftApDeviceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverSoftApDeviceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

/**
 * Instances come only from createManager because the constructor is private. Each instance owns
 * one handler, one CoAP sender and one network callback, and it registers its Wi-Fi state callback
 * during construction, so release must be called to undo that registration.
 */
public final class AddSoftApDeviceManager implements AddDeviceContract.KitConfig {
    /**
     * Log tag passed to every LogUtil2 call in this class and its nested classes.
     */
    static final String TAG = "f";
    /**
     * Guards mLeftTime, which is written both when the timeout is armed and when an authentication
     * failure recomputes the remaining time; being static, one lock is shared by all instances.
     */
    private static final Object sLock = new Object();
    /**
     * Set to true by ScanDeviceCallback.handleStatus when status 1 arrives and cleared each time
     * message 102 starts a device AP connect; oauthSoftApDeviceFail reads it first when choosing
     * the error code written to the state cache.
     */
    private static boolean sIsCoapReceived = false;
    /**
     * Device info
     */
    static String sDeviceSsid;
    /**
     * Together with sDeviceSsid above, a static copy of the device AP identity taken from the
     * AddDeviceInfo in startAddSoftApDevice; the static handleConnectivityAction reads both, since
     * it only receives a context.
     */
    static String sDeviceMac;
    /**
     * Подключен к устройству
     * Подключен к Wi-Fi.
     */
    static boolean sIsConnected;
    /**
     * Matches Wi-Fi transport networks only, so SoftApNetworkCallback reacts to Wi-Fi changes and
     * not to other transports.
     */
    private NetworkRequest mNetworkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
    /**
     * Package-visible; when it and its device info are non-null, handleAddDeviceSuccessMsg copies
     * software and firmware versions from it into the report cache.
     */
    HiLinkDeviceEntity mDeviceEntity;
    /**
     * Device info
     */
    AddDeviceInfo mAddDeviceInfo;

    /**
     * Status callback
     */
    StateListener2 mCallback;
    /**
     * Wall-clock time at which the whole-process timeout was armed; with mAddDeviceTimeout it
     * gives the time left in oauthSoftApDeviceFail.
     */
    private long mStartTime;
    /**
     * Whole-process timeout in milliseconds: 60000 when mPinType is non-zero, otherwise 150000.
     */
    private int mAddDeviceTimeout;
    /**
     * Milliseconds left before the whole-process timeout, written under sLock; for example a
     * 150000 timeout with 145000 elapsed leaves 5000, below the 10000 threshold that
     * oauthSoftApDeviceFail uses.
     */
    private long mLeftTime;
    /**
     * Saved network id of the device AP; -1 means not found yet, and the lookup through
     * WifiUtils2.getOpenNetworkId is repeated on each connect or reconnect while it stays
     * negative.
     */
    private int mDeviceNetworkId = -1;
    /**
     * Cached id of the Wi-Fi to return to after the device step; computed lazily by
     * getPreWifiNetworkId and reused as soon as it is non-negative.
     */
    private int mPreNetworkId = -1;
    /**
     * mWorkflow is used to store final step of workflow processing.
     * -1 is invalid, 0 is start workflow, 2 is start to connect device ap, 3 is reconnecting the previous wifi
     * 4 is getting online device info, 100 is registered success, 999 is released all
     */
    volatile int mWorkflow = -1;
    /**
     * Rounds of message 1002 since the last cloud query; reset to 0 when a query is sent and when
     * stage 4 starts.
     */
    private int mGetDeviceInfoCount = 0;
    /**
     * Remaining multicast scan rounds; startScanTimer sets it to 15 and each 1011 round takes one
     * off, so a full scan runs about 15 seconds at one round per second.
     */
    private int mScanCount = 15;
    /**
     * Keeps startScanTimer from restarting a scan that is already running; stopTimers clears it.
     */
    private boolean mIsScanTimerStarted = false;
    /**
     * home wifi password
     */
    private String mWifiEntry;
    /**
     * May be null when BaseUtil2 returns none; getPreWifiNetworkId and the device AP connect and
     * reconnect steps check it before use.
     */
    private WifiManager mWifiManager;
    /**
     * Lets the 1000 poll start the device send task only once per entry into stage 2; message 102
     * resets it.
     */
    private boolean mDeviceApConnectStarted = false;
    /**
     * Registration payload for the device; stored only when the phone is already on this product's
     * device AP at start, and handed to clearString in releaseAll.
     */
    String mRegisterMessage = "";
    /**
     * home wifi ssid
     */
    private String mWifiName;
    /**
     * Context given to createManager; used for system services and passed to the send task's init.
     */
    Context mContext;
    /**
     * Main-looper handler that serializes every workflow step; every message code in this file is
     * posted to it.
     */
    WorkflowHandler mHandler;
    /**
     * Receives results from the device send task and turns them into messages 5 and 6 for the
     * workflow.
     */
    private ScanDeviceCallback mConfigCallback;
    /**
     * Fetches the registration verify code; getDeviceRegisterInfo overwrites its callback, device
     * info, cancel flag and retry count before each request.
     */
    private AddDeviceManager2 mSoftApManager;
    private RegisterInfoHelper mConfigHelper;
    /**
     * Registration data for the PIN path, created lazily by assembleRegisterInfo and passed to
     * DeviceConfigNetworkTask2; releaseAll nulls its secret fields but keeps the object itself.
     */
    private DeviceConfigNetworkTask2.DeviceEntity2 mRegisterInfo;
    /**
     * Failed verify-code attempts; message 100 resets it, and the fourth failure ends the
     * workflow.
     */
    private int mGetRegisterInfoCount = 0;
    /**
     * True once startAddSoftApDevice has passed the registration block; releaseAll tests and
     * clears it, so the network callback is unregistered at most once per registration.
     */
    private volatile boolean mIsNetworkReceiverRegistered = false;
    /**
     * The running task that sends data to the device over its AP; stopDeviceApConnection releases
     * it and clears this field.
     */
    private ContextInitializer mDeviceApConnection;
    /**
     * Non-zero only when the device SSID reports soft AP mode "1" and the product entry gives a
     * non-zero device PIN; it selects the PIN send task, the 60 s timeout, CoAP discovery after
     * reconnect and the fail-reason handling for message 6.
     */
    private int mPinType = 0;
    /**
     * True when the product's net config type contains "noWifi"; an empty Wi-Fi name is then
     * accepted, an empty SSID goes to the device, and getPreWifiNetworkId takes its special
     * branches.
     */
    private boolean mIsNoWifi = false;
    /**
     * True when the chosen home Wi-Fi is not among the saved networks; in noWifi mode
     * getPreWifiNetworkId then looks it up with an empty password.
     */
    private boolean mIsNewWifi = false;
    /**
     * Set by the first CoAP response whose hashed id matches, so progress 207 and stopTimers run
     * once even if both the scan and the discovery server answer.
     */
    boolean mIsDeviceFound = false;
    /**
     * Makes the CoAP discovery after reconnect start at most once for the life of this manager.
     */
    private volatile boolean mIsCoapServerStarted = false;
    /**
     * Network id the phone was on when the manager was created; negative when none.
     * getPreWifiNetworkId uses it as a fallback for the Wi-Fi to return to.
     */
    private int mPreWifiNetworkId = -1;
    /**
     * How many check rounds pass before the cloud is asked for the device state again
     */
    private volatile int mMaxGetDeviceInfoCount = 5;
    /**
     * One CoapSender is used both for the multicast scan rounds and for the discovery server;
     * stopTimers stops its server.
     */
    private final CoapSender mCoapDiscoverer;
    /**
     * Set only while the network callback is registered and cleared after unregistering.
     */
    private ConnectivityManager mConnectivityManager;
    /**
     * Created at the end of startAddSoftApDevice, so an early parameter error leaves it null and
     * the null checks skip reporting.
     */
    private ReportEntity mReportEntity;
    /**
     * Registered with CallbackRegistry in the constructor and unregistered in releaseAll.
     */
    private BaseConfig3 mWifiStateCallback = new RegisterTask(this);
    /**
     * Installed on mSoftApManager before each verify-code request; its results come back to the
     * handler as messages 0 and 1.
     */
    private AddDeviceManager2.RegisterCallback mRegisterInfoCallback = new SoftApRegisterCallback(this);
    /**
     * Created in the constructor and registered against mNetworkRequest in startAddSoftApDevice.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    /**
     * Records the Wi-Fi network id the phone is on before any switch, so the phone can return to
     * it later. The registration of mWifiStateCallback made here is undone only by releaseAll.
     */
    private AddSoftApDeviceManager(@NonNull Context context) {
        mContext = context;
        mWorkflow = -1;
        mSoftApManager = AddDeviceManager2.getInstance(context);
        mConfigCallback = new ScanDeviceCallback(this);
        mHandler = new WorkflowHandler(this);
        mConfigHelper = new RegisterInfoHelper();
        mWifiManager = BaseUtil2.getWifiManager();
        if (mWifiManager != null) {
            WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                // WifiInfo reports -1 when no network is connected, which later code treats as
                // unknown.
                mPreWifiNetworkId = connectionInfo.getNetworkId();
                LogUtil2.info(true, TAG, "initData old network id: ", mPreWifiNetworkId);
            }
        }
        CallbackRegistry.getInstance().register(mWifiStateCallback);
        mCoapDiscoverer = new CoapSender();
        mNetworkCallback = new SoftApNetworkCallback(this);
    }

    /**
     * Cancels the scan start (1001), server start (1003) and server stop (1004) messages and stops
     * the CoAP server. It ends a running scan by removing 1011 and zeroing mScanCount, so a 1011
     * already being handled does not schedule another round. The workflow timers 1000, 1002, 4, 6,
     * 10 and 11 are left alone.
     */
    final void stopTimers() {
        Handler handler = mHandler;
        if (handler != null) {
            handler.removeMessages(1001);
            mHandler.removeMessages(1003);
            mHandler.removeMessages(1004);
        }
        mCoapDiscoverer.stopServer();
        LogUtil2.log(true, TAG, "stop Scan timer");
        if (mIsScanTimerStarted) {
            mIsScanTimerStarted = false;
            Handler scanHandler = mHandler;
            if (scanHandler != null) {
                scanHandler.removeMessages(1011);
            }
            mScanCount = 0;
        }
    }

    /**
     * Arms message 10 as the single whole-process timeout. Removing 10 first means a second start
     * replaces the timer instead of adding another; for a PIN device it fires after 60000 ms.
     */
    private void sendAddDeviceTimeoutMsg() {
        mAddDeviceTimeout = mPinType != 0 ? 60000 : 150000;
        // Written under sLock because oauthSoftApDeviceFail recomputes the same field while
        // holding that lock.
        synchronized (sLock) {
            mLeftTime = mAddDeviceTimeout;
        }
        LogUtil2.info(true, TAG, "sendAddDeviceTimeoutMsg left time = ", mAddDeviceTimeout);
        mHandler.removeMessages(10);
        mHandler.sendEmptyMessageDelayed(10, mAddDeviceTimeout);
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Prepares mSoftApManager for this device and asks it for a verify code; the result arrives
     * through mRegisterInfoCallback as message 0 or 1. The cancel flag and retry count are reset
     * on every call, including each retry from handleGetRegisterInfoFailureMsg.
     */
    private void getDeviceRegisterInfo() {
        LogUtil2.info(true, TAG, "getDeviceRegisterInfo enter");
        if (mCallback != null) {
            mCallback.onProgress(226);
        }
        AddDeviceManager2 softApManager = mSoftApManager;
        softApManager.registerCallback = mRegisterInfoCallback;
        softApManager.deviceInfo = mAddDeviceInfo;
        softApManager.isCanceled = false;
        softApManager.retryCount = 0;
        softApManager.requestVerifyCode();
    }

    /**
     * Records the configuration end time and asks Wi-Fi to join the network to return to. A
     * negative id from getPreWifiNetworkId is only logged, and no switch is attempted.
     */
    private void startConnectPreWifiAp() {
        LogUtil2.info(true, TAG, "startConnectPreWifiAp enter");
        RegisterStateCache.getInstance().cfgEndTime = System.currentTimeMillis();
        int preWifiNetworkId = getPreWifiNetworkId();
        if (preWifiNetworkId >= 0) {
            boolean isSuccess = WifiHelper.connectByNetworkId(mWifiManager, preWifiNetworkId);
            LogUtil2.info(true, TAG, "startConnectPreWifiAp isSuccess: ", isSuccess);
            return;
        }
        LogUtil2.info(true, TAG, "startConnectPreWifiAp network id: ", preWifiNetworkId);
    }

    /**
     * Tears down in a fixed order: scan and CoAP timers first, then callbacks, then stage 999 and
     * all pending messages, then secrets. Stage 999 makes WorkflowHandler drop any message
     * delivered afterwards. A second call finds the registered flag already cleared and only logs
     * a warning about the network callback.
     */
    private void releaseAll() {
        stopTimers();
        CallbackRegistry.getInstance().unregister(mWifiStateCallback);
        if (mIsNetworkReceiverRegistered) {
            mIsNetworkReceiverRegistered = false;
            ConnectivityManager connectivityManager = mConnectivityManager;
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(mNetworkCallback);
                mConnectivityManager = null;
            }
        } else {
            LogUtil2.warn(true, TAG, "unregisterNetworkChangeBroadcastReceiver receiver not register, cann't unregister");
        }
        mWorkflow = 999;
        // A null token removes every pending message and runnable on this handler, including the
        // whole-process timeout 10.
        mHandler.removeCallbacksAndMessages(null);
        AesCbcCryptUtils.clearString(mWifiEntry);
        AesCbcCryptUtils.clearString(mRegisterMessage);
        // Field values are dropped but the object stays, so a later start reuses it through
        // assembleRegisterInfo.
        DeviceConfigNetworkTask2.DeviceEntity2 registerInfo = mRegisterInfo;
        if (registerInfo != null) {
            registerInfo.mRegisterCode = null;
            registerInfo.mRegisterPsk = null;
            registerInfo.mWifiEntry = null;
            registerInfo.mDevicePin = null;
        }
    }

    /**
     * Ends the workflow with reason when the device uses a PIN or more than 10 s of the whole
     * timeout remain; otherwise it fires message 10 at once so the timeout path reports. For
     * example, with pin type 0, a 150000 ms timeout and 142000 ms elapsed, 8000 ms are left and
     * the timeout handler runs. On the failure path the state-cache error code depends on whether
     * the device acknowledged a packet, the phone reached the device AP, or neither.
     */
    private void oauthSoftApDeviceFail(String reason) {
        synchronized (sLock) {
            LogUtil2.info(true, TAG, "oauthSoftApDeviceFail enter");
            // Elapsed time is measured from mStartTime, which sendAddDeviceTimeoutMsg set when it
            // armed the timer.
            mLeftTime = mAddDeviceTimeout - (System.currentTimeMillis() - mStartTime);
            LogUtil2.info(true, TAG, "oauthSoftApDeviceFail left time = ", mLeftTime);
            if (mPinType != 0 || mLeftTime > 10000L) {
                if (mCallback != null) {
                    mCallback.onError(reason);
                }
                if (mReportEntity != null) {
                    ReportEntity reportEntity = mReportEntity;
                    reportEntity.statusDesc = "device oauth failure";
                    reportEntity.statusCode = "4";
                    reportEntity.report();
                }
                RegisterStateCache.getInstance().cfgEndTime = System.currentTimeMillis();
                // Checked in this order, so a received packet outranks a plain AP connection when
                // choosing the code.
                if (sIsCoapReceived) {
                    RegisterStateCache.getInstance().errCode = "a0001000001";
                } else if (sIsConnected) {
                    RegisterStateCache.getInstance().errCode = "a0001000012";
                } else {
                    RegisterStateCache.getInstance().errCode = "a0001000011";
                }
                ProductCheck.isProductTypeSupported(RegisterStateCache.getInstance().buildReportJson());
                CallbackRegistry.getInstance().callbackMap.get(10001);
                releaseAll();
                return;
            }
            // Replaces the delayed timeout with an immediate one, so message 10 runs once.
            mHandler.removeMessages(10);
            mHandler.sendEmptyMessage(10);
        }
    }

    /**
     * Fills mRegisterInfo for the PIN send task from the JSON registration message plus the home
     * Wi-Fi data. An empty or unparsable message leaves verify code, PSK, device id and cloud URL
     * as they were (null on a new object), but the Wi-Fi and domain fields below are still set.
     */
    private void assembleRegisterInfo(String registerMessage) {
        SoftApRegisterInfo softApRegisterInfo;
        if (!TextUtils.isEmpty(registerMessage)) {
            LogUtil2.info(true, TAG, "assembleRegisterInfoVerOne registerMessage is not null");
            try {
                softApRegisterInfo = JSON.parseObject(registerMessage, SoftApRegisterInfo.class);
            } catch (JSONException e) {
                LogUtil2.error(true, TAG, "assembleRegisterInfoVerOne json parse exception.");
                softApRegisterInfo = null;
            }
        } else {
            softApRegisterInfo = null;
        }
        if (mRegisterInfo == null) {
            mRegisterInfo = new DeviceConfigNetworkTask2.DeviceEntity2();
        }
        if (softApRegisterInfo != null) {
            mRegisterInfo.mRegisterCode = softApRegisterInfo.getVerifyCode();
            mRegisterInfo.mRegisterPsk = softApRegisterInfo.getPsk();
            mRegisterInfo.mDeviceId = softApRegisterInfo.getDeviceId();
            mRegisterInfo.mCloudUrl = softApRegisterInfo.getCloudUrl();
            // Falls back to 0 when there is no device info or no product entry for its product id.
            int wifiBgnSwitch;
            if (mAddDeviceInfo != null) {
                String productId = mAddDeviceInfo.getProductId();
                MainHelpEntity entity = MainHelpManager.getInstance().getDevice(productId);
                if (entity != null) {
                    wifiBgnSwitch = entity.getWifiBgnSwitch();
                } else {
                    wifiBgnSwitch = 0;
                }
            } else {
                wifiBgnSwitch = 0;
            }
            mRegisterInfo.mWifiBgnSwitch = wifiBgnSwitch;
            LogUtil2.info(true, TAG, "assembleRegisterInfoVerOne softApRegisterInfo is not null");
        }
        // Set whether or not parsing succeeded; in noWifi mode the SSID is the empty string.
        mRegisterInfo.mWifiEntry = mWifiEntry;
        mRegisterInfo.mWifiSsid = mIsNoWifi ? "" : mWifiName;
        // The field named mDevicePin receives the value returned by NetworkUtil2.getCloudDomain.
        mRegisterInfo.mDevicePin = NetworkUtil2.getCloudDomain();
    }

    /**
     * Static so the network callback can call it with only a context. It sets sIsConnected to true
     * when the active network is connected and the Wi-Fi matches the device SSID and MAC. It never
     * sets the flag to false; within this class only message 102 resets it.
     */
    static void handleConnectivityAction(Context context) {
        if (context == null) {
            LogUtil2.warn(true, TAG, "handleConnectivityAction context is null");
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            LogUtil2.warn(true, TAG, "handleConnectivityAction connectivityManager is null");
            return;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            LogUtil2.warn(true, TAG, "handleConnectivityAction networkInfo is null");
            return;
        }
        if (activeNetworkInfo.isConnected()) {
            // The WifiManager comes from the application context, and the match uses the static
            // device SSID and MAC.
            if (NetworkUtil2.checkWifiConnectDevice((WifiManager) context.getApplicationContext().getSystemService("wifi"), sDeviceSsid, sDeviceMac)) {
                sIsConnected = true;
            }
        } else {
            LogUtil2.warn(true, TAG, "checkConnectDeviceWifi wifi is disconnected");
        }
    }

    /**
     * Treats entity as the device being added when both product ids are non-empty and equal and
     * the last characters of the two serial numbers match, ignoring case. Only one character is
     * compared, so serials "X1" and "Y1" count as the same device, while "X1" and "X2" do not. A
     * missing manager device info, entity, device info, product id or serial gives false.
     */
    static boolean isSameDeviceByHilinkRegister(AddSoftApDeviceManager manager, HiLinkDeviceEntity entity) {
        if (manager.mAddDeviceInfo != null && entity != null) {
            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
            if (deviceInfo != null) {
                String productId = manager.mAddDeviceInfo.getProductId();
                String enterProductId = deviceInfo.getProductId();
                LogUtil2.debug(true, TAG, " proId = ", productId, " enterProdId = ", enterProductId);
                if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(enterProductId)
                        && TextUtils.equals(productId, enterProductId)) {
                    String sn = deviceInfo.getSn();
                    String deviceSn = manager.mAddDeviceInfo.getDeviceSn();
                    LogUtil2.debug(true, TAG, "sn = ", CommonLibUtil2.fuzzyData(sn), " enterSn = ", CommonLibUtil2.fuzzyData(deviceSn));
                    if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(deviceSn)) {
                        // Both serials were checked as non-empty, so length - 1 is at least 0.
                        String lastSnStr = sn.substring(sn.length() - 1, sn.length());
                        String lastEnterSnStr = deviceSn.substring(deviceSn.length() - 1, deviceSn.length());
                        LogUtil2.debug(true, TAG, "lastSnStr len:", Integer.valueOf(lastSnStr.length()), "  lastenterSnStr len:",
                                Integer.valueOf(lastEnterSnStr.length()));
                        LogUtil2.debug(true, TAG, " isSameDeivceByHilinkRegister() lastSnStr = ", CommonLibUtil2.fuzzyData(lastSnStr),
                                " lastenterSnStr = ", CommonLibUtil2.fuzzyData(lastEnterSnStr));
                        return lastSnStr.equalsIgnoreCase(lastEnterSnStr);
                    }
                }
            } else {
                LogUtil2.debug(true, TAG, " isSameDeivceByHilinkRegister() deviceInfo = null!");
            }
        } else {
            LogUtil2.debug(true, TAG, " isSameDeivceByHilinkRegister() paremeter error\uff01");
        }
        return false;
    }

    /**
     * Message 100 starts stage 0 and the verify-code request with a fresh failure count. Message 0
     * reports that the code arrived and, only while still in stage 0, posts 102 for the device AP
     * step and 1002 for the cloud check loop.
     */
    static void handleRegisterInfoMsg(AddSoftApDeviceManager manager, Message message) {
        if (manager == null || message == null) {
            return;
        }
        int what = message.what;
        if (what == 0) {
            LogUtil2.info(true, TAG, "handleGetRegisterInfoSuccessMsg mWorkflow: ", manager.mWorkflow);
            // The stage check drops a late success after a timeout, failure or release has moved
            // the stage on.
            if (manager.mWorkflow == 0) {
                manager.mHandler.sendEmptyMessage(102);
                manager.mHandler.sendEmptyMessage(1002);
            }
        } else if (what == 100) {
            LogUtil2.info(true, TAG, "handleStartGetRegisterInfoMsg mWorkflow: ", manager.mWorkflow);
            manager.mWorkflow = 0;
            manager.mGetRegisterInfoCount = 0;
            manager.getDeviceRegisterInfo();
        } else {
            LogUtil2.debug(true, TAG, "default message: ", Integer.valueOf(what));
        }
    }

    /**
     * Handles the device AP stage. 102 enters stage 2 and joins the device AP; 1000 polls every 5
     * s whether the phone is on the device AP and starts the send task once it has an address; 5
     * reports that the task succeeded and moves to reconnecting through 103.
     */
    static void handleDeviceApMsg(AddSoftApDeviceManager manager, Message message) {
        if (manager == null || message == null) {
            return;
        }
        int what = message.what;
        if (what == 5) {
            LogUtil2.info(true, TAG, "handleSendMsgToDeviceSuccessMsg mWorkflow: ", manager.mWorkflow);
            // Only in stage 2; a success arriving after the stage changed is ignored.
            if (manager.mWorkflow == 2) {
                LogUtil2.info(true, TAG, "handleSendMsgToDeviceSuccessMsg send message to device success");
                manager.stopDeviceApConnection();
                manager.mHandler.sendEmptyMessage(103);
            }
        } else if (what == 102) {
            LogUtil2.info(true, TAG, "handleStartSendMsgToDeviceMsg mWorkflow: ", manager.mWorkflow);
            // Only from stage -1 or 0. A repeated 102 while already in stage 2 skips this setup
            // but still schedules a 1000 below.
            if (manager.mWorkflow == -1 || manager.mWorkflow == 0) {
                manager.mWorkflow = 2;
                if (manager.mCallback != null) {
                    manager.mCallback.onProgress(227);
                }
                // Clears per-attempt flags so results from an earlier attempt do not count for
                // this one.
                sIsConnected = false;
                manager.mDeviceApConnectStarted = false;
                sIsCoapReceived = false;
                LogUtil2.info(true, TAG, "startConnectDeviceAp enter");
                WifiManager wifiManager = manager.mWifiManager;
                if (wifiManager == null) {
                    LogUtil2.warn(true, TAG, "startConnectDeviceAp mWifiManager is null");
                } else {
                    // Looks up a saved open network with the device SSID; a negative result means
                    // none was found.
                    if (manager.mDeviceNetworkId < 0) {
                        manager.mDeviceNetworkId = WifiUtils2.getOpenNetworkId(wifiManager, sDeviceSsid);
                    }
                    int deviceNetworkId = manager.mDeviceNetworkId;
                    if (deviceNetworkId < 0) {
                        boolean isSuccess = WifiHelper.connectByNetworkId(manager.mWifiManager, deviceNetworkId);
                        LogUtil2.info(true, TAG, "startConnectDeviceAp isSuccess: ", isSuccess);
                    } else {
                        boolean isSuccess = WifiHelper.connectByNetworkId(manager.mWifiManager, deviceNetworkId);
                        LogUtil2.info(true, TAG, "startConnectDeviceAp new version isSuccess: ", isSuccess);
                        LogUtil2.info(true, TAG, "startConnectDeviceAp network id: ", manager.mDeviceNetworkId);
                    }
                }
                // Without a saved device AP id, message 4 checks after 5 s whether the connection
                // came up anyway. With one, 11 moves on to reconnecting after 40 s, and 6 fails
                // the attempt at 70 s unless it is removed before then.
                if (manager.mDeviceNetworkId < 0) {
                    manager.mHandler.removeMessages(4);
                    manager.mHandler.sendEmptyMessageDelayed(4, 5000L);
                } else {
                    manager.mHandler.removeMessages(11);
                    manager.mHandler.sendEmptyMessageDelayed(11, 40000L);
                    manager.mHandler.removeMessages(6);
                    manager.mHandler.sendEmptyMessageDelayed(6, 70000L);
                }
            }
            // Starts the 1000 connection poll one second after entering stage 2.
            if (manager.mWorkflow == 2) {
                manager.mHandler.sendEmptyMessageDelayed(1000, 1000L);
            }
        } else if (what == 1000) {
            LogUtil2.info(true, TAG, "handleConnectDeviceTimerMsg mWorkflow:", manager.mWorkflow);
            // Returning without rescheduling ends the poll once the stage has left 2.
            if (manager.mWorkflow != 2) {
                return;
            }
            if (NetworkUtil2.checkWifiConnectDevice(manager.mWifiManager, sDeviceSsid, sDeviceMac)) {
                int wifiIpAddress = NetworkUtils3.getWifiIpAddress(manager.mContext);
                LogUtil2.info(true, TAG, "handleConnectDeviceTimerMsg connect device wifi");
                // An address of 0 means none has been assigned on the device AP yet, so the task
                // waits for a later poll.
                if (!manager.mDeviceApConnectStarted && wifiIpAddress != 0) {
                    manager.mDeviceApConnectStarted = true;
                    LogUtil2.info(true, TAG, "startDeviceApConnection enter");
                    if (manager.mAddDeviceInfo == null) {
                        LogUtil2.warn(true, TAG, "startDeviceApConnection device info is null");
                    } else {
                        LogUtil2.debug(true, TAG, "startDeviceApConnection mWifiName = ", CommonLibUtil2.fuzzyHalfData(manager.mWifiName), " mAddDeviceInfo = ", manager.mAddDeviceInfo, " mRegisterMessage = ", CommonLibUtil2.fuzzyHalfData(manager.mRegisterMessage));
                        // Packs the home Wi-Fi name (empty in noWifi mode), the device serial,
                        // encrypt mode and SSID for the send task; the deviceMac field is filled
                        // from mWifiEntry.
                        MulticastInfo multicastInfo = new MulticastInfo();
                        multicastInfo.ssid = manager.mIsNoWifi ? "" : manager.mWifiName;
                        multicastInfo.deviceMac = manager.mWifiEntry;
                        multicastInfo.deviceSn = manager.mAddDeviceInfo.getDeviceSn();
                        multicastInfo.encryptMode = manager.mAddDeviceInfo.getEncryptMode();
                        multicastInfo.deviceSsid = manager.mAddDeviceInfo.getSsid();
                        // Releases any earlier task so only one send task runs at a time.
                        manager.stopDeviceApConnection();
                        ContextInitializer deviceApConnection;
                        if (manager.mPinType != 0) {
                            manager.assembleRegisterInfo(manager.mRegisterMessage);
                            deviceApConnection = new DeviceConfigNetworkTask2(manager.mRegisterInfo, manager.mAddDeviceInfo.getMac(), multicastInfo, "255.255.255.255", manager.mConfigCallback);
                        } else {
                            deviceApConnection = new SoftApNetworkConfigurator(manager.mAddDeviceInfo.getMac(), multicastInfo, "255.255.255.255", manager.mRegisterMessage, manager.mConfigCallback);
                        }
                        manager.mDeviceApConnection = deviceApConnection;
                        manager.mDeviceApConnection.init(manager.mContext);
                    }
                    LogUtil2.info(true, TAG, "handleConnectDeviceTimerMsg start task");
                }
            } else {
                // Not on the device AP: asks Wi-Fi to rejoin the saved device network, then polls
                // again.
                LogUtil2.info(true, TAG, "handleConnectDeviceTimerMsg reconnect device wifi");
                LogUtil2.info(true, TAG, "reconnectDeviceAp enter, network id: ", manager.mDeviceNetworkId);
                WifiManager wifiManager = manager.mWifiManager;
                if (wifiManager == null) {
                    LogUtil2.warn(true, TAG, "reconnectDeviceAp mWifiManager is null");
                } else {
                    if (manager.mDeviceNetworkId < 0) {
                        manager.mDeviceNetworkId = WifiUtils2.getOpenNetworkId(wifiManager, sDeviceSsid);
                    }
                    int deviceNetworkId = manager.mDeviceNetworkId;
                    if (deviceNetworkId >= 0) {
                        boolean isSuccess = WifiUtils2.reconnectSavedWifiByNetworkId(manager.mWifiManager, deviceNetworkId);
                        LogUtil2.info(true, TAG, "reconnectDeviceAp isSuccess: ", isSuccess);
                    } else {
                        LogUtil2.warn(true, TAG, "reconnectDeviceAp network id: ", deviceNetworkId);
                    }
                }
            }
            // Reschedules itself every 5 s for as long as stage 2 lasts, whether or not the task
            // has started.
            manager.mHandler.sendEmptyMessageDelayed(1000, 5000L);
        } else {
            LogUtil2.debug(true, TAG, "default message: ", Integer.valueOf(what));
        }
    }

    /**
     * Logs the current SSID next to the device SSID, and only when a network is connected; it
     * changes no state.
     */
    static void handleWifiChangeEventMsg(AddSoftApDeviceManager manager) {
        if (!NetworkUtils3.isNetworkConnected(manager.mContext)) {
            LogUtil2.warn(true, TAG, "handleWifiChangeEventMsg network is not connected");
            return;
        }
        String currentConnectedSsid = NetworkUtil2.unquoteWithDelimiter(NetworkUtils3.getWifiSsid(manager.mContext), "");
        LogUtil2.info(true, TAG, "handleWifiChangeEventMsg mWorkflow: ", manager.mWorkflow, "currentConnectedSsid:",
                CommonLibUtil2.fuzzyData(currentConnectedSsid), "sDeviceSsid: ", CommonLibUtil2.fuzzyData(sDeviceSsid));
    }

    /**
     * Leaves the device AP. From stage 2 it enters stage 3, rejoins the previous Wi-Fi, starts
     * CoAP discovery for PIN devices and queues 104 for stage 4. In stage 3 or 4 it restarts the
     * 1002 cloud check at once. Removing 1000 first stops the device AP poll from switching the
     * phone back.
     */
    static void handleStartReconnectWifiMsg(AddSoftApDeviceManager manager) {
        LogUtil2.info(true, TAG, "handleStartReconnectWifiMsg mWorkflow: ", manager.mWorkflow);
        Handler handler = manager.mHandler;
        if (handler != null) {
            handler.removeMessages(1000);
        }
        if (manager.mWorkflow == 2) {
            manager.mWorkflow = 3;
            manager.startConnectPreWifiAp();
            if (manager.mCallback != null) {
                manager.mCallback.onProgress(228);
            }
            // Runs once per manager: 1003 starts the CoAP server now, 1001 starts the multicast
            // scan after 1 s, and 1004 stops the server after 15 s.
            if (manager.mPinType != 0 && !manager.mIsCoapServerStarted) {
                LogUtil2.debug(true, TAG, "start coap server to get device connection state");
                manager.mIsCoapServerStarted = true;
                Handler discoverHandler = manager.mHandler;
                if (discoverHandler == null) {
                    LogUtil2.warn(true, TAG, "discoverSoftApDeviceConnectWifiStatus: handler is null");
                } else if (discoverHandler != null) {
                    discoverHandler.removeMessages(1001);
                    manager.mHandler.removeMessages(1003);
                    manager.mHandler.removeMessages(1004);
                    manager.mHandler.sendEmptyMessage(1003);
                    manager.mHandler.sendEmptyMessageDelayed(1004, 15000L);
                    manager.mHandler.sendEmptyMessageDelayed(1001, 1000L);
                }
            }
            Handler onlineHandler = manager.mHandler;
            if (onlineHandler != null) {
                onlineHandler.sendEmptyMessage(104);
            }
        }
        // Also true right after the stage-2 branch, since that branch has just set stage 3, so the
        // cloud check restarts immediately.
        if (manager.mWorkflow == 3 || manager.mWorkflow == 4) {
            Handler checkHandler = manager.mHandler;
            if (checkHandler != null) {
                checkHandler.removeMessages(1002);
                manager.mHandler.sendEmptyMessage(1002);
            }
        }
        RegisterStateCache.getInstance().cfgEndTime = System.currentTimeMillis();
    }

    /**
     * Starts the multicast scan once: 15 rounds of 1011, each posted one second after the previous
     * one.
     */
    static void startScanTimer(AddSoftApDeviceManager manager) {
        LogUtil2.debug(true, TAG, "start Scan timer");
        if (!manager.mIsScanTimerStarted) {
            manager.mIsScanTimerStarted = true;
            Handler handler = manager.mHandler;
            if (handler != null) {
                handler.removeMessages(1011);
                manager.mScanCount = 15;
                manager.mHandler.sendEmptyMessage(1011);
            }
        }
    }

    static void startScanSoftApDeviceCoap(AddSoftApDeviceManager manager) {
        int scanCount = manager.mScanCount;
        if (scanCount > 0) {
            LogUtil2.debug(true, TAG, "startScanSoftApDeviceCoap count : ", Integer.valueOf(scanCount));
            LogUtil2.debug(true, TAG, "startScanSoftAp");
            CoapSender coapSender = manager.mCoapDiscoverer;
            SoftApScanResponseCallback responseCallback = new SoftApScanResponseCallback(manager);
            coapSender.builder = new CoapDiscoverSoftApDeviceBuilder();
            CoapClientManager.setIpAddress("238.238.238.238");
            CoapClientManager.getCloudInfo(coapSender.builder, responseCallback);
            Handler handler = manager.mHandler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1011, 1000L);
                manager.mScanCount--;
            }
        }
    }

    /**
     * Handles 1003 by starting a discovery server whose responses go through EntityModelForwarder;
     * the running flag keeps a second 1003 from starting another server.
     */
    static void startCoapServer(AddSoftApDeviceManager manager) {
        CoapSender coapSender = manager.mCoapDiscoverer;
        EntityModelForwarder entityModelForwarder = new EntityModelForwarder(manager);
        LogUtil2.debug(true, CoapSender.TAG, "startCoapServer");
        CoapDiscoverSoftApDeviceBuilder coapDiscoverSoftApDeviceBuilder = new CoapDiscoverSoftApDeviceBuilder();
        if (!coapSender.running) {
            coapSender.running = true;
            coapSender.coapServer = CoapClientManager.discoverSoftApDevice(coapDiscoverSoftApDeviceBuilder, entityModelForwarder);
            coapSender.coapServer.start();
        }
    }

    /**
     * Handles 1004: cancels a pending server start and stops the server, leaving the multicast
     * scan running.
     */
    static void stopCoapServer(AddSoftApDeviceManager manager) {
        Handler handler = manager.mHandler;
        if (handler != null) {
            handler.removeMessages(1003);
        }
        manager.mCoapDiscoverer.stopServer();
    }

    /**
     * Enters stage 4 and restarts the round count from 0 with a 1002 after 1 s. It does not remove
     * a pending 1002, but duplicates merge because each 1002 removes pending 1002 before
     * rescheduling.
     */
    static void handleStartGetOnlineDeviceInfoMsg(AddSoftApDeviceManager manager) {
        LogUtil2.info(true, TAG, "handleStartGetOnlineDeviceInfoMsg mWorkflow: ", manager.mWorkflow);
        if (manager.mWorkflow == 3 || manager.mWorkflow == 4) {
            manager.mWorkflow = 4;
            manager.mHandler.sendEmptyMessageDelayed(1002, 1000L);
            manager.mGetDeviceInfoCount = 0;
        }
    }

    /**
     * The cloud check loop, rescheduled every second while in stage 0, 2, 3 or 4. When
     * NetworkCheckManager reports a type other than 0 or 1, it only tries to rejoin the previous
     * Wi-Fi, and only in stage 3 or 4. With type 0 or 1 it counts rounds and queries the cloud
     * once the count reaches mMaxGetDeviceInfoCount.
     */
    static void handleCheckAddDeviceSuccessFromCloudMsg(AddSoftApDeviceManager manager) {
        LogUtil2.info(true, TAG, "handleCheckAddDeviceSuccessFromCloudMsg mWorkflow: ", manager.mWorkflow);
        boolean isSendingStage = manager.mWorkflow == 0 || manager.mWorkflow == 2;
        boolean isReconnectStage = manager.mWorkflow == 4 || manager.mWorkflow == 3;
        if (isSendingStage || isReconnectStage) {
            int networkType = NetworkCheckManager.getInstance().getNetworkType();
            if (networkType != 0 && networkType != 1) {
                if (isReconnectStage) {
                    LogUtil2.info(true, TAG, "handleCheckAddDeviceSuccessFromCloudMsg reconnect wifi");
                    LogUtil2.info(true, TAG, "reconnectPreWifiAp enter, network id: ", manager.mPreNetworkId);
                    int preWifiNetworkId = manager.getPreWifiNetworkId();
                    if (preWifiNetworkId >= 0) {
                        boolean isSuccess = WifiUtils2.reconnectSavedWifiByNetworkId(manager.mWifiManager, preWifiNetworkId);
                        LogUtil2.info(true, TAG, "reconnectPreWifiAp isSuccess: ", isSuccess);
                    } else {
                        LogUtil2.info(true, TAG, "reconnectPreWifiAp network id: ", preWifiNetworkId);
                    }
                } else {
                    LogUtil2.info(true, TAG,
                            "handleCheckAddDeviceSuccessFromCloudMsg at the stage of sending data to device");
                }
            } else {
                LogUtil2.info(true, TAG, "handleCheckAddDeviceSuccessFromCloudMsg get device info count: ",
                        manager.mGetDeviceInfoCount);
                // Starting from limit 5 with the count reset to 0 by stage 4: rounds 1 to 5 only
                // count, round 6 queries and lowers the limit to 4, and later queries come every
                // 4, then 3, then 2 rounds, then every round.
                if (manager.mGetDeviceInfoCount >= manager.mMaxGetDeviceInfoCount) {
                    manager.mMaxGetDeviceInfoCount = manager.mMaxGetDeviceInfoCount > 1 ? manager.mMaxGetDeviceInfoCount - 1 : manager.mMaxGetDeviceInfoCount;
                    AddDeviceInfo addDeviceInfo = manager.mAddDeviceInfo;
                    // With a known device id, the registration status of that single device is
                    // requested; otherwise the full device list is fetched on the thread pool
                    // executor.
                    if (addDeviceInfo != null && !TextUtils.isEmpty(addDeviceInfo.getDeviceId())) {
                        DeviceRegisterCallback2 deviceRegisterCallback = new DeviceRegisterCallback2(manager);
                        DeviceSender.getDeviceRegStatus(AppConfig2.getBuildNumber(), manager.mAddDeviceInfo.getDeviceId(), deviceRegisterCallback);
                    } else {
                        HomeDeviceListCallback homeDeviceListCallback = new HomeDeviceListCallback(manager);
                        String buildNumber = AppConfig2.getBuildNumber();
                        LogUtil2.info(true, DeviceSender.TAG, "getDevicesFromCloud");
                        new GetAllDevicesTask2(buildNumber, homeDeviceListCallback).executeOnExecutor(ThreadPoolUtil.getExecutor(), new Void[0]);
                    }
                    manager.mGetDeviceInfoCount = 0;
                }
            }
            // Incremented on every pass in these stages, including passes that only rejoin Wi-Fi,
            // so a query can go out on the first round after the network type changes back.
            manager.mGetDeviceInfoCount++;
            manager.mHandler.removeMessages(1002);
            manager.mHandler.sendEmptyMessageDelayed(1002, 1000L);
        }
    }

    /**
     * Message 9: sets stage 100, removes all workflow timers, writes the success report, releases,
     * and only then calls onConfigResult. releaseAll sets stage 999, so the caller is notified
     * with a manager that is already released.
     */
    static void handleAddDeviceSuccessMsg(AddSoftApDeviceManager manager) {
        LogUtil2.info(true, TAG, "handleAddDeviceSuccessMsg mWorkflow: ", manager.mWorkflow);
        manager.mWorkflow = 100;
        // Removed here because stopTimers does not touch the 1000 poll.
        manager.mHandler.removeMessages(1000);
        manager.stopTimers();
        manager.mHandler.removeMessages(1002);
        manager.mHandler.removeMessages(6);
        manager.mHandler.removeMessages(10);
        manager.mHandler.removeMessages(4);
        ReportEntity reportEntity = manager.mReportEntity;
        if (reportEntity != null) {
            reportEntity.statusDesc = "network config success";
            reportEntity.report();
        }
        RegisterStateCache.getInstance().regEndTime = System.currentTimeMillis();
        RegisterStateCache.getInstance().errCode = "a0001000000";
        HiLinkDeviceEntity deviceEntity = manager.mDeviceEntity;
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            RegisterStateCache.getInstance().devSwv = manager.mDeviceEntity.getDeviceInfo().getSoftwareVersion();
            RegisterStateCache.getInstance().devFwv = manager.mDeviceEntity.getDeviceInfo().getFirmwareVersion();
        }
        ProductCheck.isProductTypeSupported(RegisterStateCache.getInstance().buildReportJson());
        CallbackRegistry.getInstance().callbackMap.get(10001);
        manager.releaseAll();
        StateListener2 stateListener2 = manager.mCallback;
        if (stateListener2 != null) {
            stateListener2.onConfigResult(manager.mAddDeviceInfo);
        }
    }

    /**
     * Retries the verify-code request: failures 1 to 3 retry immediately, and the 4th reports
     * config_network_ap_get_register_fail and releases. The counter restarts only when message 100
     * runs.
     */
    static void handleGetRegisterInfoFailureMsg(AddSoftApDeviceManager manager) {
        int count = ++manager.mGetRegisterInfoCount;
        LogUtil2.info(true, TAG, "handleGetRegisterInfoFailureMsg count:", count);
        if (manager.mGetRegisterInfoCount > 3) {
            if (manager.mCallback != null) {
                manager.mCallback.onError("config_network_ap_get_register_fail");
            }
            manager.releaseAll();
            return;
        }
        manager.getDeviceRegisterInfo();
    }

    /**
     * Message 4, sent 5 s after a connect without a saved network id. If the network callback has
     * since seen the device AP, it arms the same 40 s and 70 s timers as a normal connect;
     * otherwise the attempt fails and the send task is released.
     */
    static void handleConnectDeviceApFailureMsg(AddSoftApDeviceManager manager) {
        LogUtil2.info(true, TAG, "handleConnectDeviceApFailureMsg mWorkflow: ", manager.mWorkflow);
        if (manager.mWorkflow == 2) {
            if (sIsConnected) {
                LogUtil2.info(true, TAG, "handleConnectDeviceApFailureMsg sIsConnected is true");
                manager.mHandler.removeMessages(11);
                manager.mHandler.sendEmptyMessageDelayed(11, 40000L);
                manager.mHandler.removeMessages(6);
                manager.mHandler.sendEmptyMessageDelayed(6, 70000L);
                return;
            }
            LogUtil2.warn(true, TAG, "handleConnectDeviceApFailureMsg sIsConnected is false");
            manager.oauthSoftApDeviceFail("config_network_ap_connect_device_fail");
            manager.stopDeviceApConnection();
        }
    }

    /**
     * Message 11, 40 s into stage 2: moves on to reconnecting the previous Wi-Fi without waiting
     * for a success, and releases the send task.
     */
    static void handleDeviceConnectNetworkTimeoutMsg(AddSoftApDeviceManager manager) {
        LogUtil2.info(true, TAG, "handleDeviceConnectNetworkTimeoutMsg mWorkflow: ", manager.mWorkflow);
        if (manager.mWorkflow == 2) {
            manager.mHandler.sendEmptyMessage(103);
            manager.stopDeviceApConnection();
        }
    }

    /**
     * Message 6. It counts in stage 3 or 4, and for PIN devices also in stage 2. For PIN devices
     * an Integer in message.obj decides: 102 moves on to reconnecting, while other values rejoin
     * the previous Wi-Fi and fail with a reason. Without an Integer, or for non-PIN devices, it
     * fails with the connect error. The 70 s timer posts 6 with no obj.
     */
    static void handleSendMsgToDeviceFailureMsg(AddSoftApDeviceManager manager, Message message) {
        LogUtil2.info(true, TAG, "handleSendMsgToDeviceFailureMsg mWorkflow: ", manager.mWorkflow, "sIsConnected: ", sIsConnected);
        boolean isRightWorkflow = manager.mWorkflow == 3 || manager.mWorkflow == 4;
        boolean isPinSupported = manager.mPinType != 0;
        if (isPinSupported) {
            isRightWorkflow = isRightWorkflow || manager.mWorkflow == 2;
        }
        String connectFailReason = "config_network_ap_connect_device_fail";
        if (isRightWorkflow && isPinSupported) {
            Object obj = message.obj;
            if (obj instanceof Integer) {
                int failReason = ((Integer) obj).intValue();
                LogUtil2.info(true, TAG, "handleSendMsgToDeviceFailureVerOne failReason: ", failReason);
                if (failReason == 102) {
                    manager.stopDeviceApConnection();
                    manager.mHandler.sendEmptyMessage(103);
                    return;
                }
                manager.mHandler.removeMessages(1002);
                manager.mHandler.removeMessages(10);
                manager.stopDeviceApConnection();
                manager.startConnectPreWifiAp();
                // Read as: 100 gives the connect failure reason, 101 the PIN error, and any other
                // value, such as 103, the timeout reason.
                manager.oauthSoftApDeviceFail(failReason != 100
                        ? failReason == 101 ? "config_network_ap_pin_error" : "config_network_ap_timeout" : connectFailReason);
                return;
            }
        }
        if (isRightWorkflow) {
            LogUtil2.info(true, TAG, "handleSendMsgToDeviceFailureMsg is right workflow");
            manager.mHandler.removeMessages(1002);
            manager.mHandler.removeMessages(10);
            manager.stopDeviceApConnection();
            manager.oauthSoftApDeviceFail("config_network_ap_connect_device_fail");
        }
    }

    /**
     * Message 10, from the whole-process timer or fired early by oauthSoftApDeviceFail, with no
     * stage check. It writes the timeout code, rejoins the previous Wi-Fi when the phone is still
     * on the device AP or has no connection, reports config_network_ap_timeout and releases.
     */
    static void handleAddDeviceWholeTimeoutMsg(AddSoftApDeviceManager manager) {
        LogUtil2.info(true, TAG, "handleAddDeviceWholeTimeoutMsg enter");
        manager.mHandler.removeMessages(1000);
        manager.mHandler.removeMessages(1002);
        RegisterStateCache.getInstance().regEndTime = System.currentTimeMillis();
        RegisterStateCache.getInstance().errCode = "a0001000005";
        ProductCheck.isProductTypeSupported(RegisterStateCache.getInstance().buildReportJson());
        CallbackRegistry.getInstance().callbackMap.get(10001);
        // Rejoining only when on the device AP or disconnected leaves any other network the phone
        // has moved to in place.
        boolean isNetworkConnected = NetworkUtils3.isNetworkConnected(manager.mContext);
        LogUtil2.info(true, TAG, "softApDeviceNetworkConfigTimeout isNetworkConnected = ", isNetworkConnected);
        if (isNetworkConnected) {
            String currentConnectedSsid = NetworkUtil2.unquoteWithDelimiter(NetworkUtils3.getWifiSsid(manager.mContext), "");
            LogUtil2.info(true, TAG, "softApDeviceNetworkConfigTimeout currentConnectedSsid = ",
                    CommonLibUtil2.fuzzyData(currentConnectedSsid), " sDeviceSsid = ", CommonLibUtil2.fuzzyData(sDeviceSsid));
            if (TextUtils.equals(currentConnectedSsid, sDeviceSsid)) {
                manager.startConnectPreWifiAp();
            }
        } else {
            manager.startConnectPreWifiAp();
        }
        if (manager.mCallback != null) {
            manager.mCallback.onError("config_network_ap_timeout");
        }
        manager.releaseAll();
        manager.releaseAll();
    }

    /**
     * Message 12: releases in every case, then tells the caller only when obj is the String "19"
     * or "20", as a certificate error; any other code ends without a callback.
     */
    static void handleDeviceBindFailedMsg(AddSoftApDeviceManager manager, Message message) {
        RegisterStateCache.getInstance().regEndTime = System.currentTimeMillis();
        manager.releaseAll();
        Object obj;
        String resultCode;
        if (message != null && (obj = message.obj) instanceof String) {
            resultCode = (String) obj;
        } else {
            resultCode = "";
        }
        LogUtil2.info(true, TAG, "handleDeviceBindFailedMsg resultCode ", resultCode);
        if (manager.mCallback != null && ("19".equals(resultCode) || "20".equals(resultCode))) {
            manager.mCallback.onError("config_network_ap_certificate_error");
        }
    }

    /**
     * Entry point. Validates input, reads PIN type and noWifi mode from the product entry, and
     * checks whether the phone is already on this product's device AP. If so, it skips the
     * verify-code fetch and starts at stage 0 with 102 and 1002; otherwise it starts with 100. It
     * then registers the network callback once, arms the whole timeout and creates the report
     * entity.
     */
    @Override
    public final void startAddSoftApDevice(String wifiName, String wifiEntry, AddDeviceInfo addDeviceInfo, String registerMessage, StateListener2 callback) {
        RegisterStateCache.getInstance().regStartTime = System.currentTimeMillis();
        mCallback = callback;
        if (addDeviceInfo == null) {
            LogUtil2.warn(true, TAG, "startAddSoftApDevice device info is null");
            mCallback.onError("config_network_ap_param_error");
            return;
        }
        LogUtil2.info(true, TAG, "startAddSoftApDevice mWorkflow:", mWorkflow);
        String productId = addDeviceInfo.getProductId();
        int pinType;
        // PIN support is looked up only for SSIDs whose soft AP mode is "1"; any other mode keeps
        // pin type 0.
        if (!"1".equals(NetworkUtil2.getSoftApMode(addDeviceInfo.getSsid()))) {
            pinType = 0;
        } else {
            LogUtil2.info(true, TAG, "isSupportDevicePin version one");
            MainHelpEntity entity = MainHelpManager.getInstance().getDevice(productId);
            if (entity != null) {
                pinType = entity.getDevicePin();
            } else {
                pinType = 0;
            }
            LogUtil2.info(true, TAG, "isSupportDevicePin devicePinType: ", pinType);
        }
        mPinType = pinType;
        LogUtil2.info(true, TAG, "startAddSoftApDevice mPinType: ", pinType);
        String configProductId = addDeviceInfo.getProductId();
        String ssidProductId = "";
        boolean isNoWifi;
        if (configProductId != null) {
            String netConfigType;
            MainHelpEntity entity = MainHelpManager.getInstance().getDevice(configProductId);
            if (entity != null) {
                netConfigType = entity.getNetConfigType();
            } else {
                netConfigType = "";
            }
            if (!TextUtils.isEmpty(netConfigType)) {
                isNoWifi = netConfigType.contains("noWifi");
            } else {
                isNoWifi = false;
            }
        } else {
            isNoWifi = false;
        }
        mIsNoWifi = isNoWifi;
        // The return sits inside the callback check, so with no callback the start continues past
        // this point.
        if (!isNoWifi && TextUtils.isEmpty(wifiName)) {
            LogUtil2.warn(true, TAG, "startAddSoftApDevice wifi name is empty");
            if (mCallback != null) {
                mCallback.onError("config_network_ap_param_error");
                return;
            }
        }
        // Reads the SSID the phone is on right now to see whether it is already on this product's
        // device AP.
        String currentSsid = NetworkUtil2.unquoteWithDelimiter(NetworkUtils3.getWifiSsid(mContext), "");
        WifiDeviceScanner3.getInstance();
        if (currentSsid != null) {
            // The product id is characters 1 to 4 of the fourth SSID part; fewer than four parts
            // leave it empty, which matches only an empty product id.
            String[] ssidParts = WifiDeviceScanner3.splitSoftApSsid(currentSsid);
            if (ssidParts.length > 3) {
                ssidProductId = ssidParts[3].substring(1, 5);
            }
        }
        LogUtil2.info(true, TAG, "isConnectDeviceWifi product Id: ", ssidProductId, " ssid: ", CommonLibUtil2.fuzzyData(currentSsid));
        int workflow;
        if (TextUtils.equals(addDeviceInfo.getProductId(), ssidProductId)) {
            // mRegisterMessage is stored only on this path; starting with 100 leaves its earlier
            // value.
            mRegisterMessage = registerMessage;
            LogUtil2.info(true, TAG, "startAddSoftApDevice send verify code to device begin");
            LogUtil2.debug(true, TAG, "startAddSoftApDevice mRegisterMessage = ", CommonLibUtil2.fuzzyHalfData(mRegisterMessage));
            workflow = 2;
        } else {
            workflow = 0;
        }
        LogUtil2.info(true, TAG, "startAddSoftApDevice workflow = ", workflow, " addDeviceInfo = ", addDeviceInfo);
        mAddDeviceInfo = addDeviceInfo;
        // Static fields, so these overwrite values written by any other manager.
        sDeviceSsid = addDeviceInfo.getSsid();
        sDeviceMac = mAddDeviceInfo.getMac();
        mWifiName = wifiName;
        mWifiEntry = wifiEntry;
        // Checked against saved networks before any switch; getPreWifiNetworkId uses it in noWifi
        // mode.
        mIsNewWifi = !WifiUtils2.isSavedWifi(mContext, wifiName);
        if (TextUtils.isEmpty(sDeviceSsid)) {
            LogUtil2.warn(true, TAG, "startAddSoftApDevice sDeviceSsid is empty");
            if (mCallback != null) {
                mCallback.onError("config_network_ap_param_error");
            }
            return;
        }
        // Registration happens at most once until releaseAll clears the flag.
        if (mIsNetworkReceiverRegistered) {
            LogUtil2.info(true, TAG, "registerNetworkChangeBroadcastReceiver receiver already registered");
        } else {
            if (mContext == null) {
                LogUtil2.warn(true, TAG, "registerConnectivityActionSystemBroadcast mContext is null");
            } else {
                Object systemService = mContext.getSystemService("connectivity");
                if (systemService instanceof ConnectivityManager) {
                    mConnectivityManager = (ConnectivityManager) systemService;
                }
                ConnectivityManager connectivityManager = mConnectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.registerNetworkCallback(mNetworkRequest, mNetworkCallback);
                }
            }
            IntentFilter filter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.wifi.STATE_CHANGE");
            filter.setPriority(1000);
            // Set even when no ConnectivityManager was found; releaseAll then clears it and finds
            // nothing to unregister.
            mIsNetworkReceiverRegistered = true;
        }
        // Armed after all parameter checks, so an early error return leaves no timeout pending.
        sendAddDeviceTimeoutMsg();
        LogUtil2.info(true, TAG, "startAddDeviceWorkflow enter, workflow:", workflow, " mWorkflow:", mWorkflow);
        if (workflow == 0) {
            mWorkflow = -1;
            mHandler.sendEmptyMessage(100);
        } else if (workflow == 2) {
            mWorkflow = 0;
            mHandler.sendEmptyMessage(102);
            mHandler.sendEmptyMessage(1002);
        } else if (workflow == 3) {
            mWorkflow = 2;
            mHandler.sendEmptyMessage(103);
        }
        LogUtil2.info(true, TAG, "startAddDeviceWorkflow exit, workflow:", workflow, " mWorkflow:", mWorkflow);
        mReportEntity = new ReportEntity("softApDeviceMode");
        mReportEntity.startTime = System.currentTimeMillis();
    }

    /**
     * Result of one multicast scan round. A CoapDiscoverSoftApDeviceEntityModel whose hashed id
     * equals CommonLibUtil2.sha of the target device id marks the device found once, reports
     * progress 207 and stops the scan and the server. A null model is ignored without a log.
     */
    static void dealWithScanSoftApDevice(AddSoftApDeviceManager manager, BaseEntityModel model) {
        LogUtil2.debug(true, TAG, "startScanSoftApDevice: onResponse");
        if (model != null) {
            if (!(model instanceof CoapDiscoverSoftApDeviceEntityModel)) {
                LogUtil2.warn(true, TAG, "dealWithScanSoftApDevice response is invalid");
                return;
            }
            String sha256DeviceId = ((CoapDiscoverSoftApDeviceEntityModel) model).getSha256DeviceId();
            AddDeviceInfo addDeviceInfo = manager.mAddDeviceInfo;
            if (addDeviceInfo == null) {
                LogUtil2.warn(true, TAG, "addDeviceInfo is null");
                return;
            }
            if (TextUtils.equals(sha256DeviceId, CommonLibUtil2.sha(addDeviceInfo.getDeviceId())) && !manager.mIsDeviceFound) {
                LogUtil2.debug(true, TAG, "scanSoftApDevice: find the device");
                if (manager.mCallback != null) {
                    manager.mCallback.onProgress(207);
                }
                manager.mIsDeviceFound = true;
                manager.stopTimers();
            }
        }
    }

    /**
     * Applies the same match to responses reaching the discovery server. Both paths share
     * mIsDeviceFound, so whichever matches first reports and later matches are skipped.
     */
    static void dealWithDiscoverSoftApDevice(AddSoftApDeviceManager manager, BaseEntityModel model) {
        if (!(model instanceof CoapDiscoverSoftApDeviceEntityModel)) {
            LogUtil2.warn(true, TAG, "discoverSoftApDeviceEntityModel is invalid");
            return;
        }
        String sha256DeviceId = ((CoapDiscoverSoftApDeviceEntityModel) model).getSha256DeviceId();
        AddDeviceInfo addDeviceInfo = manager.mAddDeviceInfo;
        if (addDeviceInfo == null) {
            LogUtil2.warn(true, TAG, "addDeviceInfo is null");
            return;
        }
        if (TextUtils.equals(sha256DeviceId, CommonLibUtil2.sha(addDeviceInfo.getDeviceId())) && !manager.mIsDeviceFound) {
            LogUtil2.debug(true, TAG, "find the device with broadcast");
            if (manager.mCallback != null) {
                manager.mCallback.onProgress(207);
            }
            manager.mIsDeviceFound = true;
            manager.stopTimers();
        }
    }

    /**
     * Returns the network id to rejoin and caches it in mPreNetworkId. In noWifi mode with no
     * Wi-Fi name, it unbinds the process, drops the device AP and returns -1. With a saved Wi-Fi
     * it drops the device AP and prefers the construction-time id; with a new Wi-Fi it looks the
     * network up with an empty password. Otherwise the lookup uses name, password, device SSID and
     * the construction-time id.
     */
    private int getPreWifiNetworkId() {
        if (mWifiManager == null) {
            LogUtil2.warn(true, TAG, "reconnectPreWifiAp mWifiManager is null");
            return -1;
        }
        String wifiEntry = mWifiEntry;
        if (mIsNoWifi) {
            if (TextUtils.isEmpty(mWifiName)) {
                LogUtil2.info(true, TAG, "disconnect current device ssid.");
                ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).bindProcessToNetwork(null);
                WifiUtils2.disconnectNetwork(mWifiManager, sDeviceSsid);
                return -1;
            }
            if (mIsNewWifi) {
                wifiEntry = "";
            } else {
                WifiUtils2.disconnectNetwork(mWifiManager, sDeviceSsid);
                mPreNetworkId = mPreWifiNetworkId < 0 ? mPreNetworkId : mPreWifiNetworkId;
            }
        }
        if (mPreNetworkId < 0) {
            mPreNetworkId = WifiUtils2.getWifiNetworkId(mWifiManager, mWifiName, wifiEntry, sDeviceSsid, mPreWifiNetworkId);
        }
        return mPreNetworkId;
    }

    /**
     * Releases the send task and clears the field, so a second call does nothing.
     */
    private void stopDeviceApConnection() {
        LogUtil2.info(true, TAG, "stopDeviceApConnection enter");
        ContextInitializer deviceApConnection = mDeviceApConnection;
        if (deviceApConnection != null) {
            deviceApConnection.release();
            mDeviceApConnection = null;
        }
    }

    /**
     * The only factory; a null context yields null rather than a manager, so callers must check
     * the result.
     */
    public static AddSoftApDeviceManager createManager(Context context) {
        if (context == null) {
            LogUtil2.warn(true, TAG, "createManager context is null");
            return null;
        }
        LogUtil2.info(true, TAG, "createManager by ", context.getClass().getName());
        return new AddSoftApDeviceManager(context);
    }

    /**
     * Public teardown for KitConfig callers; identical to releaseAll, including stage 999.
     */
    @Override
    public final void release() {
        releaseAll();
    }

    /**
     * Re-checks on every Wi-Fi network change whether the phone is on the device AP.
     */
    static final class SoftApNetworkCallback extends ConnectivityManager.NetworkCallback {
        private final AddSoftApDeviceManager manager;

        SoftApNetworkCallback(AddSoftApDeviceManager manager) {
            this.manager = manager;
        }

        /**
         * Both availability and loss re-run the check; a loss cannot clear sIsConnected because
         * handleConnectivityAction only sets it.
         */
        @Override
        public void onAvailable(android.net.Network network) {
            handleConnectivityAction(manager.mContext);
        }

        @Override
        public void onLost(android.net.Network network) {
            handleConnectivityAction(manager.mContext);
        }
    }

    /**
     * Turns results from the device send task into workflow messages; obj is cast to the manager,
     * and only handleSuccess and handleFailure use it.
     */
    static final class ScanDeviceCallback extends WeakRefCallback implements ConfigResultCallback {
        ScanDeviceCallback(AddSoftApDeviceManager addSoftApDeviceManager) {
            super(addSoftApDeviceManager);
        }

        /**
         * Only status 1 is handled; it marks that the device received a packet and needs no
         * manager because the flag is static.
         */
        @Override
        public final void handleStatus(Object obj, int i) {
            if (i == 1) {
                AddSoftApDeviceManager.sIsCoapReceived = true;
                LogUtil2.info(true, AddSoftApDeviceManager.TAG, "AddSoftApDeviceManager.ScanDeviceCallback device receive packet success");
            }
        }

        /**
         * In stage 2 it stops the poll and replaces any pending 6 with one sent at once that
         * carries obj2, so handleSendMsgToDeviceFailureMsg can read a fail reason from it.
         */
        @Override
        public final void handleFailure(Object obj, Object obj2) {
            AddSoftApDeviceManager addSoftApDeviceManager = (AddSoftApDeviceManager) obj;
            LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "AddSoftApDeviceManager.ScanDeviceCallback onFailure");
            if (addSoftApDeviceManager != null && addSoftApDeviceManager.mWorkflow == 2) {
                addSoftApDeviceManager.mHandler.removeMessages(1000);
                addSoftApDeviceManager.mHandler.removeMessages(6);
                Message obtainMessage = addSoftApDeviceManager.mHandler.obtainMessage(6, obj2);
                addSoftApDeviceManager.mHandler.sendMessage(obtainMessage);
            }
        }

        /**
         * In stage 2 it removes the 70 s failure timer and the poll, then posts 5, which moves on
         * to reconnecting.
         */
        @Override
        public final void handleSuccess(Object obj, Object obj2) {
            AddSoftApDeviceManager addSoftApDeviceManager = (AddSoftApDeviceManager) obj;
            String str = AddSoftApDeviceManager.TAG;
            LogUtil2.info(true, str, "AddSoftApDeviceManager.ScanDeviceCallback onSuccess");
            if (addSoftApDeviceManager == null) {
                LogUtil2.warn(true, str, "ScanDeviceCallback onSuccess, manager is null");
                return;
            }
            if (addSoftApDeviceManager.mWorkflow == 2) {
                addSoftApDeviceManager.mHandler.removeMessages(6);
                addSoftApDeviceManager.mHandler.removeMessages(1000);
                addSoftApDeviceManager.mHandler.sendEmptyMessage(5);
            }
        }
    }

    /**
     * Dispatches every message code on the main looper; the manager reaches onMessage as obj.
     */
    static final class WorkflowHandler extends BaseHandler {
        private WorkflowHandler(AddSoftApDeviceManager addSoftApDeviceManager) {
            super(addSoftApDeviceManager, Looper.getMainLooper());
        }

        @Override
        public final void onMessage(Object obj, Message message) {
            AddSoftApDeviceManager addSoftApDeviceManager = (AddSoftApDeviceManager) obj;
            if (addSoftApDeviceManager == null || message == null) {
                return;
            }
            // Once releaseAll has set stage 999, anything still delivered is dropped here before
            // dispatch.
            if (addSoftApDeviceManager.mWorkflow == 999) {
                LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "AddSoftApDeviceManager has release all, ignore this message");
                return;
            }
            switch (message.what) {
                case 0:
                case 100:
                    AddSoftApDeviceManager.handleRegisterInfoMsg(addSoftApDeviceManager, message);
                    break;
                case 1:
                    AddSoftApDeviceManager.handleGetRegisterInfoFailureMsg(addSoftApDeviceManager);
                    break;
                case 2:
                    AddSoftApDeviceManager.handleWifiChangeEventMsg(addSoftApDeviceManager);
                    break;
                case 4:
                    AddSoftApDeviceManager.handleConnectDeviceApFailureMsg(addSoftApDeviceManager);
                    break;
                case 5:
                case 102:
                case 1000:
                    AddSoftApDeviceManager.handleDeviceApMsg(addSoftApDeviceManager, message);
                    break;
                case 6:
                    AddSoftApDeviceManager.handleSendMsgToDeviceFailureMsg(addSoftApDeviceManager, message);
                    break;
                case 9:
                    AddSoftApDeviceManager.handleAddDeviceSuccessMsg(addSoftApDeviceManager);
                    break;
                case 10:
                    AddSoftApDeviceManager.handleAddDeviceWholeTimeoutMsg(addSoftApDeviceManager);
                    break;
                case 11:
                    AddSoftApDeviceManager.handleDeviceConnectNetworkTimeoutMsg(addSoftApDeviceManager);
                    break;
                case 12:
                    AddSoftApDeviceManager.handleDeviceBindFailedMsg(addSoftApDeviceManager, message);
                    break;
                case 103:
                    AddSoftApDeviceManager.handleStartReconnectWifiMsg(addSoftApDeviceManager);
                    break;
                case 104:
                    AddSoftApDeviceManager.handleStartGetOnlineDeviceInfoMsg(addSoftApDeviceManager);
                    break;
                case 1001:
                    AddSoftApDeviceManager.startScanTimer(addSoftApDeviceManager);
                    break;
                case 1002:
                    AddSoftApDeviceManager.handleCheckAddDeviceSuccessFromCloudMsg(addSoftApDeviceManager);
                    break;
                case 1003:
                    AddSoftApDeviceManager.startCoapServer(addSoftApDeviceManager);
                    break;
                case 1004:
                    AddSoftApDeviceManager.stopCoapServer(addSoftApDeviceManager);
                    break;
                case 1011:
                    AddSoftApDeviceManager.startScanSoftApDeviceCoap(addSoftApDeviceManager);
                    break;
                default:
                    LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "default message: ", message.what);
                    break;
            }
        }
    }
}

/*
 * Drives adding a device: a single shared manager runs the Wi-Fi network config step (multicast,
 * or a soft-AP network check), the cloud register of the device over CoAP, and speaker
 * registration over BLE. Register runs as a chain. It fetches a verify code from the cloud with
 * retries, opens a CoAP session with the device, and writes the verify code into it. It then polls
 * the cloud every 5 seconds until the device shows as registered or about two minutes pass. Timers
 * and retries run as messages on one handler thread, keyed by what: 7 reregister timeout, 9
 * verify-code retry, 1003 scan timer end, 1006/1007 speke result, 1008 scan tick, 1009 register
 * poll. Session serial, sequence, counters and callbacks live in fields of the singleton, so a new
 * start call overwrites the state of any flow in progress, and resetRegisterState clears it.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapSessionInterfaceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Singleton reached through getInstance that implements the add-device contract interfaces and
 * hands work to helpers such as ConnectionManager, CoapSender, WifiKeyEncoder and
 * SpeakerBleDeviceManager, keeping flow state in its own fields. The static helpers below take the
 * manager as an argument, and callback classes such as CreateSessionCallback and
 * VerifyCodeWriteCallback are built with this manager.
 */
public final class AddDeviceManager2 implements AddDeviceContract.KitConfig, AddDeviceContract.SessionHolder, AddDeviceContract.ServiceHandle {
    static final String TAG = "d";
    /**
     * Guards creation of instance in getInstance; only the Context of the first call is kept.
     */
    private static final Object LOCK = new Object();
    private static AddDeviceManager2 instance = null;
    Context context;
    /**
     * Told the final register outcome: onSuccess from either status check, and onFailure with
     * 500004 when router-client polling runs out.
     */
    ConnectionListener deviceRegisterCallback;
    /**
     * Device being registered, set by startDeviceRegister or registerSpeakerBleDevice; register
     * steps return early or report an error when it is null.
     */
    AddDeviceInfo deviceInfo;
    /**
     * Its sessionId holds the product id set in registerDeviceGetVerifyCode and keys the fallback
     * cloud host in the write step; its deviceEntity is released by resetRegisterState for
     * unregister_router devices.
     */
    private ConnectionManager cloudCoapHelper;
    private CoapSender coapSessionHelper;
    /**
     * Session kept from the last first-time registerDeviceCreateSession call; the reregister
     * timeout (message 7) opens a new session with it.
     */
    private CoapSessionInfo coapSessionInfo;
    /**
     * Cleared before each flow; a matched online device whose id equals it is not taken as a new
     * register in checkDeviceRegisterStatus.
     */
    String originalDeviceId;
    /**
     * Client id stored when a verify code request starts; register status polling passes it to
     * DeviceSender.getDeviceRegStatus.
     */
    private String homeId;
    /**
     * Serial and sequence drawn for a fresh session; a retry with isRetry true resends these
     * instead of drawing new ones.
     */
    private int sessionSeq;
    private String sessionSn;
    /**
     * Scan ticks since multicast started; once it reaches 5, scanSelectDevice reports 505 or 504.
     */
    private int scanTickCount = 0;
    /**
     * Remaining scan ticks, set to 12 when multicast status 103 arrives; with ticks 5 s apart this
     * bounds the scan to about a minute.
     */
    int scanCountdown;
    /**
     * Remaining register polls, set to 25 at register start; 25 polls 5 s apart is about 125 s,
     * the "2 min timeout" logged when it runs out.
     */
    private int registerCheckCountdown;

    /**
     * Receiver of register step results; set to innerRegisterCallback at start and cleared by
     * resetRegisterState, and the handlers that report through it check it for null first, so
     * clearing it silences late responses.
     */
    RegisterCallback registerCallback;
    private int maxRetryCount = 5;
    /**
     * Counts session-create failures with 500003 in shouldRetryRegister, where retries stop once
     * it reaches 4; set to 0 at start, 2 on reregister, 1 by setRetryCountToOne.
     */
    int retryCount = 0;
    /**
     * RegisterVerifyCallback2 made once in the constructor; it is installed at each register start
     * and is the callback handleSpekeConfigResult reports to.
     */
    private RegisterCallback innerRegisterCallback;
    /**
     * DeviceRegisterWorker registered with CallbackRegistry while the reregister timer is armed
     * and unregistered when message 7 fires.
     */
    BaseConfig3 reregisterListener;
    /**
     * Gets each scan tick's status text; cleared when multicast status 103 arrives.
     */
    StateListener2 scanCallback;
    /**
     * Set on the first reregister timeout and by markReregistered; cleared at each register start
     * and by resetRegisterState.
     */
    boolean hasReregistered;
    /** Cleared by AddSoftApDeviceManager before it requests a new verify code. */
    boolean isCanceled;
    /**
     * Device being configured by multicast; scan ticks and the 1003 timer ask the scanner for the
     * selected AP status of this device.
     */
    AddDeviceInfo multicastDeviceInfo;
    /**
     * Encoder of the current multicast run; its handler gets message 2 to end the run, as
     * stopMulticast sends, and message 1 from confirmMulticastStep and status "H".
     */
    private WifiKeyEncoder multicastManager;
    private WifiDeviceScanner3 wifiScanHelper;
    /**
     * Speke CoAP task made by writeRegisterSpekeCoap; released and cleared when message 1006 or
     * 1007 arrives.
     */
    DeviceConfigNetworkTask2 spekeCoapManager;
    private SpeakerBleDeviceManager speakerBleManager;
    private MulticastCallback multicastCallback;
    /**
     * Chooses how polling checks register: true looks up the cloud device list by MAC, false asks
     * the register status for the device id.
     */
    private boolean isRouterClientRegister = false;
    private boolean isOutdoorCpeRegistering;
    /**
     * Times the reregister timeout has fired since the last start or reset.
     */
    int reregisterCount = 0;
    /**
     * Runs every delayed step on the AddDeviceManagerThread looper made in the constructor, so
     * timer work runs off the main thread and one message at a time.
     */
    TimerHandler timerHandler;

    /**
     * Steps report here: onRegisterError with 500001 for verify code write problems, 500002 when
     * verify code attempts run out, 500003 for session create problems; onSessionCreated carries
     * the filled session into the write step; onRegisterSuccess comes from a speke success.
     */
    public interface RegisterCallback {
        void onRegisterError(int errorCode);

        void onRegisterSuccess();

        void onVerifyCodeResult(GetVerifyCodeEntity entity);

        void onSessionCreated(CoapSessionInfo sessionInfo);
    }

    /**
     * Dispatches timer messages by what; the manager given to the constructor arrives as obj, and
     * a null manager or message is ignored.
     */
    static final class TimerHandler extends BaseHandler {
        @Override
        public final void onMessage(Object obj, Message msg) {
            AddDeviceManager2 manager = (AddDeviceManager2) obj;
            if (manager != null && msg != null) {
                Logger4.info(true, AddDeviceManager2.TAG, "AddDeviceManager TimerHandler msg ", Integer.valueOf(msg.what));
                switch (msg.what) {
                    // Reregister timeout, armed for 30 s by startReregisterHiLinkDevice. Setting
                    // retryCount to 2 lets shouldRetryRegister allow one more retry (2 to 3
                    // passes, 3 to 4 stops); the new session draws a fresh serial because isRetry
                    // is false.
                    case 7:
                        manager.reregisterCount++;
                        Logger4.info(true, AddDeviceManager2.TAG, "handleDeviceReregisterTimeout mRetryRegisterCount = ", Integer.valueOf(manager.reregisterCount));
                        if (manager.reregisterCount == 1) {
                            manager.hasReregistered = true;
                        }
                        manager.retryCount = 2;
                        manager.registerDeviceCreateSession(manager.coapSessionInfo, 1, false);
                        if (manager != null) {
                            CallbackRegistry.getInstance().unregister(manager.reregisterListener);
                            return;
                        }
                        return;
                    // Verify-code retry posted by retryGetVerifyCode with the remaining attempts
                    // as an Integer; any other obj is ignored.
                    case 9:
                        Object obj2 = msg.obj;
                        if (obj2 instanceof Integer) {
                            manager.registerDeviceGetVerifyCode(((Integer) obj2).intValue());
                            return;
                        }
                        return;
                    // Fires 30 s after multicastConnectDevice; if the selected AP shows no status
                    // yet and the config task is the multicast one, its handler gets message 10,
                    // logged as stopMulticastConfig.
                    case 1003:
                        String statusMsg = manager.wifiScanHelper.getSelectedApWorkStatus(manager.multicastDeviceInfo);
                        Logger4.info(true, AddDeviceManager2.TAG, "scan device timer: onFinish statusMsg: ", statusMsg);
                        if (manager.multicastManager != null && TextUtils.isEmpty(statusMsg)) {
                            NetworkConfigTask configTask2 = manager.multicastManager.configTask;
                            if (configTask2 instanceof MulticastNetConfigTask) {
                                MulticastNetConfigTask multicastNetConfigTask = (MulticastNetConfigTask) configTask2;
                                Logger4.debug(true, MulticastNetConfigTask.TAG, "stopMulticastConfig");
                                multicastNetConfigTask.getHandler().sendEmptyMessage(10);
                                return;
                            }
                            return;
                        }
                        return;
                    // 1006 and 1007 are speke config outcomes; 1008 is one scan tick and 1009 one
                    // register poll, each reposting itself while its countdown lasts.
                    case 1006:
                    case 1007:
                        AddDeviceManager2.handleSpekeConfigResult(manager, msg.what);
                        return;
                    case 1008:
                        AddDeviceManager2.scanSelectDevice(manager);
                        return;
                    case 1009:
                        AddDeviceManager2.checkRegisterStatusTick(manager);
                        return;
                    default:
                        return;
                }
            }
        }

        private TimerHandler(AddDeviceManager2 manager, Looper looper) {
            super(manager, looper);
        }
    }

    /**
     * Forwards multicast config events to the caller's StateListener2 for the manager handed to
     * WeakRefCallback; nothing happens when the manager or listener is null.
     */
    public static final class MulticastCallback extends WeakRefCallback {
        private StateListener2 callback;

        @Override
        public final void handleStatus(Object obj, int status) {
            AddDeviceManager2 manager = (AddDeviceManager2) obj;
            if (manager != null && this.callback != null) {
                // Status 103 starts the scan-tick loop with 12 ticks of message 1008 and clears
                // scanCallback; every status, 103 included, is still passed to onProgress.
                if (status == 103) {
                    Logger4.info(true, AddDeviceManager2.TAG, "ScanDeviceCallback: onStatus");
                    AddDeviceInfo addDeviceInfo = manager.multicastDeviceInfo;
                    manager.scanCallback = null;
                    manager.multicastDeviceInfo = addDeviceInfo;
                    manager.scanCountdown = 12;
                    manager.timerHandler.sendEmptyMessage(1008);
                }
                this.callback.onProgress(status);
            }
        }

        @Override
        public final void handleSuccess(Object obj, Object o) {
            AddDeviceManager2 manager = (AddDeviceManager2) obj;
            if (manager != null && this.callback != null) {
                Logger4.info(true, AddDeviceManager2.TAG, "MulticastConnectDeviceCallback: onSuccess");
                // Success and failure end alike: the 30 s scan timer and queued scan ticks are
                // removed and the encoder gets message 2 before the result reaches the caller.
                manager.stopScanDeviceTimer();
                manager.timerHandler.removeMessages(1008);
                if (manager.multicastManager != null) {
                    manager.multicastManager.handler.sendEmptyMessage(2);
                }
                this.callback.onConfigResult(o);
            }
        }

        @Override
        public final void handleFailure(Object obj, Object o) {
            AddDeviceManager2 manager = (AddDeviceManager2) obj;
            if (manager != null && this.callback != null) {
                Logger4.warn(true, AddDeviceManager2.TAG, "MulticastConnectDeviceCallback: onCreateSessionFailure");
                manager.stopScanDeviceTimer();
                manager.timerHandler.removeMessages(1008);
                if (manager.multicastManager != null) {
                    manager.multicastManager.handler.sendEmptyMessage(2);
                }
                this.callback.onError(o);
            }
        }

        public MulticastCallback(AddDeviceManager2 manager, StateListener2 stateListener2) {
            super(manager);
            this.callback = stateListener2;
        }
    }

    /**
     * Result of one register status poll from checkRegisterStatusTick; a non-zero code or other
     * payload only logs, and the next queued poll tries again.
     */
    final class RegisterStatusCallback implements ResultCallback17<Object> {
        @Override
        public final void onResult(int errorCode, String errorDesc, Object eventData) {
            Logger4.info(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus: errorCode is ", Integer.valueOf(errorCode));
            if (errorCode != 0 || !(eventData instanceof GetDeviceActiveStatusEntity)) {
                Logger4.warn(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus failed");
                return;
            }
            GetDeviceActiveStatusEntity activeStatusEntity = (GetDeviceActiveStatusEntity) eventData;
            Logger4.info(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus succeed");
            if (AddDeviceManager2.this.deviceInfo == null) {
                Logger4.warn(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus unknown device register");
                return;
            }
            Logger4.warn(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus addDeviceId = ", DataFuzzer.fuzzyData(AddDeviceManager2.this.deviceInfo.getDeviceId()), " verifyCodeDevId = ", DataFuzzer.fuzzyData(activeStatusEntity.getVerifyCodeDeviceId()), " old deviceId = ", DataFuzzer.fuzzyData(activeStatusEntity.getDeviceId()));
            // If the cloud returns an older device id and its verify-code device id is ours, the
            // older id replaces ours: ours "n1", verifyCodeDeviceId "n1", deviceId "o1" leaves
            // deviceInfo with "o1".
            if (!TextUtils.isEmpty(activeStatusEntity.getDeviceId()) && TextUtils.equals(AddDeviceManager2.this.deviceInfo.getDeviceId(), activeStatusEntity.getVerifyCodeDeviceId())) {
                Logger4.info(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus use old deviceId.");
                AddDeviceManager2.this.deviceInfo.setDeviceId(activeStatusEntity.getDeviceId());
            }
            // Activated ends the flow: polling (1009) stops, the listener is told, and a pending
            // reregister timeout (7) is removed so it cannot open a session after success;
            // otherwise polling goes on.
            if (activeStatusEntity.isActivated()) {
                if (AddDeviceManager2.this.timerHandler.hasMessages(1009)) {
                    AddDeviceManager2.this.timerHandler.removeMessages(1009);
                }
                if (AddDeviceManager2.this.deviceRegisterCallback != null) {
                    AddDeviceManager2.this.deviceRegisterCallback.onSuccess(AddDeviceManager2.this.deviceInfo);
                }
                Logger4.info(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus device is activiated.");
                if (AddDeviceManager2.this.timerHandler != null) {
                    AddDeviceManager2.this.timerHandler.removeMessages(7);
                    return;
                }
                return;
            }
            Logger4.warn(true, AddDeviceManager2.TAG, "the choice device is unregistered");
        }

        private RegisterStatusCallback() {
        }
    }

    /**
     * Picks the device address by source type: unregister_router uses the Wi-Fi gateway; coap,
     * hilink_cascade, wifiap or speaker types take the host of baseUrl; any other type, a null
     * baseUrl or a bad URI gives "".
     */
    private static String getDeviceIp(AddDeviceInfo addDeviceInfo, Context context) {
        String deviceIp = "";
        if (addDeviceInfo.getSourceType().equals("unregister_router")) {
            deviceIp = NetworkUtils3.getWifiGatewayAddress(context);
            Logger4.info(true, TAG, "getDeviceIp: ip is ", DataFuzzer.fuzzyData(deviceIp));
        } else {
            Object canEncrypt = null;
            if (addDeviceInfo != null) {
                String sourceType = addDeviceInfo.getSourceType();
                boolean z = TextUtils.equals(sourceType, "coap") || TextUtils.equals(sourceType, "hilink_cascade") || TextUtils.equals(sourceType, "wifiap");
                if (z || DeviceUtils5.isSpeakerType(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())) {
                    canEncrypt = 1;
                }
            }
            if (canEncrypt != null) {
                String baseUrl = addDeviceInfo.getBaseUrl();
                if (baseUrl == null) {
                    Logger4.warn(true, TAG, "getDeviceIp: uri is null");
                    return "";
                }
                Logger4.info(true, TAG, "getDeviceIp: uri is ", DataFuzzer.fuzzyData(baseUrl));
                if (!(baseUrl.startsWith("coap://") || baseUrl.startsWith("coaps://"))) {
                    baseUrl = "coap://" + baseUrl;
                }
                try {
                    deviceIp = new URI(baseUrl).getHost();
                    Logger4.info(true, TAG, "getDeviceIp: ip is ", DataFuzzer.fuzzyData(deviceIp));
                } catch (URISyntaxException e) {
                    Logger4.error(true, TAG, "getDeviceIp: exception");
                }
            } else {
                Logger4.debug(true, TAG, "getDeviceIp:other case.");
            }
        }
        return deviceIp;
    }

    /**
     * Starts multicast config: builds MulticastInfo from the current SSID, the token (stored as
     * deviceMac) and device fields, makes a new WifiKeyEncoder with a new MulticastCallback,
     * submits its EncodeTask and arms the 30 s 1003 timer.
     */
    final void multicastConnectDevice(String currentWifi, String token, AddDeviceInfo addDeviceInfo, StateListener2 stateListener) {
        Logger4.info(true, TAG, "multicastConnectDevice: start");
        if (addDeviceInfo != null) {
            MulticastInfo multicastInfo = new MulticastInfo();
            multicastInfo.ssid = currentWifi;
            multicastInfo.deviceMac = token;
            multicastInfo.deviceSn = addDeviceInfo.getDeviceSn();
            multicastInfo.encryptMode = addDeviceInfo.getEncryptMode();
            multicastInfo.deviceSsid = addDeviceInfo.getSsid();
            multicastInfo.deviceId = addDeviceInfo.getProductId();
            this.multicastDeviceInfo = addDeviceInfo;
            MulticastCallback callback = this.multicastCallback = new MulticastCallback(this, stateListener);
            this.multicastManager = new WifiKeyEncoder(this.context, multicastInfo, callback);
            // hand_wifiap selects config mode 3, other sources mode 1; configStatus restarts at 0
            // for each run.
            if ("hand_wifiap".equals(addDeviceInfo.getSourceType())) {
                this.multicastManager.configMode = 3;
            } else {
                this.multicastManager.configMode = 1;
            }
            this.multicastManager.configStatus = 0;
            WifiKeyEncoder encoder = this.multicastManager;
            Logger4.info(true, WifiKeyEncoder.TAG, "startMulticast");
            // The encode task is submitted only when WifiKeyEncoder.isEncryptSuccess is set and
            // multicast info exists; the 1003 timer below is armed either way.
            if (!WifiKeyEncoder.isEncryptSuccess) {
                Logger4.warn(true, WifiKeyEncoder.TAG, "startMulticast: multicast failed");
            } else if (encoder.multicastInfo == null) {
                Logger4.warn(true, WifiKeyEncoder.TAG, "no valid multicast info");
            } else {
                TaskExecutor.getInstance();
                Future<?> future = TaskExecutor.submit(encoder.new EncodeTask((byte) 0));
                if (future != null && future.isDone()) {
                    Logger4.info(true, WifiKeyEncoder.TAG, "submit isDone");
                }
            }
            Handler handler = this.timerHandler;
            // Removing before posting keeps a single pending 1003 when this method runs again.
            if (handler != null) {
                handler.removeMessages(1003);
                this.timerHandler.sendEmptyMessageDelayed(1003, 30000L);
                Logger4.info(true, TAG, "scan device timer: start");
            }
            // Reset so the five-tick rule in scanSelectDevice counts from this run.
            this.scanTickCount = 0;
        }
        String mac = addDeviceInfo.getMac();
        // Cleared before the local device list lookup runs on another thread with
        // OriginalDeviceIdCallback for this MAC.
        this.originalDeviceId = null;
        OriginalDeviceIdCallback originalDeviceIdCallback = new OriginalDeviceIdCallback(this, mac);
        ThreadUtil.execute(() -> com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils.getAllHilinkDevicesFromLocal(originalDeviceIdCallback));
    }

    /**
     * count is the attempts left including the one that failed. From 10 it posts message 9
     * carrying 9 after 2 s; a failing attempt with count 1 leaves 0 and reports 500002, so a start
     * with 10 makes at most 10 requests. errorCode is only logged and stored in
     * DeviceAddStatistics at the end.
     */
    final void retryGetVerifyCode(int count, int errorCode) {
        int remaining = count - 1;
        if (remaining > 0) {
            Handler handler = this.timerHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(9, Integer.valueOf(remaining));
                this.timerHandler.sendMessageDelayed(message, 2000L);
                return;
            }
            // Without a handler the chain ends here with only a log line.
            Logger4.warn(true, TAG, "mTimerHandler is null");
            return;
        }
        Logger4.warn(true, TAG, "GetVerifyCode fail too times");
        Logger4.error(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", " | ", Integer.valueOf(errorCode));
        DeviceAddStatistics.getInstance().registerErrorCode = String.valueOf(errorCode);
        RegisterCallback callback = this.registerCallback;
        if (callback != null) {
            callback.onRegisterError(500002);
        }
    }

    /**
     * Requests a verify code from the cloud for the current client id on the thread pool;
     * VerifyCodeCallback is built with maxCount, and onGetVerifyCodeError passes such a count to
     * retryGetVerifyCode. An empty client id goes to the retry path with 10002006.
     */
    final void registerDeviceGetVerifyCode(int maxCount) {
        String currentHomeId = NetworkUtil2.getClientId();
        Logger4.info(true, TAG, "registerDeviceGetVerifyCode: max ", Integer.valueOf(maxCount));
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger4.info(true, TAG, "registerDeviceGetVerifyCode: homeId is empty");
            retryGetVerifyCode(maxCount, 10002006);
            return;
        }
        // Stored for the register status polls that follow.
        this.homeId = currentHomeId;
        if (this.deviceInfo != null) {
            // The product id becomes the connection's session id, the key CloudHostResolver uses
            // when the write step has no cloud URL.
            this.cloudCoapHelper.sessionId = this.deviceInfo.getProductId();
        }
        VerifyCodeCallback verifyCodeCallback = new VerifyCodeCallback(this, maxCount);
        VerifyCodeEntity verifyCodeParams = new VerifyCodeEntity();
        verifyCodeParams.registryType = 0;
        verifyCodeParams.uniDevId = true;
        String accessToken = AppConfig2.getProductName();
        Logger4.info(true, DeviceSender.TAG, "getVerifyCode enter, At = ", DataFuzzer.fuzzyHalfData(accessToken), ", userId = ",
                DataFuzzer.fuzzyHalfData(AppConfig2.getProductKey()), ", homeId = ", DataFuzzer.fuzzyHalfData(AppConfig2.getBuildNumber()));
        new GetVerifyCodeTask(currentHomeId, verifyCodeParams, new DeviceSender.VerifyCodeCallback(verifyCodeCallback)).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * Writes the verify code, device id and a psk taken from deviceType, with a cloud URL, into
     * the device over the session opened by registerDeviceCreateSession; the session's mModeResp
     * picks the write form and i is the retry count given to VerifyCodeWriteCallback.
     */
    private void registerDeviceWriteVerifyCode(CoapSessionInfo coapSessionInfo, int i) {
        Logger4.info(true, TAG, "registerDeviceWriteVerifyCode retry ", Integer.valueOf(i));
        if (coapSessionInfo == null || this.deviceInfo == null) {
            if (this.registerCallback != null) {
                this.registerCallback.onRegisterError(500001);
                return;
            }
            return;
        }
        String deviceIp;
        // When the session reply named an app IP (encrypted), the write goes to the broadcast
        // address and the real device IP rides in destIp; otherwise it goes straight to the
        // resolved device IP.
        if (coapSessionInfo.encrypted) {
            deviceIp = "255.255.255.255";
        } else {
            deviceIp = getDeviceIp(this.deviceInfo, this.context);
        }
        ConnectionManager connectionManager = this.cloudCoapHelper;
        VerifyCodeWriteCallback identifyCodeCallback = new VerifyCodeWriteCallback(this, i, coapSessionInfo);
        if (!(deviceIp == null || coapSessionInfo == null)) {
            CoapIdentifyCodeEntity coapIdentifyCodeEntity = new CoapIdentifyCodeEntity();
            coapIdentifyCodeEntity.setCode(coapSessionInfo.verifyCode);
            coapIdentifyCodeEntity.setDeviceId(coapSessionInfo.deviceId);
            coapIdentifyCodeEntity.setPsk(coapSessionInfo.deviceType);
            if (coapSessionInfo.encrypted) {
                coapIdentifyCodeEntity.setDestIp(coapSessionInfo.deviceIp);
            }
            String cloudUrl = NetworkUtil2.getCloudAppId();
            // With no configured cloud URL, the host CloudHostResolver gives for the stored
            // session id is used.
            if (TextUtils.isEmpty(cloudUrl)) {
                Logger4.info(true, ConnectionManager.LOG_TAG, "deviceCloudUrl is null");
                cloudUrl = CloudHostResolver.getAddDeviceCloudHost(connectionManager.sessionId);
            }
            coapIdentifyCodeEntity.setCloudUrl(cloudUrl);
            Logger4.info(true, ConnectionManager.LOG_TAG, "writeVerifyCode to ", DataFuzzer.fuzzyHalfData(coapIdentifyCodeEntity.getCloudUrl()));
            int modeResp = coapSessionInfo.mModeResp;
            Logger4.info(true, ConnectionManager.LOG_TAG, "modeResp = ", Integer.valueOf(modeResp));
            new CoapSender();
            String snStr32 = coapSessionInfo.sn1;
            String str2 = coapSessionInfo.sn2;
            int i2 = coapSessionInfo.mDtlsPort;
            // Modes 2 and 3 send both serials with the device's DTLS port; mode 1 sends the
            // serials with the session token and sequence; any other mode is only logged and
            // nothing is sent.
            if (modeResp == 2 || modeResp == 3) {
                Logger4.info(true, ConnectionManager.LOG_TAG, "send verify code mode 2 or 3");
                com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionParam sessionParam = new com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionParam();
                sessionParam.setSerialNumber1(snStr32);
                sessionParam.setSerialNumber2(str2);
                CoapSender.writeAdvancedIdentifyCode(deviceIp, coapIdentifyCodeEntity, sessionParam, i2, identifyCodeCallback);
            } else if (modeResp == 1) {
                Logger4.info(true, ConnectionManager.LOG_TAG, "send verify code mode 1");
                com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionParam sessionParam = new com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionParam();
                sessionParam.setSerialNumber1(snStr32);
                sessionParam.setSerialNumber2(str2);
                sessionParam.setSessionId(coapSessionInfo.token);
                sessionParam.setSequence((int) coapSessionInfo.sequenceFromDevice);
                sessionParam.setSequence(coapSessionInfo.sequenceToDevice);
                CoapSender.writeIdentifyCode(deviceIp, coapIdentifyCodeEntity, sessionParam, identifyCodeCallback);
            } else {
                Logger4.info(true, ConnectionManager.LOG_TAG, "modeResp is :", Integer.valueOf(modeResp));
            }
        } else {
            Logger4.warn(true, ConnectionManager.LOG_TAG, "write verify code to device params error");
        }
    }

    /**
     * Opens a CoAP session: a request with type 1, mode support 3, serial and sequence goes to the
     * device IP on port 5683, and also by broadcast when the device allows it; both answers reach
     * one SessionResponseHandler wrapping CreateSessionCallback, which gets i as the retry count.
     * z true reuses the saved serial and sequence.
     */
    final void registerDeviceCreateSession(CoapSessionInfo coapSessionInfo, int i, boolean z) {
        Logger4.info(true, TAG, "registerDeviceCreateSession: max ", Integer.valueOf(i), " isRetry ", Boolean.valueOf(z));
        if (this.deviceInfo == null) {
            if (this.registerCallback != null) {
                this.registerCallback.onRegisterError(500003);
            }
            return;
        }
        String str;
        int i2;
        if (z) {
            coapSessionInfo.sn1 = this.sessionSn;
            coapSessionInfo.sequenceToDevice = this.sessionSeq;
            str = this.sessionSn;
            i2 = this.sessionSeq;
        } else {
            // A fresh session draws a random hex serial and a sequence in 0..32766 and saves both,
            // so a retry after no response resends the same values.
            str = DataFuzzer.bytesToHexWithLocale(ByteBufferUtils.generateRandomBytes());
            int nextInt = NetworkUtil2.createSecureRandom().nextInt(32767);
            this.coapSessionInfo = coapSessionInfo;
            this.sessionSn = str;
            this.sessionSeq = nextInt;
            coapSessionInfo.sn1 = str;
            coapSessionInfo.sequenceToDevice = nextInt;
            i2 = nextInt;
        }
        Logger4.info(true, TAG, "modifyVerifyCode2CoapSessionInfo: sn1 is ", DataFuzzer.fuzzyData(str));
        String deviceIp = getDeviceIp(this.deviceInfo, this.context);
        Logger4.info(true, TAG, "registerDeviceCreateSession: ip is ", DataFuzzer.fuzzyData(deviceIp));
        boolean isBoardcastEnable = this.deviceInfo.isBoardcastEnable();
        CreateSessionCallback createSessionCallback = new CreateSessionCallback(this, coapSessionInfo, deviceIp, i);
        // A null IP or blank serial stops here without calling any callback.
        if (deviceIp == null || TextUtils.isEmpty(str)) {
            Logger4.warn(true, ConnectionManager.LOG_TAG, "createSessionInterface params error");
            return;
        }
        CoapSessionInterfaceEntityModel coapSessionInterfaceEntityModel = new CoapSessionInterfaceEntityModel();
        coapSessionInterfaceEntityModel.setType(1);
        coapSessionInterfaceEntityModel.setModeSupport(3);
        coapSessionInterfaceEntityModel.setSerialNumber1(str);
        coapSessionInterfaceEntityModel.setSeq(i2);
        CoapResponseCallback responseHandler = new ConnectionManager.SessionResponseHandler(createSessionCallback, isBoardcastEnable);
        CoapSender coapSender = new CoapSender();
        // An invalid IP skips the send and calls the handler with null at once.
        if (DataFuzzer.isValidIpAddress(deviceIp)) {
            CoapSessionInterfaceBuilder builder = new CoapSessionInterfaceBuilder(coapSessionInterfaceEntityModel);
            CoapClientManager.setIpAddress(deviceIp);
            Logger4.info(true, CoapSender.TAG, "createSessionInterface: ip = ", DataFuzzer.fuzzyData(deviceIp));
            CoapClientManager.sendToPort(builder, 5683, new SessionResponseListener(coapSender, responseHandler));
        } else {
            Logger4.warn(true, CoapSender.TAG, "createSessionInterface input error");
            responseHandler.onResponse(null);
        }
        if (isBoardcastEnable) {
            CoapSessionInterfaceEntityModel broadcastModel = new CoapSessionInterfaceEntityModel();
            broadcastModel.setType(1);
            broadcastModel.setModeSupport(3);
            broadcastModel.setSerialNumber1(str);
            broadcastModel.setSeq(i2);
            broadcastModel.setDestIp(deviceIp);
            String appIp = ConnectionManager.getAppIp(AppConfig2.getContext());
            if (DataFuzzer.isValidIpAddress(appIp)) {
                CoapSessionInterfaceBuilder builder = new CoapSessionInterfaceBuilder(broadcastModel);
                CoapClientManager.setBroadcastAddress("255.255.255.255");
                CoapClientManager.postRequest(builder, new BroadcastSessionResponseListener(coapSender, appIp, responseHandler));
            } else {
                Logger4.warn(true, CoapSender.TAG, "createBoardcastSessionInterface input error");
                responseHandler.onResponse(null);
            }
        }
        // ErrorCounter gets 1002 with 0 for each session request.
        ErrorCounter.recordResult(1002L, 0L);
    }

    // Fetches the home id first when none is cached, then requests the verify code.
    final void requestVerifyCode() {
        if (!TextUtils.isEmpty(AppConfig2.getBuildNumber())) {
            // 10 is the attempt budget spent by retryGetVerifyCode, one request every 2 s after a
            // failure.
            registerDeviceGetVerifyCode(10);
            return;
        }
        HomeIdCallback registerHomeIdCallback = new HomeIdCallback(this);
        HomeIdCallback4 homeIdCallback4 = new HomeIdCallback4(registerHomeIdCallback);
        new GetHomeListTask2(homeIdCallback4).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    static boolean isUnregisterRouter(String sourceType) {
        return "unregister_router".equals(sourceType);
    }

    /**
     * True only for strategy 1, the value writeRegisterSpekeCoap also copies into its task.
     */
    static boolean isStrategyOne(AddDeviceInfo addDeviceInfo) {
        Logger4.info(true, TAG, "deviceInfo strategy:", Integer.valueOf(addDeviceInfo.getStrategy()));
        return addDeviceInfo.getStrategy() == 1;
    }

    /**
     * Hands register code, device id and psk to a new DeviceConfigNetworkTask2 aimed at the device
     * IP, with a cloud URL fallback and the cloud domain as pin; RegisterStatusCallback2 receives
     * its result.
     */
    static void writeRegisterSpekeCoap(AddDeviceManager2 manager, String registerCode, String deviceId, String registerPsk) {
        Logger4.info(true, TAG, "write register to speke coap.");
        DeviceConfigNetworkTask2.DeviceEntity2 registerInfo = new DeviceConfigNetworkTask2.DeviceEntity2();
        registerInfo.mDeviceId = deviceId;
        registerInfo.mRegisterCode = registerCode;
        registerInfo.mRegisterPsk = registerPsk;
        String cloudUrl = NetworkUtil2.getCloudAppId();
        if (TextUtils.isEmpty(cloudUrl)) {
            Logger4.info(true, TAG, "deviceCloudUrl is null");
            cloudUrl = CloudHostResolver.getAddDeviceCloudHost("");
        }
        registerInfo.mCloudUrl = cloudUrl;
        registerInfo.mDevicePin = NetworkUtil2.getCloudDomain();
        DeviceConfigNetworkTask2 configTask = new DeviceConfigNetworkTask2(registerInfo, manager.deviceInfo.getMac(), null,
                getDeviceIp(manager.deviceInfo, manager.context), new RegisterStatusCallback2(manager));
        manager.spekeCoapManager = configTask;
        // The device's strategy is copied to the task and to its config info before init.
        int strategy = configTask.strategy = manager.deviceInfo.getStrategy();
        configTask.configInfo.strategy = strategy;
        manager.spekeCoapManager.init(AppConfig2.getContext());
        // Starts polling unless a poll is already queued; two loops would each decrement
        // registerCheckCountdown and halve the wait.
        if (!manager.timerHandler.hasMessages(1009)) {
            Logger4.info(true, TAG, "writeRegisterSpekeCoap start");
            manager.timerHandler.sendEmptyMessage(1009);
        }
    }

    /**
     * Registers the reregister listener and arms message 7 for 30 s, replacing any pending one.
     */
    static void startReregisterHiLinkDevice(AddDeviceManager2 manager) {
        Logger4.info(true, TAG, "startReregisterHiLinkDevice in");
        CallbackRegistry.getInstance().register(manager.reregisterListener);
        Handler handler = manager.timerHandler;
        if (handler != null) {
            handler.removeMessages(7);
            manager.timerHandler.sendEmptyMessageDelayed(7, 30000L);
        }
    }

    /**
     * RegisterVerifyCallback2: a speaker registered over BLE (SpeakerBleRegister marks its devices with
     * the "ble_device" source) waits for the device's own cloud register.
     */
    static boolean isSpeakerDevice(String sourceType) {
        return TextUtils.equals(sourceType, "ble_device");
    }

    /**
     * RegisterVerifyCallback2: a strategy-1 (speke) device gets its register info over speke CoAP
     * (writeRegisterSpekeCoap copies that strategy).
     */
    static boolean isBleDevice(AddDeviceInfo addDeviceInfo) {
        return isStrategyOne(addDeviceInfo);
    }

    /**
     * Only 500003 counts. From retryCount 0, failures raise it to 1, 2 and 3 and each allows a
     * retry; the fourth raises it to 4 and stops. unregister_router devices never retry though the
     * count still rises; null deviceInfo gives false.
     */
    static boolean shouldRetryRegister(AddDeviceManager2 manager, int errorCode) {
        AddDeviceInfo addDeviceInfo = manager.deviceInfo;
        if (addDeviceInfo != null) {
            boolean isRegisteredRouter = !"unregister_router".equals(addDeviceInfo.getSourceType());
            boolean isSessionError;
            if (errorCode == 500003) {
                manager.retryCount++;
                isSessionError = true;
            } else {
                isSessionError = false;
            }
            boolean canRetry = isSessionError && manager.retryCount < 4;
            if (isRegisteredRouter && canRetry) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans for the first online device whose MAC, colons removed, equals mac ignoring case, so
     * "a1:b2" matches "A1B2"; entries lacking info, id or a non-null mac are skipped. The first
     * match ends the scan: an id equal to originalDeviceId counts as no new register and polling
     * goes on; otherwise the id is adopted, polling stops and the listener gets the entity.
     */
    static void checkDeviceRegisterStatus(AddDeviceManager2 manager, List<HiLinkDeviceEntity> deviceList, String mac) {
        CallbackRegistry.getInstance().callbackMap.get(10001);
        if (!deviceList.isEmpty()) {
            for (HiLinkDeviceEntity entity : deviceList) {
                if (entity != null) {
                    String deviceId = entity.getDeviceId();
                    DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
                    if (deviceInfoEntity != null && deviceId != null && mac != null) {
                        String status = entity.getStatus();
                        Logger4.info(true, TAG, "device info in list: mac = ", DataFuzzer.fuzzyData(deviceInfoEntity.getMac()),
                                ", device status :", status);
                        if (mac.equalsIgnoreCase(NetworkUtil2.removeColons(deviceInfoEntity.getMac())) && TextUtils.equals("online", status)) {
                            Logger4.info(true, TAG, "checkDeviceRegisterStatus, device mac matched, deviceId is: ",
                                    DataFuzzer.fuzzyData(deviceId));
                            if (TextUtils.equals(manager.originalDeviceId, deviceId)) {
                                Logger4.warn(true, TAG, "mOriginalRegisterDeviceId and deviceId are equal");
                                return;
                            }
                            Logger4.info(true, TAG, "checkDeviceRegisterStatus device register success");
                            manager.deviceInfo.setDeviceId(deviceId);
                            if (manager.timerHandler.hasMessages(1009)) {
                                manager.timerHandler.removeMessages(1009);
                            }
                            manager.deviceRegisterCallback.onSuccess(entity);
                            manager.originalDeviceId = null;
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports 500001 and records 1003 with the device's own error code; nothing happens once
     * registerCallback is cleared.
     */
    static void onWriteVerifyCodeFailure(AddDeviceManager2 manager, BaseEntityModel model) {
        if (manager.registerCallback != null) {
            Logger4.error(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", Integer.valueOf(40002003), " | ", Integer.valueOf(model.errorCode));
            manager.registerCallback.onRegisterError(500001);
            AddDeviceInfo addDeviceInfo = manager.deviceInfo;
            if (addDeviceInfo != null && addDeviceInfo.getDeviceId() != null) {
                Integer.valueOf(model.errorCode);
                DataFuzzer.fuzzyDeviceId(manager.deviceInfo.getDeviceId());
                CallbackRegistry.getInstance().callbackMap.get(10002);
            } else {
                Integer.valueOf(model.errorCode);
                CallbackRegistry.getInstance().callbackMap.get(10002);
            }
            ErrorCounter.recordResult(1003L, model.errorCode);
        }
    }

    /**
     * With retry above 0 the write is sent again, the count passed on unchanged here; at 0 it
     * reports 500001 and records 1003 with 40002002. Skipped when registerCallback is null.
     */
    static void onWriteVerifyCodeNoResponse(AddDeviceManager2 manager, int retry, CoapSessionInfo coapSessionInfo) {
        RegisterCallback callback = manager.registerCallback;
        if (callback != null) {
            if (retry > 0) {
                manager.registerDeviceWriteVerifyCode(coapSessionInfo, retry);
                return;
            }
            callback.onRegisterError(500001);
            Logger4.info(true, TAG, "registerDeviceWriteVerifyCode: response is null");
            Logger4.info(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", Integer.valueOf(40002002));
            AddDeviceInfo addDeviceInfo = manager.deviceInfo;
            if (addDeviceInfo != null && addDeviceInfo.getDeviceId() != null) {
                DataFuzzer.fuzzyDeviceId(manager.deviceInfo.getDeviceId());
                CallbackRegistry.getInstance().callbackMap.get(10002);
            } else {
                CallbackRegistry.getInstance().callbackMap.get(10002);
            }
            ErrorCounter.recordResult(1003L, 40002002L);
        }
    }

    /**
     * Fills the session from the device's reply for the write step: sn2, session id as token, IP,
     * DTLS port, sequence and mode, with encrypted set when the reply names an app IP, then hands
     * it to onSessionCreated. A null model or cleared callback only logs and records 1002 with -1.
     */
    static void onCreateSessionSuccess(AddDeviceManager2 manager, CoapSessionResponseEntityModel model, CoapSessionInfo coapSessionInfo, String deviceIp) {
        Logger4.info(true, TAG, "onCreateSessionSuccess");
        if (manager.registerCallback != null && model != null) {
            coapSessionInfo.mModeResp = model.getModeResp();
            CallbackRegistry.getInstance().callbackMap.get(10001);
            ErrorCounter.recordResult(1002L, 0L);
            String serialNumber2 = model.getSerialNumber2();
            String sessionId = model.getSessionId();
            Logger4.info(true, TAG, "registerDeviceCreateSession: sn2 is ", DataFuzzer.fuzzyData(serialNumber2),
                    ", getSessionId = ", DataFuzzer.fuzzyData(sessionId));
            coapSessionInfo.sn2 = serialNumber2;
            coapSessionInfo.token = sessionId;
            coapSessionInfo.deviceIp = deviceIp;
            coapSessionInfo.encrypted = !TextUtils.isEmpty(model.getAppIp());
            coapSessionInfo.sequenceFromDevice = model.getSeq();
            coapSessionInfo.mDtlsPort = model.getDtlsPort();
            manager.registerCallback.onSessionCreated(coapSessionInfo);
            return;
        }
        Logger4.error(true, TAG, "registerDeviceCreateSession callback is null:", Boolean.valueOf(manager.registerCallback == null),
                " model is null:", Boolean.valueOf(model == null));
        ErrorCounter.recordResult(1002L, -1L);
    }

    /**
     * Records the failure and reports 500003 whether or not a code arrived; the null-code path
     * records 1002 with -1 a second time.
     */
    static void onCreateSessionFailure(AddDeviceManager2 manager, Integer errorCode) {
        int code;
        if (errorCode == null) {
            code = -99;
        } else {
            code = errorCode.intValue();
        }
        AddDeviceInfo addDeviceInfo = manager.deviceInfo;
        if (addDeviceInfo != null && addDeviceInfo.getDeviceId() != null) {
            DataFuzzer.fuzzyDeviceId(manager.deviceInfo.getDeviceId());
            CallbackRegistry.getInstance().callbackMap.get(10002);
        } else {
            CallbackRegistry.getInstance().callbackMap.get(10002);
        }
        ErrorCounter.recordResult(1002L, -1L);
        if (errorCode != null) {
            if (manager.registerCallback != null) {
                Logger4.error(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", Integer.valueOf(40002001), " | ", errorCode);
                manager.registerCallback.onRegisterError(500003);
            }
        } else if (manager.registerCallback != null) {
            Logger4.error(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", " is null");
            manager.registerCallback.onRegisterError(500003);
            ErrorCounter.recordResult(1002L, -1L);
        }
    }

    /**
     * With retry above 0 the session is requested again with isRetry true, so serial and sequence
     * stay the same; at 0 it reports 500003.
     */
    static void onCreateSessionNoResponse(AddDeviceManager2 manager, int retry, CoapSessionInfo coapSessionInfo) {
        CallbackRegistry.getInstance().callbackMap.get(10002);
        ErrorCounter.recordResult(1002L, -1L);
        if (retry > 0) {
            manager.registerDeviceCreateSession(coapSessionInfo, retry, true);
        } else if (manager.registerCallback != null) {
            Logger4.error(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", Integer.valueOf(40002000));
            manager.registerCallback.onRegisterError(500003);
        }
        Logger4.info(true, TAG, "registerDeviceCreateSession: response is null");
    }

    /**
     * Releases the speke task, then 1006 reports success and 1007 error 500001 to the inner
     * callback; other values only release.
     */
    static void handleSpekeConfigResult(AddDeviceManager2 manager, int result) {
        Logger4.info(true, TAG, "speke config result: ", Integer.valueOf(result));
        if (manager.spekeCoapManager != null) {
            manager.spekeCoapManager.release();
            manager.spekeCoapManager = null;
        }
        RegisterCallback callback = manager.innerRegisterCallback;
        if (callback != null) {
            if (result != 1006) {
                if (result == 1007) {
                    callback.onRegisterError(500001);
                }
            } else {
                callback.onRegisterSuccess();
            }
        }
    }

    /**
     * One scan tick, run while scanCountdown is above 0: reads the selected AP status for the
     * device, acts on it, passes it to scanCallback, then reposts itself 5 s later and decrements
     * the countdown.
     */
    static void scanSelectDevice(AddDeviceManager2 manager) {
        if (manager.scanCountdown > 0) {
            Logger4.info(true, AddDeviceManager2.TAG, "scanSelectDevice: onTick");
            String statusMsg = manager.wifiScanHelper.getSelectedApWorkStatus(manager.multicastDeviceInfo);
            if (!TextUtils.isEmpty(statusMsg)) {
                int statusIndex;
                // String.hashCode of a one-letter string is its char value, so 71 to 74 are "G" to
                // "J" and equals confirms the match. "G" and "J" report 501, "I" reports 502, and
                // these three end the scan; "H" sends message 1 to the encoder and scanning goes
                // on.
                switch (statusMsg.hashCode()) {
                    case 71:
                        if (statusMsg.equals("G")) {
                            statusIndex = 0;
                            break;
                        }
                        statusIndex = -1;
                        break;
                    case 72:
                        if (statusMsg.equals("H")) {
                            statusIndex = 3;
                            break;
                        }
                        statusIndex = -1;
                        break;
                    case 73:
                        if (statusMsg.equals("I")) {
                            statusIndex = 1;
                            break;
                        }
                        statusIndex = -1;
                        break;
                    case 74:
                        if (statusMsg.equals("J")) {
                            statusIndex = 2;
                            break;
                        }
                        statusIndex = -1;
                        break;
                    default:
                        statusIndex = -1;
                        break;
                }
                switch (statusIndex) {
                    case 0:
                        Logger4.info(true, AddDeviceManager2.TAG, "Status :password error");
                        manager.multicastCallback.onProgress(501);
                        // Ending sets the countdown to 0 and removes queued ticks, but the repost
                        // at the end of this tick still queues one; that tick finds the countdown
                        // at -1 and does nothing.
                        manager.timerHandler.removeMessages(1008);
                        manager.scanCountdown = 0;
                        if (manager.multicastManager != null) {
                            manager.multicastManager.handler.sendEmptyMessage(2);
                            break;
                        }
                        break;
                    case 1:
                        Logger4.info(true, AddDeviceManager2.TAG, "Status :can't connect router Wifi，timeout");
                        manager.multicastCallback.onProgress(502);
                        manager.timerHandler.removeMessages(1008);
                        manager.scanCountdown = 0;
                        if (manager.multicastManager != null) {
                            manager.multicastManager.handler.sendEmptyMessage(2);
                            break;
                        }
                        break;
                    case 2:
                        Logger4.info(true, AddDeviceManager2.TAG, "Status :can't connect router Wifi，not found Ssid");
                        manager.multicastCallback.onProgress(501);
                        manager.timerHandler.removeMessages(1008);
                        manager.scanCountdown = 0;
                        if (manager.multicastManager != null) {
                            manager.multicastManager.handler.sendEmptyMessage(2);
                            break;
                        }
                        break;
                    case 3:
                        Logger4.info(true, AddDeviceManager2.TAG, "Status :device received Wifi name/pw，connecting to Wifi");
                        if (manager.multicastManager != null) {
                            manager.multicastManager.handler.sendEmptyMessage(1);
                            break;
                        }
                        break;
                }
            }
            // From the fifth tick on, no status reports 505 on every tick; a status at that point
            // ends the scan with 504 and resets the tick count.
            manager.scanTickCount++;
            if (manager.scanTickCount >= 5) {
                if (TextUtils.isEmpty(statusMsg)) {
                    Logger4.info(true, AddDeviceManager2.TAG, "can't scan the Ssid");
                    manager.multicastCallback.onProgress(505);
                } else {
                    Logger4.info(true, AddDeviceManager2.TAG, "scan the Ssid");
                    manager.scanTickCount = 0;
                    manager.timerHandler.removeMessages(1008);
                    manager.scanCountdown = 0;
                    if (manager.multicastManager != null) {
                        manager.multicastManager.handler.sendEmptyMessage(2);
                    }
                    manager.multicastCallback.onProgress(504);
                }
            }
            if (manager.scanCallback != null) {
                manager.scanCallback.onConfigResult(statusMsg);
            }
            manager.timerHandler.sendEmptyMessageDelayed(1008, 5000);
            manager.scanCountdown--;
        }
    }

    // Polls the register status every 5 seconds until the countdown runs out.
    static void checkRegisterStatusTick(AddDeviceManager2 manager) {
        Logger4.info(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus: onTick");
        // With the countdown at 25 this makes 25 polls, about 125 s, before the timeout branch;
        // only router-client registers report 500004 there.
        if (manager.registerCheckCountdown > 0) {
            manager.registerCheckCountdown--;
            // Router-client registers look for the device in the cloud device list through
            // DeviceListCallback2 with its MAC; others ask the register status by device id.
            if (manager.isRouterClientRegister) {
                Logger4.error(true, AddDeviceManager2.TAG, "DEVICE_REGISTER_ERROR errorCode ", Integer.valueOf(20002000));
                String mac = manager.deviceInfo.getMac();
                String currentHomeId = AppConfig2.getBuildNumber();
                DeviceListCallback2 deviceListCallback = new DeviceListCallback2(manager, mac);
                Logger4.info(true, DeviceSender.TAG, "getDevicesFromCloud");
                new GetAllDevicesTask2(currentHomeId, deviceListCallback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            } else {
                ResultCallback<Object> registerStatusCallback;
                String deviceId = manager.deviceInfo.getDeviceId();
                String productId = manager.deviceInfo.getProductId();
                if (TextUtils.isEmpty(manager.homeId) || TextUtils.isEmpty(deviceId)) {
                    Logger4.warn(true, AddDeviceManager2.TAG, "roomId or deviceId is empty");
                }
                // Special models query the device's active status; an empty access token or device
                // id answers RegisterStatusCallback at once with -3 or -1, which it only logs.
                if (DeviceModelChecker.isSpecialModel(productId)) {
                    registerStatusCallback = manager.new RegisterStatusCallback();
                    if (TextUtils.isEmpty(AppConfig2.getProductName())) {
                        Logger4.warn(true, DeviceSender.TAG, "getHealthDeviceRegStatus accessToken is empty");
                        registerStatusCallback.onResult(-3, "Error", "getDeviceRegStatus");
                    } else if (TextUtils.isEmpty(deviceId)) {
                        Logger4.warn(true, DeviceSender.TAG, "getHealthDeviceRegStatus deviceId is null");
                        registerStatusCallback.onResult(-1, "Error", "getDeviceRegStatus");
                    } else {
                        Logger4.info(true, DeviceSender.TAG, "getHealthDeviceRegStatus");
                        new GetDeviceActiveStatusTask(deviceId, new DeviceSender.RegStatusCallback(registerStatusCallback)).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
                    }
                } else {
                    DeviceSender.getDeviceRegStatus(manager.homeId, deviceId, manager.new RegisterStatusCallback());
                }
            }
            // Each poll schedules the next one 5 s later while the countdown lasts.
            manager.timerHandler.sendEmptyMessageDelayed(1009, 5000);
            return;
        }
        Logger4.warn(true, AddDeviceManager2.TAG, "2 min timeout");
        if (manager.isRouterClientRegister) {
            manager.deviceRegisterCallback.onFailure(Integer.valueOf(500004));
        }
    }

    /**
     * Same value the reregister timeout sets, leaving one more session retry.
     */
    static void setRetryCountForReregister(AddDeviceManager2 manager) {
        manager.retryCount = 2;
    }

    static void unregisterReregisterListener(AddDeviceManager2 manager) {
        if (manager != null) {
            CallbackRegistry.getInstance().unregister(manager.reregisterListener);
        }
    }

    /**
     * Sends message 2 to the current encoder, as the multicast success and failure paths do.
     */
    static void stopMulticast(AddDeviceManager2 manager) {
        WifiKeyEncoder encoder = manager.multicastManager;
        if (encoder != null) {
            encoder.handler.sendEmptyMessage(2);
        }
    }

    /**
     * Builds the helpers and starts the AddDeviceManagerThread whose looper runs TimerHandler;
     * getInstance makes one manager, so one such thread.
     */
    private AddDeviceManager2(Context context) {
        this.cloudCoapHelper = null;
        this.coapSessionHelper = null;
        this.coapSessionInfo = null;
        this.homeId = null;
        this.sessionSn = null;
        this.sessionSeq = 0;
        this.registerCallback = null;
        this.innerRegisterCallback = new RegisterVerifyCallback2(this);
        this.reregisterListener = new DeviceRegisterWorker(this);
        this.scanCallback = null;
        this.hasReregistered = false;
        this.multicastDeviceInfo = null;
        this.multicastManager = null;
        this.isRouterClientRegister = false;
        this.isOutdoorCpeRegistering = false;
        this.reregisterCount = 0;
        this.wifiScanHelper = WifiDeviceScanner3.getInstance();
        this.cloudCoapHelper = new ConnectionManager();
        this.coapSessionHelper = new CoapSender();
        this.context = context;
        if (this.timerHandler == null) {
            HandlerThread handlerThread = new HandlerThread("AddDeviceManagerThread");
            handlerThread.start();
            this.timerHandler = new TimerHandler(this, handlerThread.getLooper());
        }
    }

    /**
     * Always returns 1 after setting the count.
     */
    static int setRetryCountToOne(AddDeviceManager2 manager) {
        manager.retryCount = 1;
        return 1;
    }

    /**
     * Goes through the retry path with 30002000 as the logged code.
     */
    static void onGetVerifyCodeError(AddDeviceManager2 manager, int count) {
        manager.retryGetVerifyCode(count, 30002000);
    }

    /**
     * Opens a fresh session, with a new serial and sequence, and a retry count of 1.
     */
    static void startCreateSession(AddDeviceManager2 manager, CoapSessionInfo coapSessionInfo) {
        manager.registerDeviceCreateSession(coapSessionInfo, 1, false);
    }

    /**
     * Always returns true after setting the flag.
     */
    static boolean markReregistered(AddDeviceManager2 manager) {
        manager.hasReregistered = true;
        return true;
    }

    /**
     * Starts the verify code write with a retry count of 1.
     */
    static void startWriteVerifyCode(AddDeviceManager2 manager, CoapSessionInfo coapSessionInfo) {
        manager.registerDeviceWriteVerifyCode(coapSessionInfo, 1);
    }

    /**
     * Serves AddDeviceResponseListener (a found-device answer). Nothing in the tree tells what
     * that step does, so it is only logged.
     */
    static void handleDeviceResponse(AddDeviceManager2 manager,
        com.huawei.hilink.framework.kit.entity.model.BaseEntityModel model) {
        Logger4.info(true, TAG, "handleDeviceResponse: ", model == null ? "null" : "found");
    }

    /**
     * Creates the manager on the first call under LOCK; later calls return it and ignore their
     * Context.
     */
    public static AddDeviceManager2 getInstance(Context context) {
        AddDeviceManager2 addDeviceManager2;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AddDeviceManager2(context);
            }
            addDeviceManager2 = instance;
        }
        return addDeviceManager2;
    }

    /**
     * Cancels only the 30 s 1003 timer; scan ticks (1008) are removed separately by the callers.
     */
    public final void stopScanDeviceTimer() {
        if (this.timerHandler != null) {
            this.timerHandler.removeMessages(1003);
            Logger4.info(true, TAG, "stop scan device timer");
        }
    }

    @Override
    public final void startAddSoftApDevice(String currentWIFi, String token, AddDeviceInfo addDeviceInfo, String qrResultText, StateListener2 stateListener) {
        if (addDeviceInfo == null) {
            return;
        }
        if (TextUtils.equals("coap", addDeviceInfo.getSourceType())) {
            multicastConnectDevice(currentWIFi, token, addDeviceInfo, stateListener);
            return;
        }
        NetworkCheckManager networkCheckManager = NetworkCheckManager.getInstance();
        WifiApNetworkCallback wifiApNetworkCallback = new WifiApNetworkCallback(this, currentWIFi, token, addDeviceInfo, stateListener);
        Logger4.debug(true, "NetworkCheckManager", "startCheckNetWorkType init");
        synchronized (NetworkCheckManager.class) {
            networkCheckManager.resultCallback = wifiApNetworkCallback;
            Logger4.debug(true, "NetworkCheckManager", " ip = ", DataFuzzer.fuzzyData(NetworkUtils3.getWifiGatewayAddress(AppConfig2.getContext())));
            if (NetworkCheckManager.handler != null) {
                NetworkCheckManager.handler.removeCallbacksAndMessages(null);
                NetworkCheckManager.handler.sendEmptyMessage(110);
            }
        }
    }

    /**
     * Sends message 1 to the current encoder's handler, the same message status "H" sends; nothing
     * happens without an encoder.
     */
    public final void confirmMulticastStep() {
        if (this.multicastManager != null) {
            this.multicastManager.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Stops the network configuration: the multicast task stops listening (message 1).
     */
    @Override
    public final void release() {
        confirmMulticastStep();
    }

    @Override
    public final void startDeviceRegister(AddDeviceInfo addDeviceInfo, ConnectionListener deviceRegisterCallback) {
        if (addDeviceInfo != null) {
            Logger4.info(true, TAG, "startDeviceRegister");
            this.deviceInfo = addDeviceInfo;
            this.deviceRegisterCallback = deviceRegisterCallback;
            boolean isRouterClient;
            // Router-client mode needs a non-special model, the cloud comm channel and a source
            // other than unregister_router.
            if (!DeviceModelChecker.isSpecialModel(addDeviceInfo.getProductId()) && NetworkUtil2.isCommChannelCloud()
                    && !"unregister_router".equals(addDeviceInfo.getSourceType())) {
                Logger4.warn(true, TAG, "set isRouterClientRegister true");
                isRouterClient = true;
            } else {
                isRouterClient = false;
            }
            this.isRouterClientRegister = isRouterClient;
            this.isOutdoorCpeRegistering = TextUtils.equals("outdoor_cpe", addDeviceInfo.getDeviceId());
            Logger4.info(true, TAG, " mIsRouterClientRegister:", Boolean.valueOf(this.isRouterClientRegister), " mIsOutdoorCpeRegistering", Boolean.valueOf(this.isOutdoorCpeRegistering));
            // 25 polls for checkRegisterStatusTick; retry and reregister counters restart here as
            // well.
            this.registerCheckCountdown = 25;
            this.originalDeviceId = null;
            this.retryCount = 0;
            this.registerCallback = this.innerRegisterCallback;
            this.deviceInfo = addDeviceInfo;
            this.hasReregistered = false;
            this.reregisterCount = 0;
            requestVerifyCode();
            return;
        }
        Logger4.error(true, TAG, "input error");
    }

    @Override
    public final void registerSpeakerBleDevice(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ConnectionListener connectionListener) {
        if (bleConfigInfo == null) {
            return;
        }
        this.deviceRegisterCallback = connectionListener;
        Logger4.info(true, TAG, "add device manager, start register speaker.");
        this.registerCheckCountdown = 25;
        this.originalDeviceId = null;
        this.registerCallback = this.innerRegisterCallback;
        this.deviceInfo = addDeviceInfo;
        this.hasReregistered = false;
        this.reregisterCount = 0;
        if (this.speakerBleManager == null) {
            this.speakerBleManager = SpeakerBleDeviceManager.getInstance(this.context);
        }
        SpeakerBleDeviceManager speakerBleDeviceManager = this.speakerBleManager;
        ConnectionListener listener = this.deviceRegisterCallback;
        if (addDeviceInfo != null && bleConfigInfo != null && listener != null) {
            Logger4.info(true, SpeakerBleDeviceManager.TAG, "add speaker ble device mgr, registerSpeakerBleDevice.");
            // The speke security init of AI-cloud speakers (BleSpekeConfigTask2) runs at most once per
            // SpeakerBleDeviceManager, guarded by isInitialized.
            if (!speakerBleDeviceManager.isInitialized && BleDeviceScanner2.isAiCloudDevice(addDeviceInfo)) {
                speakerBleDeviceManager.isInitialized = true;
                BleDeviceScanner2.initSecurity();
            }
            if (speakerBleDeviceManager.bleManager == null) {
                Logger4.info(true, SpeakerBleDeviceManager.TAG, "create speaker manager in register.");
                speakerBleDeviceManager.bleManager = BleManagerFactory.create(addDeviceInfo);
            }
            speakerBleDeviceManager.bleManager.setup(addDeviceInfo, bleConfigInfo, listener);
            return;
        }
        Logger4.warn(true, SpeakerBleDeviceManager.TAG, "inputs is null.");
    }

    @Override
    public final void stopSpeakerBleDeviceRegister(boolean delay) {
        if (this.speakerBleManager == null) {
            this.speakerBleManager = SpeakerBleDeviceManager.getInstance(this.context);
        }
        SpeakerBleDeviceManager speakerBleDeviceManager = this.speakerBleManager;
        Logger4.info(true, SpeakerBleDeviceManager.TAG, "stopSpeakerBleDeviceRegister");
        if (speakerBleDeviceManager.bleManager != null) {
            if (delay) {
                speakerBleDeviceManager.bleManager.stopSpeakerRegisterDelayed();
            } else {
                speakerBleDeviceManager.bleManager.stopRegisterImmediately();
            }
            speakerBleDeviceManager.bleManager = null;
        }
        resetRegisterState();
    }

    @Override
    public final void connectSpeakerBleDevice(AddDeviceInfo addDeviceInfo, ConfigListener2 configListener) {
        if (this.speakerBleManager == null) {
            this.speakerBleManager = SpeakerBleDeviceManager.getInstance(this.context);
        }
        SpeakerBleDeviceManager speakerBleDeviceManager = this.speakerBleManager;
        if (speakerBleDeviceManager.bleManager == null) {
            Logger4.info(true, SpeakerBleDeviceManager.TAG, "create speaker manager in connect.");
            speakerBleDeviceManager.bleManager = BleManagerFactory.create(addDeviceInfo);
        }
        speakerBleDeviceManager.bleManager.onAddDeviceInfo(addDeviceInfo, configListener);
        if (!speakerBleDeviceManager.isInitialized && BleDeviceScanner2.isAiCloudDevice(addDeviceInfo)) {
            speakerBleDeviceManager.isInitialized = true;
            BleDeviceScanner2.initSecurity();
        }
    }

    @Override
    public final void updateSpeakerBleState(boolean isActivity) {
        if (this.speakerBleManager != null) {
            SpeakerBleDeviceManager speakerBleDeviceManager = this.speakerBleManager;
            if (speakerBleDeviceManager.bleManager == null) {
                return;
            }
            if (isActivity) {
                speakerBleDeviceManager.bleManager.setSpeakerMode(true);
                speakerBleDeviceManager.bleManager.onStart();
                return;
            }
            speakerBleDeviceManager.bleManager.setSpeakerMode(false);
        }
    }

    @Override
    public final void resetRegisterState() {
        if (this.deviceInfo != null && "unregister_router".equals(this.deviceInfo.getSourceType())) {
            ConnectionManager connectionManager = this.cloudCoapHelper;
            if (connectionManager.deviceEntity != null) {
                connectionManager.deviceEntity.release();
                connectionManager.deviceEntity = null;
            }
        }
        this.registerCallback = null;
        this.hasReregistered = false;
        this.reregisterCount = 0;
        this.timerHandler.removeMessages(7);
        if (this.timerHandler.hasMessages(1009)) {
            this.timerHandler.removeMessages(1009);
        }
    }

    @Override
    public final void oneKeyRegisterDevice(String mac, String sn, String productId, ResultCallback<Object> resultCallback) {
        if (TextUtils.isEmpty(mac)) {
            Logger4.warn(true, TAG, "oneKeyRegisterDevice parameter is abnormal");
        } else if (TextUtils.isEmpty(sn)) {
            HomeIdCallback3 homeIdCallback3 = new HomeIdCallback3(this, mac, productId, resultCallback);
            HomeIdCallback4 homeIdCallback4 = new HomeIdCallback4(homeIdCallback3);
            new GetHomeListTask2(homeIdCallback4).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
        } else {
            DeviceSender.oneKeyBleRegister(mac, sn, productId, resultCallback);
        }
    }
}

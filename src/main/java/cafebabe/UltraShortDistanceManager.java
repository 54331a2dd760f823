/*
 * Runs a single shared link to nearby devices over Wi-Fi Aware and sends four kinds of message:
 * network configuration, cancel, heartbeat and control. Each message is encrypted with its session
 * secret, split into packages and handed to the Wi-Fi Aware sender. Sessions live in static maps,
 * reached from a device uuid through a session key to a numeric peer id. A background handler
 * thread drives an ack sweep once a second, a heartbeat and a config-wait timeout. After
 * configuration is sent, a countdown timer polls the cloud for registration, while a bind event
 * from the event bus can confirm the same device sooner.
 */
package cafebabe;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceActiveStatusEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.entity.UltraShortDistanceCancelEntity;
import com.huawei.smarthome.deviceadd.entity.UltraShortDistanceContentMsgEntity;
import com.huawei.smarthome.deviceadd.entity.UltraShortDistanceHeartbeatEntity;
import com.huawei.smarthome.deviceadd.entity.UltraShortDistanceMsgEntity;
import com.huawei.smarthome.deviceadd.entity.UltraShortDistanceNetworkInfoEntity;
import com.huawei.smarthome.deviceadd.entity.UltraShortDistanceSession;
import com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceControlEntity;
import com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceControlInterface;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wi-Fi Aware arrived in API 26 (Android O). The annotation only marks callers for lint and does
 * not check anything at runtime.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class UltraShortDistanceManager implements UltraShortDistanceControlInterface {
    /**
     * Handler message codes 1, 2 and 3 select the ack sweep, the network-config wait timeout and
     * the heartbeat in MessageHandler. They must stay distinct, because removeMessages works by
     * code.
     */
    private static final int REQUEST_ACK_CHECK_MSG = 1;

    private static final int HEARTBEAT_MSG = 3;
    /**
     * Heartbeat period in milliseconds: each heartbeat run posts the next one 10 s later.
     */
    private static final int HEARTBEAT_INTERVAL = 10000;

    /**
     * An unacknowledged request fails once it is 3500 ms old. Because the sweep runs every 1000
     * ms, a request is failed roughly 3.5 to 4.5 s after it was saved.
     */
    private static final int REQUEST_ACK_TIMEOUT_MS = 3500;
    private static final int REQUEST_CHECK_INTERVAL = 1000;

    /**
     * Error code put into BaseEntityModel on each local failure and timeout, and also logged by
     * the onConfigReady failure hooks.
     */
    private static final int SEND_ERROR = -1;

    private static final int NETWORK_CONFIG_WAIT_MSG = 2;

    /**
     * Heartbeats go only to sessions whose last heartbeat time is less than 50 s old.
     */
    private static final long SESSION_TIMEOUT_MS = 50000L;

    /**
     * Upper bound on the whole JSON text of one Wi-Fi Aware message; sendWifiAwareMessage logs and
     * drops anything longer.
     */
    private static final int MAX_MESSAGE_LENGTH = 254;

    /**
     * Size, in characters, of each slice of the Base64 ciphertext; longer content is split across
     * several messages.
     */
    private static final int PACKAGE_CONTENT_LENGTH = 150;

    /**
     * The register poll lasts 121 s with a tick every 5 s; RegisterCheckTimer.onTick turns the
     * last tick into the timeout.
     */
    private static final long REGISTER_CHECK_TIME_MS = 121000L;

    private static final long REGISTER_CHECK_INTERVAL_MS = 5000L;

    /**
     * Retry count written into the cancel sending thread before it starts.
     */
    private static final int MAX_CANCEL_RETRY_COUNT = 3;

    public static final String TAG = UltraShortDistanceManager.class.getSimpleName();

    /**
     * Volatile, so the double-checked locking in getInstance never publishes a partly built
     * manager.
     */
    static volatile UltraShortDistanceManager instance;

    /**
     * Guards pendingRequests both while requests are saved and while the sweep walks and removes
     * them.
     */
    private static final Object requestLock = new Object();

    /**
     * Held by getInstance while it creates the singleton, and by the package listeners while they
     * forward through it.
     */
    static final Object instanceLock = new Object();

    private static final Object messageIdLock = new Object();

    private HandlerThread handlerThread;

    /**
     * Runs on handlerThread's looper; every timed step of the manager is posted here.
     */
    public Handler handler;

    /**
     * A static lock guarding the instance field currentState, which works because only one manager
     * is created.
     */
    private static final Object stateLock = new Object();

    /**
     * Written only by setState, which stores REGISTER_SUCCEED as IDLE, so this field holds only
     * IDLE or BUSY.
     */
    private State currentState = State.IDLE;

    private static int messageId = 0;

    /**
     * Returns ids starting at 1, shared by all message kinds. At Integer.MAX_VALUE the sum wraps
     * negative, so messageId + 1 < messageId is true. The counter then resets to 0 and the next id
     * is 1 rather than a negative value.
     */
    private static int nextMessageId() {
        int id;
        synchronized (messageIdLock) {
            if (messageId + 1 < messageId) {
                messageId = 0;
            }
            messageId += 1;
            id = messageId;
        }
        return id;
    }

    /**
     * When true, encryptContent returns the AES-GCM ciphertext; when false, it returns the plain
     * bytes with the same Base64 encoding.
     */
    private boolean mIsEncrypt = true;

    /**
     * Receives each finished message; it is set when the singleton is first created.
     */
    private static ScanEventListener wifiAwareInterface;

    private static boolean isEnabled = false;

    public GetVerifyCodeEntity verifyCodeEntity;

    /**
     * Sessions keyed by numeric peer id; sendMessage reads each session's secret and product id
     * from here.
     */
    private static SparseArray<UltraShortDistanceSession> sessionsById = new SparseArray<>();

    /**
     * The same sessions keyed by session key, the value that uuidToSessionKey holds. A lookup by
     * uuid goes uuid, then session key, then session.
     */
    private static Map<String, UltraShortDistanceSession> sessionsByKey = new ConcurrentHashMap<>();

    /**
     * Maps a device uuid (the AddDeviceInfo peer id, or the control API's device id) to its
     * session key. deleteUltraShortDistanceSession leaves this entry in place, so callers remove
     * it themselves afterwards.
     */
    static Map<String, String> uuidToSessionKey = new ConcurrentHashMap<>();

    /**
     * Requests waiting for an answer, keyed as peerId_messageId, for example 7_42. The sweep fails
     * and removes any entry older than REQUEST_ACK_TIMEOUT_MS.
     */
    private static Map<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();

    /**
     * stopSendIdentifyThread stops only this thread; the config and cancel threads are started and
     * then left to run.
     */
    private DataSendThread sendIdentifyThread = null;

    private DataSendThread networkConfigThread = null;

    private DataSendThread cancelThread = null;

    private MarkerListener defaultCallback = new MarkerListener() {
    };

    /**
     * Created lazily by sendNetworkConfig and set to null when cancelled, so the next send builds
     * a fresh timer.
     */
    private RegisterCheckTimer registerCheckTimer;

    /**
     * The device being added. It is package-private so RegisterVerifyCallback can stamp its device
     * id, and its peer id is the uuid used to find the session.
     */
    AddDeviceInfo addDeviceInfo;

    public HiLinkDeviceEntity deviceEntity;

    /**
     * The room id and name are copied onto the device entity that is posted with the success
     * event.
     */
    public long mRoomId;

    public String mDeviceName;

    private DeviceAddManager2 deviceRegisterClient;

    /**
     * Registered for three actions, but only bind_Device leads anywhere; every other action falls
     * to the default case.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 mDeviceEvent) {
            String action = getEventAction(mDeviceEvent);
            switch (action) {
                case "bind_Device":
                    handleDeviceAddEvent(getEventIntent(mDeviceEvent));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts the handler thread and the first ack sweep. The sweep reposts itself on each run, so
     * the thread and the one-second check stay active for the manager's life.
     */
    private UltraShortDistanceManager() {
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new MessageHandler(handlerThread.getLooper(), this);
        handler.sendEmptyMessageDelayed(REQUEST_ACK_CHECK_MSG, REQUEST_CHECK_INTERVAL);
        deviceRegisterClient = new DeviceAddManager2();
        EventBus.register(mEventBusCallback, 0, "bind_Device", "device_Added", "bind_Device_Failed");
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each building a manager.
     */
    public static UltraShortDistanceManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new UltraShortDistanceManager();
                    // The Wi-Fi Aware sender is assigned in the same locked block that creates the
                    // first instance.
                    wifiAwareInterface = NanMessageSender.getInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Masks data for logging through a helper looked up reflectively at runtime.
     */
    static Object fuzzyData(String data) {
        // The helper class and its method are looked up again on every call.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[]{data});
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException.
            // Unwrapping the cause rethrows the helper's own exception; anything else, such as a
            // failed lookup, is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Converts a string to bytes through a helper looked up reflectively at runtime.
     */
    private static byte[] getBytes(String content, String charsetName) {
        try {
            return (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0131\u03b9", String.class, String.class)
                    .invoke(null, new Object[]{content, charsetName});
        } catch (Throwable e) {
            // Same per-call lookup and unwrapping as fuzzyData.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * setState accepts REGISTER_SUCCEED but stores it as IDLE, so getState only ever returns IDLE
     * or BUSY.
     */
    enum State {
        IDLE, // 初始状态
        BUSY, // 忙碌状态
        REGISTER_SUCCEED // 注册成功状态
    }

    /**
     * One entry per sent request that has a callback. The timestamp is taken when the entry is
     * created, just before the request's packages go out.
     */
    static final class PendingRequest {

        ConfigStatusListener callback;

        long timestamp;

        PendingRequest(ConfigStatusListener callback) {
            this.callback = callback;
            this.timestamp = System.currentTimeMillis();
        }
    }

    static final class MessageHandler extends Handler {

        /**
         * A weak reference, so queued messages do not keep the manager alive; once the manager is
         * collected, messages are ignored.
         */
        private WeakReference<UltraShortDistanceManager> managerRef;

        MessageHandler(Looper looper, UltraShortDistanceManager manager) {
            super(looper);
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null || managerRef.get() == null) {
                return;
            }
            UltraShortDistanceManager manager = managerRef.get();
            switch (msg.what) {
                case REQUEST_ACK_CHECK_MSG:
                    checkRequestAckTimeout(manager);
                    break;
                case NETWORK_CONFIG_WAIT_MSG:
                    deviceWaitNetworkConfigTimeout(manager, msg.obj);
                    break;
                case HEARTBEAT_MSG:
                    // An empty map ends the heartbeat loop: this run posts no next heartbeat, so
                    // heartbeats stay off until HEARTBEAT_MSG is posted again.
                    if (uuidToSessionKey.isEmpty()) {
                        break;
                    }
                    Object[] beforeParts = {"handleHeartbeat before sUuidSessions size ", uuidToSessionKey.size()};
                    Logger.writeLog(TAG, Logger.joinLogParts(beforeParts, "|"));
                    Logger.writeLogFile(TAG, beforeParts);
                    long currentTime = System.currentTimeMillis();
                    for (Map.Entry<String, String> entry : uuidToSessionKey.entrySet()) {
                        long diffTime;
                        String uuid = entry.getKey();
                        if (TextUtils.isEmpty(uuid)) {
                            Logger.printLog(true, TAG, "handleHeartbeat uuid is empty");
                            continue;
                        }
                        String sessionDevice = uuidToSessionKey.get(uuid);
                        // Stays 0 when the key or the session is missing. diffTime then equals the
                        // whole current time, so no heartbeat is sent to that uuid.
                        long lastHeartbeatTime = 0;
                        if (TextUtils.isEmpty(sessionDevice)) {
                            Logger.printLog(true, TAG, "sessionDevice is empty uuid ", fuzzyData(uuid));
                        } else {
                            UltraShortDistanceSession ultraShortDistanceSession = sessionsByKey.get(sessionDevice);
                            if (ultraShortDistanceSession != null) {
                                lastHeartbeatTime = ultraShortDistanceSession.getHeartbeatTime();
                            } else {
                                Logger.printLog(true, TAG, "ultraShortDistanceSession is null",
                                        fuzzyData(sessionDevice));
                            }
                        }
                        diffTime = currentTime - lastHeartbeatTime;
                        // Example: a last heartbeat 20 s ago gives diffTime 20000, which is below
                        // 50000, so a heartbeat goes out. A last heartbeat 60 s ago gives 60000,
                        // and only the gap is logged.
                        if (diffTime < SESSION_TIMEOUT_MS) {
                            UltraShortDistanceHeartbeatEntity entity = new UltraShortDistanceHeartbeatEntity();
                            entity.setHeartbeat("HEARTBEAT");
                            // Each heartbeat takes its own id, which the failure log below
                            // captures.
                            final int messageId = nextMessageId();
                            entity.setMessageId(messageId);
                            // Heartbeats use type 8. An empty peer id from getPeerIdByUuid makes
                            // sendMessage call onConfigReady, which logs the failure.
                            manager.sendMessage(getPeerIdByUuid(uuid), messageId, "8",
                                    JSONObject.toJSONString(entity), new ConfigStatusListener() {
                                        @Override
                                        public void onConfigReady() {
                                            Object[] logParts = {"receive heartbeat messageId ", messageId,
                                                    " code is ", SEND_ERROR};
                                            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                                            Logger.writeLogFile(TAG, logParts);
                                        }

                                        // Ack results, including the -1 timeout from the sweep,
                                        // are ignored for heartbeats.
                                        @Override
                                        public void onResponse(BaseEntityModel baseEntityModel) {
                                        }
                                    });
                        } else {
                            Object[] diffParts = {"heartbeat diffTime ", diffTime};
                            Logger.writeLog(TAG, Logger.joinLogParts(diffParts, "|"));
                            Logger.writeLogFile(TAG, diffParts);
                        }
                    }
                    Object[] afterParts = {"handleHeartbeat after sUuidSessions size ", uuidToSessionKey.size()};
                    Logger.writeLog(TAG, Logger.joinLogParts(afterParts, "|"));
                    Logger.writeLogFile(TAG, afterParts);
                    // Reschedules the heartbeat 10 s later while there are uuids to visit.
                    if (manager.handler != null) {
                        manager.handler.sendEmptyMessageDelayed(HEARTBEAT_MSG, HEARTBEAT_INTERVAL);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resolves uuid to session key, then to session, then to peer id. Any miss returns an empty
     * string, which sendMessage and the callers treat as failure.
     */
    private static String getPeerIdByUuid(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Logger.printLog(true, TAG, "uuid is empty");
            return "";
        }
        String sessionDevice = uuidToSessionKey.get(uuid);
        if (TextUtils.isEmpty(sessionDevice)) {
            Logger.printLog(true, TAG, "sessionDevice is empty uuid ", fuzzyData(uuid));
            return "";
        }
        String peerId = "";
        UltraShortDistanceSession ultraShortDistanceSession = sessionsByKey.get(sessionDevice);
        if (ultraShortDistanceSession != null) {
            peerId = ultraShortDistanceSession.getPeerId();
            if (TextUtils.isEmpty(peerId)) {
                Logger.printLog(true, TAG, "peerId is empty");
                return "";
            }
        } else {
            Logger.printLog(true, TAG, "ultraShortDistanceSession is null sessionDevice ", fuzzyData(sessionDevice));
        }
        return peerId;
    }

    /**
     * AddDeviceWifiSettingActivity.stopUltraShortDistanceScan (leaving the Wi-Fi page): stops the identify sending,
     * the register poll, the config wait and the heartbeat, as NanPairingManager.release does for its own session.
     */
    public final void stop() {
        stopSendIdentifyThread();
        cancelCheckDeviceRegisterTimer();
        // Removing by code drops every queued config timeout and heartbeat, which ends the
        // heartbeat loop; the ack sweep keeps running.
        if (handler != null) {
            handler.removeMessages(NETWORK_CONFIG_WAIT_MSG);
            handler.removeMessages(HEARTBEAT_MSG);
        }
    }

    private void cancelCheckDeviceRegisterTimer() {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"cancelCheckDeviceRegisterTimer in"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"cancelCheckDeviceRegisterTimer in"});
        /**
         * 取消检查设备注册倒计时
         */
        if (registerCheckTimer != null) {
            // Cancelling stops further ticks. Nulling the field makes sendNetworkConfig build a
            // new timer next time.
            registerCheckTimer.cancel();
            registerCheckTimer = null;
        }
    }

    /**
     * Removes the session from both session maps but leaves the uuid mapping. Any missing link, or
     * a peer id that is not a number, leaves both maps unchanged. The method is static, so
     * timeouts and done hooks can call it without an instance.
     */
    static void deleteUltraShortDistanceSession(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Logger.printLog(true, TAG, "uuid is empty");
            return;
        }
        String sessionDevice = uuidToSessionKey.get(uuid);
        if (TextUtils.isEmpty(sessionDevice)) {
            Logger.printLog(true, TAG, "sessionDevice is empty uuid ", fuzzyData(uuid));
            return;
        }
        Object[] logParts = {"deleteUltraShortDistanceSession uuid ", fuzzyData(uuid)};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        UltraShortDistanceSession ultraShortDistanceSession = sessionsByKey.get(sessionDevice);
        if (ultraShortDistanceSession == null) {
            Logger.printLog(true, TAG, "ultraShortDistanceSession is null sessionDevice ",
                    fuzzyData(sessionDevice));
            return;
        }
        String peerIdString = ultraShortDistanceSession.getPeerId();
        if (TextUtils.isEmpty(peerIdString)) {
            Logger.printLog(true, TAG, "peerIdString is empty");
            return;
        }
        try {
            // The numeric form keys sessionsById, and the session key keys sessionsByKey.
            int peerId = Integer.parseInt(peerIdString);
            sessionsById.remove(peerId);
            sessionsByKey.remove(sessionDevice);
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "peerIdString NumberFormatException");
        }
    }

    /**
     * WiFi Aware下行数据类
     */
    private class CancelConfigCallback implements DataSendThread.DataSendListener {
        /**
         * Forwards a package send from a DataSendThread to the singleton while holding
         * instanceLock, returning quietly when no instance exists.
         */
        @Override
        public void sendPackage(String peerIdString, int messageId, String messageType, String content,
                                ConfigStatusListener configListener) {
            synchronized (instanceLock) {
                if (instance == null) {
                    return;
                }
                instance.sendMessage(peerIdString, messageId, messageType, content, configListener);
            }
        }

        @Override
        public void done() {
        }
    }

    /**
     * Tells the device to abandon configuration, but only from the BUSY state. After the state
     * check, every exit also removes any pending config-wait timeout so it cannot fire later.
     */
    public final void sendCancelToDevice() {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"sendCancelToDevice in"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"sendCancelToDevice in"});
        State currentState = getState();
        if (currentState != State.BUSY) {
            Logger.printLog(true, TAG,
                    "onDeviceDiscovered currentState is not excepted ", currentState);
            return;
        }
        // Set before the other checks, so even an aborted cancel leaves the manager IDLE and a
        // second call returns at the state check.
        setState(State.IDLE);
        if (addDeviceInfo == null) {
            Logger.printLog(true, TAG, "addDeviceInfo is null");
            if (handler != null) {
                handler.removeMessages(NETWORK_CONFIG_WAIT_MSG);
            }
            return;
        }
        final int messageId = nextMessageId();
        final UltraShortDistanceCancelEntity entity = new UltraShortDistanceCancelEntity();
        entity.setCommand("CANCEL");
        entity.setMessageId(messageId);
        // Identify packages stop before the cancel is looked up and sent.
        stopSendIdentifyThread();
        final String uuid = addDeviceInfo.getPeerId();
        if (TextUtils.isEmpty(uuid)) {
            Logger.printLog(true, TAG, "uuid is empty uuid ");
            if (handler != null) {
                handler.removeMessages(NETWORK_CONFIG_WAIT_MSG);
            }
            return;
        }
        String sessionDevice = uuidToSessionKey.get(uuid);
        if (TextUtils.isEmpty(sessionDevice)) {
            Logger.printLog(true, TAG, "sessionDevice is empty uuid ", fuzzyData(uuid));
            if (handler != null) {
                handler.removeMessages(NETWORK_CONFIG_WAIT_MSG);
            }
            return;
        }
        UltraShortDistanceSession ultraShortDistanceSession = sessionsByKey.get(sessionDevice);
        if (ultraShortDistanceSession == null) {
            Logger.printLog(true, TAG, "ultraShortDistanceSession is null sessionDevice",
                    fuzzyData(sessionDevice));
            if (handler != null) {
                handler.removeMessages(NETWORK_CONFIG_WAIT_MSG);
            }
            return;
        }
        final String peerId = ultraShortDistanceSession.getPeerId();
        if (TextUtils.isEmpty(peerId)) {
            Logger.printLog(true, TAG, "peerId is empty");
            if (handler != null) {
                handler.removeMessages(NETWORK_CONFIG_WAIT_MSG);
            }
            return;
        }
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"sendCancelNetworkConfig peerId ", peerId}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"sendCancelNetworkConfig peerId ", peerId});
        // The cancel entity goes out as type 7.
        cancelThread = new DataSendThread(peerId, messageId, "7", JSON.toJSONString(entity), null);
        Logger.writeLog(DataSendThread.TAG, Logger.joinLogParts(
                new Object[]{"set max retryCount ", MAX_CANCEL_RETRY_COUNT}, "|"));
        Logger.writeLogFile(DataSendThread.TAG, new Object[]{"set max retryCount ", MAX_CANCEL_RETRY_COUNT});
        // Written into the thread before start, so the limit applies from its first send.
        cancelThread.mRetryCount = MAX_CANCEL_RETRY_COUNT;
        // When the thread finishes, the session is removed before its uuid mapping, because
        // deleteUltraShortDistanceSession finds the session through that mapping.
        cancelThread.setDoneListener(new CancelConfigCallback() {
            @Override
            public void done() {
                Object[] logParts = {"deleteUltraShortDistanceSession after send cancel uuid ", fuzzyData(uuid)};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                UltraShortDistanceManager.deleteUltraShortDistanceSession(uuid);
                uuidToSessionKey.remove(uuid);
            }
        });
        cancelThread.start();
        if (handler != null) {
            handler.removeMessages(NETWORK_CONFIG_WAIT_MSG);
        }
    }

    /**
     * Handles each cloud answer to the register poll.
     */
    final class CheckRegisterCallback implements ResultCallback20 {

        @Override
        public void onResult(int errorCode, String result, Object object) {
            Logger.writeLog(TAG, Logger.joinLogParts(
                    new Object[]{"checkDeviceRegisterStatus: errorCode is ", errorCode}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"checkDeviceRegisterStatus: errorCode is ", errorCode});
            // A non-zero code or an unexpected object counts as a miss; the next timer tick polls
            // again.
            if (errorCode != 0 || !(object instanceof GetDeviceActiveStatusEntity)) {
                Logger.printLog(true, TAG, "checkDeviceRegisterStatus has not register success");
                return;
            }
            GetDeviceActiveStatusEntity entity = (GetDeviceActiveStatusEntity) object;
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"checkDeviceRegisterStatus succeed"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"checkDeviceRegisterStatus succeed"});
            if (addDeviceInfo == null) {
                Logger.printLog(true, TAG, "checkDeviceRegisterStatus unknown device register");
                return;
            }
            Object[] logParts = {
                    "checkDeviceRegisterStatus addDeviceId = ",
                    fuzzyData(addDeviceInfo.getDeviceId()),
                    " verifyCodeDevId = ", fuzzyData(entity.getVerifyCodeDeviceId()),
                    " old deviceId = ", fuzzyData(entity.getDeviceId())};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            // If the verify code was issued for the device id held here and the cloud also reports
            // a device id, the reported id replaces the held one before the success event.
            if (!TextUtils.isEmpty(entity.getDeviceId())
                    && TextUtils.equals(addDeviceInfo.getDeviceId(), entity.getVerifyCodeDeviceId())) {
                Logger.writeLog(TAG, Logger.joinLogParts(
                        new Object[]{"checkDeviceRegisterStatus use old deviceId."}, "|"));
                Logger.writeLogFile(TAG, new Object[]{"checkDeviceRegisterStatus use old deviceId."});
                addDeviceInfo.setDeviceId(entity.getDeviceId());
            }
            // Until the device is activated, the timer keeps polling.
            if (!entity.isActivated()) {
                Logger.printLog(true, TAG, "the choice device is unregistered");
                return;
            }
            // The poll stops first on activation, so no later tick can report a timeout.
            cancelCheckDeviceRegisterTimer();
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"The device is registered success"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"The device is registered success"});
            // The success event carries deviceEntity with the resolved id, plus the name and room
            // set by the caller.
            if (deviceEntity == null) {
                deviceEntity = new HiLinkDeviceEntity();
            }
            deviceEntity.setDeviceId(addDeviceInfo.getDeviceId());
            deviceEntity.setDeviceName(mDeviceName);
            deviceEntity.setRoomId(mRoomId);
            Intent intent = new Intent();
            intent.putExtra("entity_key", deviceEntity);
            intent.putExtra("Report_Type", 2);
            EventBus.post(new EventBus.Event2("ultra_short_distance_device_add_success", intent));
            State state = getState();
            Logger.debug(true, TAG, "currentState = ", state);
            // The event is already posted; this check only decides the state write. Because
            // setState stores REGISTER_SUCCEED as IDLE, the manager ends IDLE in both branches.
            if (state == State.IDLE) {
                Logger.printLog(true, TAG, "sendNetworkConfig currentState is not excepted ",
                        state);
                return;
            }
            setState(State.REGISTER_SUCCEED);
        }
    }

    /**
     * Polls registration on each tick and turns the last tick into the end of the attempt.
     */
    final class RegisterCheckTimer extends CountDownTimer {

        RegisterCheckTimer() {
            super(REGISTER_CHECK_TIME_MS, REGISTER_CHECK_INTERVAL_MS);
        }

        @Override // android.os.CountDownTimer
        public void onTick(long remainingTime) {
            Logger.writeLog(TAG, Logger.joinLogParts(
                    new Object[]{"CheckDeviceRegisterTimer: onTick millisUntilFinished: ", remainingTime}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"CheckDeviceRegisterTimer: onTick millisUntilFinished: ", remainingTime});
            // The first tick comes right at start with about 121000 ms left. Ticks with more than
            // 5000 ms left poll, roughly 24 of them from 121000 down to 6000. The next tick, with
            // about 1000 ms left, falls through to the timeout report.
            if (remainingTime > REGISTER_CHECK_INTERVAL_MS) {
                String deviceId = addDeviceInfo.getDeviceId();
                String homeId = LocationUtils.getHomeId();
                if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
                    Logger.printLog(true, TAG, "roomId or deviceId is empty");
                }
                // The answer arrives on CheckRegisterCallback.
                DeviceAddManager2.requestVerifyCode(homeId, deviceId, new CheckRegisterCallback());
                return;
            }
            // On the last tick the success-named event is still posted, with a deviceEntity that
            // may be new and empty. The timer is then cancelled and the state reset to IDLE.
            Logger.writeLog(TAG, Logger.joinLogParts(
                    new Object[]{"CheckDeviceRegisterTimer 2 min timeout, device register failure"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"CheckDeviceRegisterTimer 2 min timeout, device register failure"});
            if (deviceEntity == null) {
                Logger.writeLog(TAG, Logger.joinLogParts(
                        new Object[]{"mHiLinkDeviceEntity is null, new HiLinkDeviceEntity"}, "|"));
                Logger.writeLogFile(TAG, new Object[]{"mHiLinkDeviceEntity is null, new HiLinkDeviceEntity"});
                deviceEntity = new HiLinkDeviceEntity();
            }
            Intent intent = new Intent();
            intent.putExtra("entity_key", deviceEntity);
            intent.putExtra("Report_Type", 2);
            EventBus.post(new EventBus.Event2("ultra_short_distance_device_add_success", intent));
            cancelCheckDeviceRegisterTimer();
            setState(State.IDLE);
        }

        /**
         * Only logs; the timeout handling runs in the last onTick.
         */
        @Override // android.os.CountDownTimer
        public void onFinish() {
            Logger.writeLog(TAG, Logger.joinLogParts(
                    new Object[]{"CheckDeviceRegisterTimer: check register router time out"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"CheckDeviceRegisterTimer: check register router time out"});
        }
    }

    /**
     * Status listener for the network-config packages: only the local failure hook logs, and ack
     * results and timeouts are ignored.
     */
    final class NetworkConfigCallback implements ConfigStatusListener {

        @Override
        public void onConfigReady() {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"sendMessage code is ", SEND_ERROR}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"sendMessage code is ", SEND_ERROR});
        }

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
        }
    }

    /**
     * Returns the Base64 of the AES-GCM ciphertext under the session secret and IV, with the
     * product id as associated data. Flag 2 is NO_WRAP, so the text has no line breaks that would
     * change its length. Any empty input or failed step returns an empty string.
     */
    private String encryptContent(String content, String base64Key, String base64Iv, String aad) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(base64Key) || TextUtils.isEmpty(base64Iv)
                || TextUtils.isEmpty(aad)) {
            Logger.printLog(true, TAG, "encryptContent input error");
            return "";
        }
        byte[] byteContent = getBytes(content, "UTF-8");
        if (byteContent == null) {
            Logger.printLog(true, TAG, "encryptContent byteContent is null");
            return "";
        }
        // The key and IV arrive Base64-encoded with the same NO_WRAP flag used elsewhere in this
        // class.
        byte[] byteSecretKey = Base64.decode(base64Key, 2);
        if (byteSecretKey == null) {
            Logger.printLog(true, TAG, "encryptContent byteSecretKey is null");
            return "";
        }
        byte[] byteIv = Base64.decode(base64Iv, 2);
        if (byteIv == null) {
            Logger.printLog(true, TAG, "encryptContent byteIv is null");
            return "";
        }
        byte[] aadBytes = getBytes(aad, "UTF-8");
        if (aad == null) {
            Logger.printLog(true, TAG, "encryptContent aad is null");
            return "";
        }
        // The product id is bound as associated data, so decrypting with a different product id
        // fails GCM authentication.
        byte[] encryptByteContent = AesGcmEncryptor.encrypt(byteContent, byteSecretKey, byteIv, aadBytes);
        if (encryptByteContent == null) {
            return "";
        }
        if (!mIsEncrypt) {
            encryptByteContent = byteContent;
        }
        String base64Content = Base64.encodeToString(encryptByteContent, 2);
        // The buffers are zeroed only after encoding, since the encoded string is the only output
        // kept.
        Arrays.fill(byteContent, (byte) 0);
        Arrays.fill(byteSecretKey, (byte) 0);
        Arrays.fill(byteIv, (byte) 0);
        Arrays.fill(aadBytes, (byte) 0);
        Arrays.fill(encryptByteContent, (byte) 0);
        return base64Content;
    }

    /**
     * Every package carries the full length of the Base64 ciphertext and its own starting offset
     * in it, and all packages of one message share the IV.
     */
    private static UltraShortDistanceContentMsgEntity buildContentMessage(String mIv, String sEncryptContent,
                                                                          int length, int sendLength) {
        UltraShortDistanceContentMsgEntity contentMessage = new UltraShortDistanceContentMsgEntity();
        contentMessage.setIv(mIv);
        contentMessage.setContent(sEncryptContent);
        contentMessage.setTotal(length);
        contentMessage.setOffset(sendLength);
        return contentMessage;
    }

    /**
     * Drops the message with only a log when it is empty or over 254 characters. The limit applies
     * to the whole JSON envelope, not just the content slice.
     */
    private static void sendWifiAwareMessage(String peerId, String message) {
        if (TextUtils.isEmpty(message)) {
            Logger.printLog(true, TAG, "message is empty");
            return;
        }
        if (message.length() > MAX_MESSAGE_LENGTH) {
            Logger.printLog(true, TAG, "message is too long", message.length(), ", max is 254");
            return;
        }
        if (wifiAwareInterface != null) {
            wifiAwareInterface.onEvent(peerId, message);
        } else {
            Logger.printLog(true, TAG, "sWifiAwareInterface is null");
        }
    }

    /**
     * Encrypts content for the peer's session and sends it as one or more packages. The callback
     * is registered under peerId_messageId before any package goes out, so the sweep fails it if
     * no answer comes within about 3.5 s. Bad arguments or a non-numeric peer id call
     * onConfigReady instead.
     */
    final void sendMessage(String peerIdString, int messageId, String messageType, String content,
                           ConfigStatusListener callback) {
        if (!validateSendArgs(peerIdString, callback)) {
            return;
        }
        int peerId;
        try {
            peerId = Integer.parseInt(peerIdString);
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "peerIdString NumberFormatException");
            callback.onConfigReady();
            return;
        }
        // A fresh random 12-byte IV for each message, since GCM must not reuse an IV under the
        // same key.
        Random random = CryptoUtils4.createSecureRandom();
        byte[] ivBytes = new byte[12];
        random.nextBytes(ivBytes);
        // IV字段
        String mIv = Base64.encodeToString(ivBytes, 2);
        UltraShortDistanceSession ultraShortDistanceSession = sessionsById.get(peerId);
        if (ultraShortDistanceSession == null) {
            Logger.printLog(true, TAG, "sendMessage session is null ", peerIdString);
            return;
        }
        String secret = ultraShortDistanceSession.getSecret();
        String productId = ultraShortDistanceSession.getProductId();
        String sEncryptContent = encryptContent(content, secret, mIv, productId);
        int length = sEncryptContent.length();
        saveRequestCallback(callback, peerIdString, messageId, messageType);
        int sendLength = 0;
        int endLength = PACKAGE_CONTENT_LENGTH;
        // Example with 400 characters: the slices are 0-150, 150-300, then 300-400, because
        // endLength is clamped to length once another full slice would pass the end. Exactly 150
        // characters takes the single-package path below.
        if (length > PACKAGE_CONTENT_LENGTH) {
            // Split the content into packages that fit a single Wi-Fi Aware message
            while (sendLength < length) {
                UltraShortDistanceContentMsgEntity contentMessage = buildContentMessage(mIv,
                        sEncryptContent.substring(sendLength, endLength), length, sendLength);
                UltraShortDistanceMsgEntity messageEntity = new UltraShortDistanceMsgEntity();
                messageEntity.setMessageType(messageType);
                messageEntity.setPayload(JsonUtil2.parseObject(JSON.toJSONString(contentMessage)));
                sendWifiAwareMessage(peerIdString, JSON.toJSONString(messageEntity));
                sendLength = endLength;
                if (sendLength + PACKAGE_CONTENT_LENGTH > length) {
                    endLength = length;
                } else {
                    endLength = sendLength + PACKAGE_CONTENT_LENGTH;
                }
            }
            return;
        }
        UltraShortDistanceContentMsgEntity contentMessage = buildContentMessage(mIv, sEncryptContent,
                length, 0);
        UltraShortDistanceMsgEntity messageEntity = new UltraShortDistanceMsgEntity();
        messageEntity.setMessageType(messageType);
        messageEntity.setPayload(JsonUtil2.parseObject(JSON.toJSONString(contentMessage)));
        sendWifiAwareMessage(peerIdString, JSON.toJSONString(messageEntity));
    }

    /**
     * A null callback fails quietly, since there is nothing to notify; an empty peer id is
     * reported through onConfigReady.
     */
    private static boolean validateSendArgs(String peerIdString, ConfigStatusListener callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "sendMessage callback is null");
            return false;
        }
        if (TextUtils.isEmpty(peerIdString)) {
            Logger.printLog(true, TAG, "sendMessage peerIdString is empty");
            callback.onConfigReady();
            return false;
        }
        return true;
    }

    /**
     * The key pairs peer and message id, so the same id sent to two peers makes two entries.
     * Reusing a key replaces the earlier callback.
     */
    private static void saveRequestCallback(ConfigStatusListener callback, String peerIdString, int messageId,
                                            String messageType) {
        if (callback == null) {
            Logger.printLog(true, TAG, "send request callback no need callback messageType ", messageType);
            return;
        }
        String requestKey = peerIdString + "_" + messageId;
        Logger.debug(true, TAG, "send request callback is ", requestKey,
                " messageType ", messageType);
        synchronized (requestLock) {
            pendingRequests.put(requestKey, new PendingRequest(callback));
        }
    }

    /**
     * WiFi Aware下行数据类
     */
    private class NanPackageListener implements DataSendThread.DataSendListener {
        @Override
        public void sendPackage(String peerIdString, int messageId, String messageType, String content,
                                ConfigStatusListener configListener) {
            synchronized (instanceLock) {
                if (instance == null) {
                    return;
                }
                instance.sendMessage(peerIdString, messageId, messageType, content, configListener);
            }
        }

        @Override
        public void done() {
        }

    }

    /**
     * Maps REGISTER_SUCCEED to IDLE, so after a confirmed registration getState reports IDLE; the
     * old and new values are logged first.
     */
    private void setState(State state) {
        synchronized (stateLock) {
            Object[] logParts = {"old mCurrentState is ", currentState, " new mCurrentState is ", state};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            if (state != State.REGISTER_SUCCEED) {
                currentState = state;
            } else {
                currentState = State.IDLE;
            }
        }
    }

    /**
     * Reads under stateLock so it sees the value last written by setState on any thread.
     */
    private State getState() {
        State state;
        synchronized (stateLock) {
            state = currentState;
        }
        return state;
    }

    /**
     * Returns an empty string for a null event or an empty action, so the listener's switch falls
     * to its default case.
     */
    private static String getEventAction(EventBus.Event2 event) {
        if (event == null) {
            Logger.printLog(true, TAG, "getEventAction event is null");
            return "";
        }
        String action = event.mAction;
        if (TextUtils.isEmpty(action)) {
            Logger.printLog(true, TAG, "getEventAction action is empty");
            return "";
        }
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"getEventAction action: ", action}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"getEventAction action: ", action});
        return action;
    }

    /**
     * Wraps the intent in SafeIntent before any extra is read; returns null when the event or its
     * intent is missing.
     */
    private static Intent getEventIntent(EventBus.Event2 event) {
        if (event == null) {
            Logger.printLog(true, TAG, "getEventIntent event is null");
            return null;
        }
        Intent intent = event.mIntent;
        if (intent == null) {
            Logger.printLog(true, TAG, "getEventIntent intent is null");
            return null;
        }
        return new SafeIntent(intent);
    }

    /**
     * Confirms registration from a bind event, counting only a HiLinkDeviceEntity that
     * isSameDevice matches against the pending device. On a match the cloud's device id is
     * adopted, the name and room are set, the success event is posted, and the register poll
     * stops.
     */
    private void handleDeviceAddEvent(Intent safeIntent) {
        if (safeIntent == null) {
            Logger.printLog(true, TAG, "handleDeviceAddEvent safeIntent is null");
            return;
        }
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"handleDeviceAddEvent in"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"handleDeviceAddEvent in"});
        Serializable serializableEntity = safeIntent.getSerializableExtra("entity_key");
        if (!(serializableEntity instanceof HiLinkDeviceEntity)) {
            Logger.printLog(true, TAG,
                    "handleDeviceAddEvent serializableEntity is not HiLinkDeviceEntity object");
            return;
        }
        if (addDeviceInfo == null) {
            Logger.printLog(true, TAG, "handleDeviceAddEvent mAddDeviceInfo is null");
            return;
        }
        HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializableEntity;
        Object[] logParts = {"handleDeviceAddEvent mDeviceId = ", fuzzyData(addDeviceInfo.getDeviceId()),
                " entity.getDeviceId() from cloud  ", fuzzyData(entity.getDeviceId())};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        boolean isSameDevice = isSameDevice(entity);
        Logger.writeLog(TAG, Logger.joinLogParts(
                new Object[]{"handleDeviceAddEvent isSameDevice: ", isSameDevice}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"handleDeviceAddEvent isSameDevice: ", isSameDevice});
        if (isSameDevice) {
            addDeviceInfo.setDeviceId(entity.getDeviceId());
            entity.setDeviceName(mDeviceName);
            entity.setRoomId(mRoomId);
            Intent intent = new Intent();
            intent.putExtra("entity_key", entity);
            intent.putExtra("Report_Type", 2);
            EventBus.post(new EventBus.Event2("ultra_short_distance_device_add_success", intent));
            setState(State.REGISTER_SUCCEED);
            cancelCheckDeviceRegisterTimer();
        }
    }

    /**
     * Matches first by product id, then by MAC. Both product ids must be non-empty and equal. Both
     * MACs, after DeviceFilterUtil.formatMac, must be non-empty and equal ignoring case.
     */
    private boolean isSameDevice(HiLinkDeviceEntity entity) {
        if (addDeviceInfo == null || entity == null) {
            Logger.printLog(true, TAG, "isSameDevice invalid device info");
            return false;
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "isSameDevice deviceInfo is null!");
            return false;
        }
        String expectedProductId = addDeviceInfo.getProductId();
        String actualProductId = deviceInfo.getProductId();
        Object[] productParts = {"isSameDevice expectedProductId = ", expectedProductId,
                "actualProductId = ", actualProductId};
        Logger.writeLog(TAG, Logger.joinLogParts(productParts, "|"));
        Logger.writeLogFile(TAG, productParts);
        Object[] macParts = {"mAddDeviceInfo getMac = ", fuzzyData(addDeviceInfo.getMac()),
                "deviceInfo get mac = ", fuzzyData(deviceInfo.getMac())};
        Logger.writeLog(TAG, Logger.joinLogParts(macParts, "|"));
        Logger.writeLogFile(TAG, macParts);
        if (TextUtils.isEmpty(expectedProductId) || TextUtils.isEmpty(actualProductId)
                || !TextUtils.equals(expectedProductId, actualProductId)) {
            return false;
        }
        String actualMac = DeviceFilterUtil.formatMac(deviceInfo.getMac());
        String expectedMac = DeviceFilterUtil.formatMac(addDeviceInfo.getMac());
        Object[] compareParts = {"isSameDevice actualMac = ", fuzzyData(actualMac),
                " expectedMac = ", fuzzyData(expectedMac)};
        Logger.writeLog(TAG, Logger.joinLogParts(compareParts, "|"));
        Logger.writeLogFile(TAG, compareParts);
        return !TextUtils.isEmpty(actualMac) && !TextUtils.isEmpty(expectedMac)
                && actualMac.equalsIgnoreCase(expectedMac);
    }

    /**
     * Fails each request at least 3500 ms old: it gets onResponse with error -1 and is removed.
     * Example: a request saved at t=10000 is kept when swept at 13000 (3000 old) and failed at
     * 14000 (4000 old). Invalid entries are logged but kept. The next sweep is posted a second
     * later whenever the handler exists.
     */
    private static void checkRequestAckTimeout(UltraShortDistanceManager manager) {
        long currentTime = System.currentTimeMillis();
        synchronized (requestLock) {
            Iterator<Map.Entry<String, PendingRequest>> iterator = pendingRequests.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PendingRequest> entry = iterator.next();
                if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                    Logger.printLog(true, TAG, "checkRequestAckTimeout entry is invalid.");
                } else if (currentTime - entry.getValue().timestamp < REQUEST_ACK_TIMEOUT_MS) {
                    continue;
                } else {
                    Object[] logParts = {"checkRequestAckTimeout ", entry.getKey()};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    if (entry.getValue().callback != null) {
                        BaseEntityModel baseEntityModel = new BaseEntityModel();
                        baseEntityModel.setErrorCode(SEND_ERROR);
                        entry.getValue().callback.onResponse(baseEntityModel);
                    }
                    iterator.remove();
                }
            }
        }
        if (manager.handler != null) {
            manager.handler.sendEmptyMessageDelayed(REQUEST_ACK_CHECK_MSG, REQUEST_CHECK_INTERVAL);
        }
    }

    /**
     * Runs when the device has waited too long for configuration: the manager returns to IDLE, and
     * obj, the uuid, selects the session and mapping to delete. A non-string or empty obj only
     * resets the state.
     */
    private static void deviceWaitNetworkConfigTimeout(UltraShortDistanceManager manager, Object obj) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"deviceWaitNetworkConfigTimeout "}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"deviceWaitNetworkConfigTimeout "});
        manager.setState(State.IDLE);
        String sessionKey = "";
        if (obj instanceof String) {
            sessionKey = (String) obj;
        }
        if (TextUtils.isEmpty(sessionKey)) {
            Logger.printLog(true, TAG, "uuid is empty ");
            return;
        }
        // The session is deleted before its mapping because deletion finds the session through
        // that mapping.
        deleteUltraShortDistanceSession(sessionKey);
        uuidToSessionKey.remove(sessionKey);
    }

    /**
     * Stops the thread by setting its mIsExit flag; the thread reference itself is kept.
     */
    private void stopSendIdentifyThread() {
        if (sendIdentifyThread != null) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"stopSendIdentifyThread"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"stopSendIdentifyThread"});
            Logger.writeLog(DataSendThread.TAG, Logger.joinLogParts(
                    new Object[]{"send package data thread stop"}, "|"));
            Logger.writeLogFile(DataSendThread.TAG, new Object[]{"send package data thread stop"});
            sendIdentifyThread.mIsExit = true;
        }
    }

    /**
     * Sends a type-3 message holding the cloud host, device id, register code and PSK from the
     * verify-code entity, plus the Wi-Fi SSID and entry, on its own thread. The register poll then
     * starts; if a timer already exists, start restarts its 121 s countdown.
     */
    public final void sendNetworkConfig(String wifiSsid, String wifiEntry, AddDeviceInfo addDeviceInfo,
                                        GetVerifyCodeEntity verifyCodeEntity) {
        if (addDeviceInfo == null) {
            Logger.printLog(true, TAG, "addDeviceInfo is null");
            return;
        }
        if (verifyCodeEntity == null) {
            Logger.printLog(true, TAG, "getVerifyCodeEntity is null");
            return;
        }
        final int messageId = nextMessageId();
        final UltraShortDistanceNetworkInfoEntity replyEntity = new UltraShortDistanceNetworkInfoEntity();
        replyEntity.setCloudUrl(CloudHostUtil.getAddDeviceCloudHost(""));
        replyEntity.setMessageId(messageId);
        replyEntity.setDeviceId(verifyCodeEntity.getDeviceId());
        replyEntity.setRegisterCode(verifyCodeEntity.getVerifyCode());
        replyEntity.setRegisterPsk(verifyCodeEntity.getPsk());
        replyEntity.setWifiSsid(wifiSsid);
        replyEntity.setWifiEntry(wifiEntry);
        // The uuid is addDeviceInfo's peer id. An unknown uuid yields an empty peer id, which
        // sendMessage rejects.
        String peerId = getPeerIdByUuid(addDeviceInfo.getPeerId());
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"sendNetworkConfig peerId ", peerId}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"sendNetworkConfig peerId ", peerId});
        stopSendIdentifyThread();
        networkConfigThread = new DataSendThread(peerId, messageId, "3",
                JSON.toJSONString(replyEntity), new NetworkConfigCallback());
        // The done hook is empty: finishing the send changes no state, and the register poll
        // decides the outcome.
        networkConfigThread.setDoneListener(new NanPackageListener() {
            @Override
            public void done() {
            }
        });
        networkConfigThread.start();
        if (registerCheckTimer == null) {
            registerCheckTimer = new RegisterCheckTimer();
        }
        registerCheckTimer.start();
    }

    /**
     * Sends a type-5 control command to the device with the given uuid. Every failure reaches
     * listener.onResponse with error -1: missing input, an unknown peer, a local send failure
     * through onConfigReady, and a missing ack through the sweep.
     */
    @Override
    public void sendControlCommandMessage(String deviceId, UltraShortDistanceControlEntity controlEntity,
                                          ResponseListener listener) {
        if (listener == null) {
            Logger.printLog(true, TAG, "sendControlCommandMessage callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "sendControlCommandMessage uuid is empty");
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            baseEntityModel.setErrorCode(SEND_ERROR);
            listener.onResponse(baseEntityModel);
            return;
        }
        if (controlEntity == null) {
            Logger.printLog(true, TAG, "sendControlCommandMessage controlEntity is null");
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            baseEntityModel.setErrorCode(SEND_ERROR);
            listener.onResponse(baseEntityModel);
            return;
        }
        String peerId = getPeerIdByUuid(deviceId);
        Object[] logParts = {"sendControlCommandMessage peerId ", fuzzyData(peerId)};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (TextUtils.isEmpty(peerId)) {
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            baseEntityModel.setErrorCode(SEND_ERROR);
            listener.onResponse(baseEntityModel);
            Logger.printLog(true, TAG, "peerId is empty");
            return;
        }
        final int messageId = nextMessageId();
        // The same id goes into the entity and into the pending-request key.
        controlEntity.setMessageId(messageId);
        sendMessage(peerId, messageId, "5",
                JSONObject.toJSONString(controlEntity), new ConfigStatusListener() {
            @Override
            public void onConfigReady() {
                Object[] failParts = {"sendMessage messageId ", messageId, " code is ", SEND_ERROR};
                Logger.writeLog(TAG, Logger.joinLogParts(failParts, "|"));
                Logger.writeLogFile(TAG, failParts);
                BaseEntityModel baseEntityModel = new BaseEntityModel();
                baseEntityModel.setErrorCode(SEND_ERROR);
                // Routes the local failure through onResponse, so the listener sees a single kind
                // of result.
                onResponse(baseEntityModel);
            }

            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                listener.onResponse(baseEntityModel);
            }
        });
    }

    /**
     * Serves AddDeviceInfoSettingActivity (no verify code held yet): once WifiAwareConnectManager has connected,
     * the verify code entity it answers is kept on the manager and the network configuration is sent.
     */
    public static final class ConnectCallback implements ResultCallback<GetVerifyCodeEntity> {
        private final UltraShortDistanceManager manager;
        private final String wifiName;
        private final String password;
        /**
         * Set by setAddDeviceInfo before the result arrives; if it is still null,
         * sendNetworkConfig logs and returns.
         */
        private AddDeviceInfo addDeviceInfo;

        public ConnectCallback(UltraShortDistanceManager manager, String wifiName, String password) {
            this.manager = manager;
            this.wifiName = wifiName;
            this.password = password;
        }

        /**
         * Serves WifiAwareConnectManager.connect: the device the connection is opened for.
         */
        void setAddDeviceInfo(AddDeviceInfo info) {
            addDeviceInfo = info;
        }

        @Override
        public void onResult(int errorCode, String msg, GetVerifyCodeEntity data) {
            // A failed connection leaves the manager untouched, so no configuration is sent and
            // the register poll does not start.
            if (errorCode != 0 || data == null || manager == null) {
                Logger.printLog(true, TAG, "wifi aware connect failed ", Integer.valueOf(errorCode), " ", msg);
                return;
            }
            // Kept on the manager so RegisterVerifyCallback can later send this same entity.
            manager.verifyCodeEntity = data;
            manager.sendNetworkConfig(wifiName, password, addDeviceInfo, data);
        }
    }
}

/*
 * Drives one provisioning run against a device: it waits for the device network and an address,
 * runs a negotiation through SpekePairing over CoAP, then sends the registration entity encrypted
 * with the negotiated session key and reports through ConfigCallback. startConfigNetworkTask posts
 * START and a 15-second timeout; the Handler starts ConfigNetworkThread, whose bind call hands
 * control to NegotiateCallback, which posts back to the Handler to send registration data. Each
 * terminal message runs stopConfigNetworkTask before the callback, resetting configState to 0.
 * Every shown access to registerEntity takes lock, and configState, connected and the worker's
 * exit flag are volatile because several threads touch them.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.builder.CoapSpekeBuilder;
import com.huawei.smarthome.coap.model.CoapRegisterEntityModel;
import com.huawei.smarthome.coap.model.CoapSpekeEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.deviceadd.entity.RegisterEntity;
import com.huawei.smarthome.deviceadd.entity.RegisterInfoResponseEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import org.json.JSONException;

public class DeviceConfigNetworkTask {
    /** 标签 */
    private static final String TAG = DeviceConfigNetworkTask.class.getSimpleName();

    /** 消息类型接口 */
    private static final int START_CONFIG_NETWORK = 1;

    /** 消息类型接口 */
    private static final int STOP_CONFIG_NETWORK = 2;

    /** 消息类型接口 */
    private static final int CONFIG_NETWORK_SUCCESS = 3;

    /** 消息类型接口 */
    private static final int CONFIG_NETWORK_FAIL = 4;

    /** 消息类型接口 */
    private static final int CONFIG_NETWORK_FAIL_TASK = 5;

    /** 消息类型接口 */
    private static final int CONFIG_NETWORK_START_SEND_REGISTER_INFO = 6;

    /** 消息类型接口 */
    private static final int CONFIG_NETWORK_NEGOSIATE_CONNECT_OUT_OF_LIMIT = 7;

    /** 消息类型接口 */
    private static final int CONFIG_NETWORK_NEGOSIATE_CONNECT_NO_ENOUGH_MEMORY = 8;

    /** 消息类型接口 */
    private static final int CONFIG_NETWORK_NEGOSIATE_CONNECT_HANDSHAKE_FAILED = 9;

    /** 当前配网任务串行对象 */
    private final Object lock = new Object();

    /** 开始配置线程 */
    private ConfigNetworkThread configThread = null;

    /** 是否需要wifi连接 */
    private boolean needWifiConnect;

    /** 获取配网状态 */
    private volatile int configState = 0;

    /** 上下文 */
    private Context mContext = null;

    /** wifi 管理 */
    private WifiManager mWifiManager = null;

    /** 网络管理 */
    private ConnectivityManager connectivityManager = null;

    /** 加密信息设备实体类 */
    private RegisterEntity registerEntity;

    /** 配网事件回调接口 */
    private ConfigCallback configCallback;

    /** coap工具类 */
    public CoapSessionHelper coapClient = new CoapSessionHelper();

    /** 唯一绑定设备session */
    private Object sessionKey = null;

    /** 组网策略 */
    public int mStrategy = 0;

    /** 绑定类型 */
    private int bindType;

    /** 设备的ssid */
    private String mDeviceSsid;

    /** 设备的mac地址 */
    private String mDeviceMac;

    /** 设备的ip地址 */
    private String deviceIp;

    /** 配网连接 */
    private volatile boolean connected = false;

    /** 会话id */
    private String mSessionId;

    /** 消息Handler类 */
    public Handler handler = new Handler() {
        // The Handler is built without a Looper argument, so handleMessage runs on the Looper of
        // the thread that constructed this task; the thread start, register send, stop and
        // callback steps are serialized there.
        @Override
        public final void handleMessage(Message meessge) {
            if (meessge == null) {
                return;
            }
            String tag = TAG;
            int msgType = meessge.what;
            Object[] objArr = {"mConfigNetworkTaskHandler meessge:", msgType};
            Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(tag, objArr);
            // Each outcome message stops the run first and then reports once: SUCCESS gives
            // onSuccess(0), FAIL gives 104, HANDSHAKE_FAILED 101, OUT_OF_LIMIT 102 and
            // NO_ENOUGH_MEMORY 103.
            switch (meessge.what) {
                case START_CONFIG_NETWORK:
                    // A stop drops configThread, so a run started after a stop builds a fresh
                    // runnable; mIsExit is reset in case an existing object is reused.
                    if (configThread == null) {
                        configThread = new ConfigNetworkThread();
                    }
                    configThread.mIsExit = false;
                    BackgroundExecutor.execute(configThread);
                    String tag2 = TAG;
                    Object[] objArr2 = {"DeviceConfigNetworkTaskThread: start"};
                    Logger.writeLog(tag2, Logger.joinLogParts(objArr2, "|"));
                    Logger.writeLogFile(tag2, objArr2);
                    return;
                case STOP_CONFIG_NETWORK:
                    stopConfigNetworkTask();
                    return;
                case CONFIG_NETWORK_START_SEND_REGISTER_INFO:
                    // sendRegisterInfo returns false only for local failures (no entity, empty
                    // JSON or empty ciphertext); the device's reply arrives later in its listener,
                    // which posts its own outcome.
                    if (!sendRegisterInfo()) {
                        handler.sendEmptyMessage(CONFIG_NETWORK_FAIL);
                        return;
                    }
                    return;
                case CONFIG_NETWORK_SUCCESS:
                    stopConfigNetworkTask();
                    if (configCallback != null) {
                        configCallback.onSuccess(0);
                        return;
                    }
                    return;
                case CONFIG_NETWORK_FAIL_TASK:
                    // Timeout posted 15000 ms after start. connected tells how far the run got:
                    // still waiting for the device network or DHCP reports 100, while a run that
                    // had connected and then stalled reports 105.
                    int configErrorCode = 100;
                    if (connected) {
                        configErrorCode = 105;
                    }
                    stopConfigNetworkTask();
                    if (configCallback != null) {
                        configCallback.onFailure(configErrorCode);
                        return;
                    }
                    return;
                case CONFIG_NETWORK_FAIL:
                    stopConfigNetworkTask();
                    if (configCallback != null) {
                        configCallback.onFailure(104);
                        return;
                    }
                    return;
                case CONFIG_NETWORK_NEGOSIATE_CONNECT_OUT_OF_LIMIT:
                    stopConfigNetworkTask();
                    if (configCallback != null) {
                        configCallback.onFailure(102);
                        return;
                    }
                    return;
                case CONFIG_NETWORK_NEGOSIATE_CONNECT_NO_ENOUGH_MEMORY:
                    stopConfigNetworkTask();
                    if (configCallback != null) {
                        configCallback.onFailure(103);
                        return;
                    }
                    return;
                case CONFIG_NETWORK_NEGOSIATE_CONNECT_HANDSHAKE_FAILED:
                    stopConfigNetworkTask();
                    if (configCallback != null) {
                        configCallback.onFailure(101);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * 构造
     *
     * @param entity 包含配网密钥信息
     * @param deviceMac 设备的mac地址
     * @param ip    配网的ip
     * @param callback 配网事件回调接口
     */
    public DeviceConfigNetworkTask(RegisterEntity entity, String deviceMac, String ip, ConfigCallback callback) {
        // This four-argument form is the Wi-Fi path: needWifiConnect true makes the worker wait
        // for the device network, and bindType 1 later selects CoAP port 5683. Checked exceptions
        // from the reflective logging helper leave through sneakyThrow unchanged.
        try {
            needWifiConnect = true;
            bindType = 1;
            configCallback = callback;
            configState = 0;
            mDeviceMac = deviceMac;
            deviceIp = ip;
            // The entity is assigned under lock, matching the reads in startBindDevice and
            // sendRegisterInfo that run on the worker and Handler threads.
            synchronized (lock) {
                registerEntity = entity;
                if (registerEntity != null) {
                    String tag = TAG;
                    Object[] objArr = new Object[4];
                    objArr[0] = "DeviceSpekeConfigNetworkTask devicePin:";
                    String devicePin = registerEntity.getDevicePin();
                    Object invokefuzzyData;
                    try {
                        Object[] objfuzzyData = {devicePin};
                        // The PIN and SSID go through a reflectively resolved fuzzyData helper,
                        // and only its return values are put in the log array.
                        invokefuzzyData = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, objfuzzyData);
                    } catch (Throwable th) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing getCause surfaces the helper's own
                        // exception, and any other reflection failure is rethrown as it is. The
                        // later reflective calls use the same pattern.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    objArr[1] = invokefuzzyData;
                    objArr[2] = ", ssid:";
                    String wifiSsid = registerEntity.getWifiSsid();
                    Object invokefuzzyData2;
                    try {
                        Object[] objfuzzyData2 = {wifiSsid};
                        invokefuzzyData2 = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, objfuzzyData2);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    objArr[3] = invokefuzzyData2;
                    Logger.debug(true, tag, objArr);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 构造
     *
     * @param entity 包含配网密钥信息
     * @param callback 配网事件回调接口
     */
    public DeviceConfigNetworkTask(RegisterEntity entity, ConfigCallback callback) {
        // this(...) first sets needWifiConnect true and bindType 1, so these two assignments must
        // follow it. With no MAC or IP given, deviceIp is filled only when the worker reads a DHCP
        // address, which happens only when mStrategy is not 1.
        this(entity, null, null, callback);
        needWifiConnect = false;
        bindType = 2;
    }

    /**
     * 开始配网
     *
     * @param context wifi管理上下文
     */
    public final void startConfigNetworkTask(Context context) {
        // mContext is stored before the null check, so a call with null also clears a previously
        // stored context.
        mContext = context;
        if (mContext == null) {
            Logger.printLog(true, TAG, "startConfigNetworkTask context is null");
            return;
        }
        // Managers are fetched once and kept; isDeviceWifiConnected treats a missing one as not
        // connected, so on the Wi-Fi path the worker keeps polling until the timeout.
        if (mWifiManager == null) {
            mWifiManager = AppContextHolder.getWifiManager();
        }
        if (connectivityManager == null) {
            connectivityManager = AppContextHolder.getConnectivityManager();
        }
        // configState 1 marks a run in progress, so a second start while running is ignored; only
        // stopConfigNetworkTask sets it back to 0.
        if (configState != 0) {
            Logger.printLog(true, TAG, "startConfigNetworkTask already working");
            return;
        }
        connected = false;
        configState = 1;
        // START goes first so the worker launches; the FAIL_TASK posted 15000 ms later is the
        // overall deadline and is cancelled only when stopConfigNetworkTask removes all pending
        // messages.
        handler.sendEmptyMessage(START_CONFIG_NETWORK);
        handler.sendEmptyMessageDelayed(CONFIG_NETWORK_FAIL_TASK, 15000L);
    }

    /**
     * 停止配网
     */
    private void stopConfigNetworkTask() {
        // Setting the volatile mIsExit lets a worker still polling in run leave its loop without
        // binding or posting anything.
        if (configThread != null) {
            String tag = TAG;
            Object[] objArr = {"DeviceConfigNetworkTaskThread: stoped!"};
            Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(tag, objArr);
            configThread.mIsExit = true;
            configThread = null;
        }
        // A non-empty mSessionId means negotiateSpeke was called, so that negotiation session is
        // stopped through SpekePairing.stopBindDevice.
        if (!TextUtils.isEmpty(mSessionId)) {
            String tag2 = TAG;
            Object[] objArr2 = {"stopBindDevice cancelNegotiateSpeke"};
            Logger.writeLog(tag2, Logger.joinLogParts(objArr2, "|"));
            Logger.writeLogFile(tag2, objArr2);
            SpekePairing.stopBindDevice(mSessionId);
        }
        // The negotiated session key is released through clearSpeke and nulled, so the next run
        // must negotiate a new one before sending registration data.
        if (sessionKey != null) {
            SpekePairing.clearSpeke(sessionKey);
            sessionKey = null;
        }
        // Removing every pending message cancels the 15-second timeout and any queued outcome, so
        // a message posted before this point cannot stop or report the run a second time;
        // configState returns to 0 last, enabling startConfigNetworkTask again.
        handler.removeCallbacksAndMessages(null);
        configState = 0;
    }

    /**
     * 开始bind设备
     *
     * @return 开始bind设备结果
     */
    private boolean startBindDevice() {
        // PIN and device id are copied out under lock, and negotiateSpeke runs outside it. Returns
        // false only when the entity is null, which the worker turns into FAIL (104).
        String devicePin;
        String deviceId;
        synchronized (lock) {
            if (registerEntity == null) {
                Logger.printLog(true, TAG, "startBindDevice entity is null");
                return false;
            }
            devicePin = registerEntity.getDevicePin();
            deviceId = registerEntity.getDeviceId();
        }
        // The returned session id is what stopConfigNetworkTask cancels later; NegotiateCallback
        // keeps the device id so device replies can be fed back to processSpekeMessage.
        mSessionId = SpekePairing.negotiateSpeke(devicePin, deviceId, new NegotiateCallback(deviceId));
        return true;
    }

    /**
     * 组装注册信息并发送Speke协商结束后的注册信息
     *
     * @return 是否注册设备处理
     */
    private boolean sendRegisterInfo() {
        // Runs on the Handler thread after negotiation succeeds and needs sessionKey to be set.
        // Returning true means only that the request was handed to CoapSessionHelper; the outcome
        // arrives in the listener below.
        try {
            String tag = TAG;
            Object[] objArr = {"sendRegisterInfo"};
            Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(tag, objArr);
            String jsonString = null;
            synchronized (lock) {
                if (registerEntity == null) {
                    Logger.printLog(true, TAG, "sendRegisterInfo registerEntity is null");
                    return false;
                }
                String registerCode = registerEntity.getRegisterCode();
                Object[] objArr2 = new Object[1];
                objArr2[0] = registerCode;
                try {
                    Class cls = (Class) ClassResolver.resolve('\u96fb', 22, 11);
                    cls.getMethod("fuzzyData", String.class).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                String registerPsk = registerEntity.getRegisterPsk();
                Object[] objArr3 = new Object[1];
                objArr3[0] = registerPsk;
                try {
                    Class cls2 = (Class) ClassResolver.resolve('\u96fb', 22, 11);
                    cls2.getMethod("fuzzyData", String.class).invoke(null, objArr3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                String wifiEntry = registerEntity.getWifiEntry();
                Object[] objArr4 = new Object[1];
                objArr4[0] = wifiEntry;
                try {
                    Class cls3 = (Class) ClassResolver.resolve('\u96fb', 22, 11);
                    cls3.getMethod("fuzzyData", String.class).invoke(null, objArr4);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                AbstractMap hashMap = new LinkedHashMap(1);
                hashMap.put("data", registerEntity);
                // Produces {"data": <entity>}, with WifiConfigPropertyFilter controlling which entity
                // fields are written. The single-entry LinkedHashMap keeps that one key.
                jsonString = JSONObject.toJSONString(hashMap, new WifiConfigPropertyFilter(), new SerializerFeature[0]);
                // clear() runs only after serialization and while the lock is still held; from
                // here on the data travels only in jsonString.
                registerEntity.clear();
            }
            byte[] encryptData;
            if (TextUtils.isEmpty(jsonString)) {
                Logger.printLog(true, TAG, "sendRegisterInfo coapPayload is null");
                return false;
            }
            // sessionKey was stored by NegotiateCallback.onSuccess before it posted the message
            // that led here.
            Object objencryptData = sessionKey;
            byte[] objencryptData2;
            try {
                Object[] objArr5 = {jsonString, "UTF-8"};
                // A reflectively resolved static helper takes the JSON text and "UTF-8" and
                // returns the byte array that is encrypted as the payload.
                objencryptData2 = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0131\u03b9", String.class, String.class).invoke(null, objArr5);
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 != null) {
                    throw cause4;
                }
                throw th4;
            }
            // encryptData signals failure with an empty array, which makes this method return
            // false and the Handler post FAIL (104).
            encryptData = SpekePairing.encryptData(objencryptData, objencryptData2);
            if (encryptData.length == 0) {
                Logger.printLog(true, TAG, "sendRegisterInfo encryptDatas is null");
                return false;
            }
            // Flag 0 is Base64.DEFAULT, which adds line breaks every 76 characters;
            // processRegisterResponse decodes the reply body with the same flag.
            String coapPayload = Base64.encodeToString(encryptData, 0);
            CoapSessionHelper.sendRegisterInfo(deviceIp, coapPayload, bindType, new DeviceResponseListener() {
                @Override
                public final void onResponse(BaseEntityModel model) {
                    // The reply can arrive after the timeout or another stop has ended the run;
                    // configState 0 then means the result is dropped.
                    if (configState == 0) {
                        Logger.printLog(true, TAG, "bind device has stopped");
                        return;
                    }
                    // 0 posts SUCCESS, -2 posts OUT_OF_LIMIT (reported as 102), and any other
                    // value, including -1 for a reply that parses to null, posts FAIL (104).
                    int processRegisterResponse = processRegisterResponse(model);
                    int msgType = CONFIG_NETWORK_FAIL;
                    if (processRegisterResponse == 0) {
                        msgType = CONFIG_NETWORK_SUCCESS;
                    } else if (processRegisterResponse == -2) {
                        msgType = CONFIG_NETWORK_NEGOSIATE_CONNECT_OUT_OF_LIMIT;
                    }
                    handler.sendEmptyMessage(msgType);
                }
            });
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 处理注册信息回应
     *
     * @param baseEntityModel 设备回应
     * @return 错误码
     */
    private int processRegisterResponse(BaseEntityModel baseEntityModel) {
        // Returns -2 when the reply is not a CoapRegisterEntityModel, has an empty body or
        // decrypts to nothing, -1 when parsing yields no RegisterInfoResponseEntity, and otherwise
        // the device's own error code.
        try {
            byte[] decryptData;
            if (!(baseEntityModel instanceof CoapRegisterEntityModel)) {
                Logger.printError(true, TAG, "processRegisterResponse response is invalid");
                return -2;
            }
            String responseBody = ((CoapRegisterEntityModel) baseEntityModel).getResponseBody();
            if (TextUtils.isEmpty(responseBody)) {
                Logger.printError(true, TAG, "processRegisterResponse response is invalid");
                return -2;
            }
            // The body is decoded with the same Base64 flag used for sending and decrypted with
            // the current sessionKey.
            decryptData = SpekePairing.decryptData(sessionKey, Base64.decode(responseBody, 0));
            if (decryptData.length == 0) {
                Logger.printError(true, TAG, "processRegisterResponse decryptDatas is null");
                return -2;
            }
            String objdecryptData;
            try {
                Object[] objArr = {decryptData, "UTF-8"};
                // The decrypted bytes and "UTF-8" go to a reflectively resolved helper whose
                // returned String is parsed as JSON and also logged.
                objdecryptData = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0269", byte[].class, String.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            RegisterInfoResponseEntity registerInfoResponseEntity = JsonUtil2.parseObject(objdecryptData, RegisterInfoResponseEntity.class);
            if (registerInfoResponseEntity != null) {
                int lastStep = registerInfoResponseEntity.getLastStep();
                int lastError = registerInfoResponseEntity.getLastError();
                // Last step and last error are recorded in the ProvisionStatistics singleton
                // whenever a reply parses, whether or not its error code is 0.
                ProvisionStatistics statistics = ProvisionStatistics.getInstance();
                statistics.mLastStep = lastStep;
                statistics.mLastError = lastError;
            }
            String tag = TAG;
            Object[] objArr2 = {"processRegisterResponse params:", objdecryptData};
            Logger.writeLog(tag, Logger.joinLogParts(objArr2, "|"));
            Logger.writeLogFile(tag, objArr2);
            int errorCode = registerInfoResponseEntity != null ? registerInfoResponseEntity.getErrorCode() : -1;
            // The decrypted array is passed to CommonLibUtil.clearBytes only after the String, the
            // parsed entity and the error code have been taken from it.
            CommonLibUtil.clearBytes(decryptData);
            return errorCode;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 查询设备wifi连接状态
     *
     * @return wifi连接结果
     */
    private boolean isDeviceWifiConnected() {
        // Returns false while either manager is missing. With mStrategy 1 it reports connected
        // without checking any network; otherwise the active network must be connected and
        // LocationUtils must match it against mDeviceSsid and mDeviceMac.
        if (connectivityManager == null || mWifiManager == null) {
            return false;
        }
        if (mStrategy == 1) {
            String tag = TAG;
            Object[] objArr = {"device strategy is speke, not connect device."};
            Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(tag, objArr);
            return true;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return LocationUtils.isSameWifiConnection(mWifiManager, mDeviceSsid, mDeviceMac);
    }

    /**
     * 重新初始化的绑定设备
     *
     * @return 重新初始化的绑定设备结果
     */
    private boolean reInitBindDevice() {
        // Called when negotiation fails with code -1: SpekePairing is initialized again with the
        // stored "last_id" value, the phone account id and 1500, then a new negotiation starts;
        // false from either step lets onFailure report the failure.
        String tag = TAG;
        Object[] objArr = {"reInitBindDevice"};
        Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        String phoneAccountId = LocalControlManager.getPhoneAccountId();
        if (!SpekePairing.init(DataBaseApi.getInternalStorage("last_id"), phoneAccountId, 1500)) {
            Logger.printError(true, TAG, "reInitBindDevice fail");
            return false;
        }
        if (!startBindDevice()) {
            Logger.printError(true, TAG, "reInitBindDevice fail");
            return false;
        }
        return true;
    }

    /**
     * 不声明地抛出受检异常
     *
     * @param thrown 要抛出的异常
     * @return 从不返回
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so any Throwable, checked ones
        // included, is thrown without a throws clause; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * 配网线程
     */
    final class ConfigNetworkThread implements Runnable {
        /** 是否退出线程 */
        volatile boolean mIsExit = false;

        private ConfigNetworkThread() {
        }

        /**
         * 线程处理
         */
        @Override
        public final void run() {
            // Runs on BackgroundExecutor. The loop polls every 100 ms until the device network
            // and, unless mStrategy is 1, a usable DHCP address are present, then makes a single
            // bind attempt and exits; it also leaves quietly once mIsExit is set.
            try {
                String tag = TAG;
                Object[] objArr = {"DeviceConfigNetworkTaskThread run enter"};
                Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(tag, objArr);
                try {
                    while (true) {
                        if (!mIsExit) {
                            // needWifiConnect is false for the two-argument constructor, so that
                            // path skips the network wait.
                            if (needWifiConnect && !isDeviceWifiConnected()) {
                                Thread.sleep(100);
                                continue;
                            }
                            if (mStrategy != 1) {
                                String dhcpIpAddress = NetworkChecker.getDhcpIpAddress(mContext);
                                if (TextUtils.isEmpty(dhcpIpAddress) || "0.0.0.0".equals(dhcpIpAddress)) {
                                    Thread.sleep(100);
                                    continue;
                                }
                                deviceIp = dhcpIpAddress;
                            }
                            // Setting connected here makes a later timeout report 105 instead of
                            // 100; onStatus(1) is sent to the caller at this point.
                            connected = true;
                            if (configCallback != null) {
                                configCallback.onStatus(1);
                            }
                            String tag2 = TAG;
                            Object[] objArr3 = new Object[2];
                            objArr3[0] = " connectWork success, ip ";
                            String str2 = deviceIp;
                            Object invokefuzzyData;
                            try {
                                Object[] objArr2 = {str2};
                                invokefuzzyData = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, objArr2);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            objArr3[1] = invokefuzzyData;
                            Logger.debug(true, tag2, objArr3);
                        }
                        // Reached after a successful connect or once mIsExit is true; with mIsExit
                        // set nothing is posted, so a stopped run stays silent, while a null
                        // entity in startBindDevice posts FAIL (104).
                        if (!mIsExit && (!connected || !startBindDevice())) {
                            Logger.debug(true, TAG, "startBindDevice fail");
                            handler.sendEmptyMessage(CONFIG_NETWORK_FAIL);
                        }
                        // break ends the loop after one pass; only the continue statements above
                        // make it repeat.
                        break;
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep ends the worker without posting anything; the 15-second
                    // timeout still reports the run.
                    Logger.printError(true, TAG, "processBindDevice interrupted");
                }
                String tag3 = TAG;
                Object[] objArr4 = {"DeviceConfigNetworkTaskThread run leave"};
                Logger.writeLog(tag3, Logger.joinLogParts(objArr4, "|"));
                Logger.writeLogFile(tag3, objArr4);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Receives negotiation events for one device: outgoing messages are relayed to the device over
     * CoAP, each device reply goes back to SpekePairing.processSpekeMessage, and the exchange ends
     * in onSuccess or onFailure.
     */
    final class NegotiateCallback implements ResponseCallback2 {
        /** 设备的id */
        String mDeviceId;

        /**
         * 构造函数
         *
         * @param deviceId 设备id
         */
        NegotiateCallback(String deviceId) {
            mDeviceId = deviceId;
        }

        /**
         * 处理发送
         *
         * @param json 发送的json
         */
        @Override
        public final void onNegotiationData(org.json.JSONObject json) {
            // Null or empty input is dropped without posting a failure, so the run then ends only
            // through the timeout unless SpekePairing reports otherwise.
            try {
                if (json == null) {
                    Logger.printLog(true, TAG, "toPeerData input is null");
                    return;
                }
                String requestBody = json.toString();
                if (TextUtils.isEmpty(requestBody)) {
                    Logger.printLog(true, TAG, "toPeerData requestBody is empty");
                    return;
                }
                String tag = TAG;
                Object[] objArr = {"toPeerData speke request len ", Integer.valueOf(requestBody.length())};
                Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(tag, objArr);
                CoapSessionHelper coapSessionHelper = coapClient;
                String str = deviceIp;
                int bindType = DeviceConfigNetworkTask.this.bindType;
                DeviceResponseListener listener = new DeviceResponseListener() {
                    /**
                     * 当设备返回结果时
                     *
                     * @param response 结果 json
                     */
                    @Override
                    public final void onResponse(BaseEntityModel response) {
                        // Replies that are not CoapSpekeEntityModel, have an empty body or fail
                        // JSON parsing are only logged; nothing is posted to the Handler from
                        // here.
                        if (!(response instanceof CoapSpekeEntityModel)) {
                            Logger.printError(true, TAG, "toPeerData response is invalid");
                            return;
                        }
                        String responseBody = ((CoapSpekeEntityModel) response).getResponseBody();
                        if (TextUtils.isEmpty(responseBody) || TextUtils.isEmpty(mDeviceId)) {
                            Logger.printLog(true, TAG, "processSpekeResponse params invalid");
                            return;
                        }
                        try {
                            org.json.JSONObject jSONObject = new org.json.JSONObject(responseBody);
                            Logger.debug(true, TAG, "processSpekeResponse speke response, len ", Integer.valueOf(responseBody.length()));
                            // The parsed reply is handed to SpekePairing together with the device
                            // id captured when this callback was built.
                            SpekePairing.processSpekeMessage(mDeviceId, jSONObject);
                        } catch (JSONException e) {
                            Logger.printError(true, TAG, "processSpekeResponse json exception");
                        }
                    }
                };

                // deviceIp can still be null, as on the two-argument path when mStrategy is 1; in
                // that case nothing is sent.
                if (TextUtils.isEmpty(str) || TextUtils.isEmpty(requestBody)) {
                    Logger.printLog(true, CoapSessionHelper.TAG, "spekeHandshake input invalid");
                    return;
                }

                CoapSpekeBuilder coapSpekeBuilder = new CoapSpekeBuilder(requestBody);
                // The URI switch reads mStrategy from the coapClient helper, not this task's own
                // mStrategy field, so setting only the task's field does not change the URI.
                if (coapSessionHelper.mStrategy == 1) {
                    coapSpekeBuilder.setUriSpekeVersionTwo();
                }

                // The device IP is passed to CoapClientManager2.setLocalAddress before the post;
                // the logged copy goes through the fuzzyData helper.
                CoapClientManager2.setLocalAddress(str);
                String tag2 = CoapSessionHelper.TAG;
                Object[] objArr4 = new Object[2];
                objArr4[0] = "spekeHandshake: ip = ";
                Object invokefuzzyData;
                try {
                    Object[] objfuzzyData = {str};
                    invokefuzzyData = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, objfuzzyData);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                objArr4[1] = invokefuzzyData;
                Logger.writeLog(tag2, Logger.joinLogParts(objArr4, "|"));
                Logger.writeLogFile(tag2, objArr4);

                // bindType 2, from the two-argument constructor, posts to port 5685; bindType 1
                // posts to 5683, the standard CoAP port.
                int port = bindType == 2 ? 5685 : 5683;
                CoapClientManager2.postOnPort(coapSpekeBuilder, port, listener);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * 协商成功时
         *
         * @param obj 会话密钥对象
         */
        @Override
        public final void onSuccess(Object obj) {
            // A null session key is treated as failure and posts FAIL (104). Otherwise the key is
            // stored and the register send is posted rather than run here, so it executes on the
            // Handler's thread.
            if (obj == null) {
                Logger.printLog(true, TAG, "negotiateCallback onSuccess object null ");
                handler.sendEmptyMessage(CONFIG_NETWORK_FAIL);
                return;
            }
            String tag = TAG;
            Object[] objArr = {"negotiateCallback onSuccess"};
            Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(tag, objArr);
            sessionKey = obj;
            handler.sendEmptyMessage(CONFIG_NETWORK_START_SEND_REGISTER_INFO);
        }

        /**
         * 协商失败时
         *
         * @param code 错误码
         * @param message 错误信息
         */
        @Override
        public final void onFailure(int code, String message) {
            int msgType;
            Logger.printError(true, TAG, "negotiateCallback onFailure code:", Integer.valueOf(code), ", message:", message);
            // Code -1 triggers reInitBindDevice; if that restarts negotiation nothing is posted
            // and the run continues, and each later -1 failure tries again until the timeout.
            if (code == -1 && DeviceConfigNetworkTask.this.reInitBindDevice()) {
                return;
            }
            // Code 251658257 is reported as handshake failure (101); every other code, including
            // -1 after a failed re-init, is reported as 103.
            if (code == 251658257) {
                msgType = CONFIG_NETWORK_NEGOSIATE_CONNECT_HANDSHAKE_FAILED;
            } else {
                msgType = CONFIG_NETWORK_NEGOSIATE_CONNECT_NO_ENOUGH_MEMORY;
            }
            handler.sendEmptyMessage(msgType);
        }
    }
}

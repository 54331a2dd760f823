/*
 * Drives BLE network configuration of a speaker as a singleton, on one of two paths chosen by
 * region. The domestic path waits for a speaker_bluetooth_device_register event carrying login
 * info, hands a ProvisionInfo built from the stored Wi-Fi credentials to BleNetConfigHelper, and
 * BleConfigCallback2 reports to the ScanStateListener. The global or oversea path needs a device
 * already connected (state 2), runs a SpekePairing negotiation through NegotiateCallback, sends a
 * JSON Wi-Fi config with the negotiated key, and gets the outcome in OverseaConfigCallback.
 * Finishing paths set mIsConfigPending and call stopSpeakerBleRegister, whose message 0 on a
 * private HandlerThread tears down the link.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能启用/ 音箱ap状态 下蓝牙配网-单例类
 *
 */
public class SpeakerBleRegister {
    /**
     * Tag
     */
    public static final String TAG = SpeakerBleRegister.class.getSimpleName();

    /**
     * Monitor for the second, locked check in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed instance.
     */
    private static volatile SpeakerBleRegister sInstance = null;

    /**
     * Wi-Fi credentials kept from registerSpeakerBleDevice; the domestic path copies them into
     * ProvisionInfo and the oversea path into the JSON built by createOverseaNetConfigInfo.
     */
    private String mWifiName;

    private String mWifiPassword;

    /**
     * Registered by registerSpeakerBleDevice for two actions. speaker_bluetooth_device_register
     * carries the login info that completes domestic provisioning and then unsubscribes this
     * listener; bind_Device clears mIsConfigPending when the bound entity's id matches the device
     * being registered, so the stop handler skips its teardown.
     */
    private EventBus.EventListener mEventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null || TextUtils.isEmpty(event.mAction)) {
                Logger.printLog(true, TAG, "event is empty");
                return;
            }
            String action = event.mAction;
            if (TextUtils.equals(action, "speaker_bluetooth_device_register")) {
                LoginInfoEntity loginInfo = null;
                Object object = event.payload;
                if (object == null) {
                    Logger.printLog(true, TAG, "object == null");
                } else if (object instanceof LoginInfoEntity) {
                    loginInfo = (LoginInfoEntity) object;
                }
                // A payload that is missing or not a LoginInfoEntity returns here, before
                // unregistering, so the listener stays subscribed for a later event.
                if (loginInfo == null) {
                    return;
                }
                if (loginInfo == null) {
                    Logger.printLog(false, TAG, "loginInfo error!");
                } else {
                    HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
                    // Without a stored login table no provisioning starts, but the listener is
                    // still unregistered below.
                    if (hmsLoginInfoTable == null) {
                        Logger.printLog(false, TAG, "get HmsLoginInfoTable error!");
                    } else {
                        ProvisionInfo provisionInfo = new ProvisionInfo();
                        provisionInfo.mAccessToken = hmsLoginInfoTable.getAccessToken();
                        provisionInfo.mAuthCode = loginInfo.getAuthCode();
                        provisionInfo.mHomeId = DataBaseApi.getCurrentHomeId();
                        provisionInfo.phoneNumber = DeviceUtils3.getPhoneId();
                        provisionInfo.mWifiName = mWifiName;
                        provisionInfo.mWifiPassword = mWifiPassword;
                        provisionInfo.mUuid = DataBaseApi.getInternalStorage("last_id");
                        // Without registered device info the config call is skipped;
                        // BleConfigToggleListener reads mRegisterDeviceInfo again when the toggle
                        // result arrives.
                        if (mRegisterDeviceInfo == null) {
                            Logger.printLog(true, TAG, "mRegisterDeviceInfo is null");
                        } else {
                            BleNetConfigHelper.setBleDeviceConfigInfo(provisionInfo, new BleConfigToggleListener(SpeakerBleRegister.this));
                        }
                    }
                }
                // Unsubscribes once a usable login payload has been handled, whether or not
                // provisioning could start.
                EventBus.unregisterAll(mEventListener);
            } else {
                Object[] args = {"parseOtherAction action is ", action};
                Logger.info(TAG, Logger.joinArgs(args, "|"));
                Logger.writeLog(TAG, args);
                if (event == null || TextUtils.isEmpty(action)) {
                    Logger.printLog(true, TAG, "event or action is null");
                } else {
                    if (TextUtils.equals(action, "bind_Device")) {
                        Intent intent = event.mIntent;
                        if (intent == null) {
                            Logger.printLog(true, TAG, "intent is null!");
                        } else {
                            // The extra under entity_key only counts if it is a HiLinkDeviceEntity
                            // whose device id equals that of mRegisterDeviceInfo.
                            Serializable serializable = new SafeIntent(intent).getSerializableExtra("entity_key");
                            if (mRegisterDeviceInfo != null && serializable instanceof HiLinkDeviceEntity
                                && TextUtils.equals(((HiLinkDeviceEntity)serializable).getDeviceId(), mRegisterDeviceInfo.getDeviceId())) {
                                // With the flag false, RegisterHandler case 0 skips stopping the
                                // config, since this device is already bound.
                                mIsConfigPending = false;
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Receives status, device id, success and failure codes for the current run; replaced on each
     * registerSpeakerBleDevice call, and callbacks check it for null before use.
     */
    private ScanStateListener mConfigListener = null;

    /**
     * Listener passed to DeviceConnector.connectDevice on reconnect; RegisterHandler message 2
     * only reconnects while it is non-null, and the oversea teardown in message 0 clears it.
     */
    public OverseaConfigCallback mOverseaCallback = null;
    /**
     * Receives the result code of sendSpeakPin through SpeakCallbackHandler.
     */
    public IntResultCallback mSpeakCallback;

    /**
     * Value made by generateRandom with 16 in createOverseaNetConfigInfo and sent to the device;
     * on oversea success it is stored encrypted under a MAC-based key, on failure it is cleared.
     */
    private String mPinCode = null;

    public AddDeviceInfo mRegisterDeviceInfo = null;
    public DeviceInfo5 mBleDeviceConfig = null;
    RegisterHandler mHandler = null;
    /**
     * RegisterHandler message 0 only stops configuration while this is true. It drops to false at
     * progress status 80 or on a matching bind_Device event, and the finish paths set it back to
     * true just before calling stopSpeakerBleRegister.
     */
    public boolean mIsConfigPending = true;
    /**
     * Retry counter for SpeakerIdCallback, shared by all its instances and reset to 0 on success
     * or after the last retry.
     */
    int mCount;

    /**
     * Key from a successful negotiation, passed to sendConfigData; while non-null,
     * onNegotiationData resends the config instead of starting a new exchange.
     */
    private Object mNegotiateResult = null;

    /**
     * Allows exactly one retry after negotiation failure code -1; reset on success and on final
     * failure.
     */
    private boolean mNegotiateRetried = false;
    /**
     * Oversea link state: 2 is connected (set by onEnabledChanged(true)), 4 marks a drop that
     * sendSpeakPinIfReady turns into a reconnect, 1 is set while a reconnect is queued, and
     * teardown sets 0. A drop seen in state 3 reconnects at once.
     */
    public int mDeviceConnectState = 0;
    /**
     * State 2 sends the speak pin only while this is true; the oversea teardown in message 0
     * clears it.
     */
    public boolean mNeedSendSpeakPin = false;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    private SpeakerBleRegister(Context context) {
        // Because the instance is a singleton, this region init runs once per process here, and
        // again before a negotiation retry.
        prepareRegionSettings();
        // The handler gets its own HandlerThread named after TAG, so delayed stop, retry and
        // reconnect messages run off the caller's thread; the thread must be started before
        // getLooper can return its looper.
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            mHandler = new RegisterHandler(this, handlerThread.getLooper());
        }
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @return SpeakerBleRegister 实例
     */
    public static SpeakerBleRegister getInstance(Context context) {
        // Double-checked locking: the unlocked check skips the monitor once the instance exists,
        // and the locked check stops two threads from both constructing one. Only the first
        // caller's context reaches the constructor; later contexts are ignored.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SpeakerBleRegister(context);
                }
            }
        }
        return sInstance;
    }

    private static void prepareRegionSettings() {
        // Only global or oversea regions set up SpekePairing, passing the phone id for both of its
        // first two arguments.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaRegion()) {
            SpekePairing.init(DeviceUtils3.getPhoneId(), DeviceUtils3.getPhoneId(), 3000);
        }
    }

    /**
     * An oversea speaker is supported in every region except BD; any other serial number counts if
     * DeviceUtils sees it as a smart speaker BLE device or as a smart speaker. E.g. an oversea
     * serial with region BD gives false without reaching the later checks.
     */
    static boolean isSpeakerRegionSupported(String serialNumber, String region) {
        if (DeviceUtils.isOverseaSpeaker(serialNumber)) {
            return !TextUtils.equals("BD", region);
        }
        if (DeviceUtils.isSmartSpeakerBleDevice(serialNumber)) {
            return true;
        }
        return DeviceUtils.isHwSmartSpeaker(serialNumber);
    }

    /**
     * A null list or target gives false, and the first case-insensitive match returns true, so
     * duplicates in the list make no difference.
     */
    static boolean containsIgnoreCase(List<String> words, String target) {
        if (words == null || target == null) {
            return false;
        }
        // Anything thrown by the fuzzyData call escapes from this method before the loop runs.
        invokeStaticByReflection("fuzzyData", String.class, target);
        for (String word : words) {
            if (target.equalsIgnoreCase(word)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads only the first manufacturer-specific entry of the scan record, decodes it as UTF-8 and
     * returns its first 22 characters; a missing entry or a shorter string gives an empty string.
     */
    static String getDeviceManufacturerData(ScanResult result) {
        Object[] args = {"getDeviceManufacturerData"};
        Logger.info("AddSpeakerBleDeviceScan", Logger.joinArgs(args, "|"));
        Logger.writeLog("AddSpeakerBleDeviceScan", args);
        // A scan result without a scan record throws NullPointerException here.
        SparseArray<byte[]> manufacturerData = Objects.requireNonNull(result.getScanRecord())
            .getManufacturerSpecificData();
        if (manufacturerData != null && manufacturerData.size() > 0) {
            byte[] data = manufacturerData.valueAt(0);
            if (data != null) {
                // Length is counted in decoded characters, not bytes: 30 ASCII bytes give 30
                // characters and the first 22 are returned, while 20 bytes give an empty result.
                String dataString = new String(data, 0, data.length, Charset.forName("utf-8"));
                // 取厂商数据的前22个字符
                if (dataString.length() >= 22) {
                    return dataString.substring(0, 22);
                }
            }
        }
        return "";
    }

    static boolean isManufacturerDataValid(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        // 4 + 2 + 16 个字符
        return Pattern.compile("(\\w{4})(\\w{2})(\\w{16})").matcher(data).matches();
    }

    /**
     * Copies scan and product info into deviceInfo. MAC and device id are the BLE address
     * upper-cased with the ENGLISH locale, while ssid keeps the address as reported; local name is
     * always blank and source type is ble_device. setMac has an empty check but the device id step
     * does not, so a null address throws NullPointerException there.
     */
    static void fillBleDeviceInfo(AddBleDeviceInfo deviceInfo, BluetoothDevice device, int rssi, byte[] scanRecord, MainHelpEntity mainHelpEntity) {
        deviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
        deviceInfo.setLocalName("");
        deviceInfo.setDeviceNameSpreading(GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
        deviceInfo.setFactoryName(GetDeviceInfoUtils.getManufacturerName(mainHelpEntity));
        deviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
        deviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
        String deviceAddress = device.getAddress();
        if (!TextUtils.isEmpty(deviceAddress)) {
            deviceInfo.setMac(deviceAddress.toUpperCase(Locale.ENGLISH));
        }
        deviceInfo.setSsid(device.getAddress());
        deviceInfo.setDeviceId(device.getAddress().toUpperCase(Locale.ENGLISH));
        deviceInfo.setRssi(rssi);
        deviceInfo.setAdvertiseDatas(scanRecord);
        deviceInfo.setAdvertiseServiceUuids(device.getUuids());
        deviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        deviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(mainHelpEntity));
        deviceInfo.setSourceType("ble_device");
    }

    /**
     * 注册国内/ 海外音箱
     *
     * @param deviceInfo   deviceInfo
     * @param wifiName     wifi名称
     * @param wifiPassword wifi密码
     * @param callback     结果回调
     */
    public final void registerSpeakerBleDevice(AddDeviceInfo deviceInfo, String wifiName,
        String wifiPassword, ScanStateListener callback) {
        // Inputs are stored before branching because both paths read them later from callbacks.
        mRegisterDeviceInfo = deviceInfo;
        mWifiName = wifiName;
        mWifiPassword = wifiPassword;
        mConfigListener = callback;

        // Global or oversea regions take the negotiation path and never subscribe to the event
        // bus.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaRegion()) {
            configOverseaSpeakerDevice();
            return;
        }
        {
            Object[] args = {"registerSpeakerBleDevice in"};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // Clears the previous run's config object and pending flag; the new config object is
            // created by BleConfigToggleListener once the login result arrives.
            mBleDeviceConfig = null;
            mIsConfigPending = true;
            if (mConfigListener != null) {
                mConfigListener.onStatus(1);
            }
            // Subscribes before starting the login, for the login payload and for bind_Device.
            EventBus.register(mEventListener, 1, "speaker_bluetooth_device_register",
                "bind_Device");
            HmsAccountManager.loginHmsIfInstalled(); // HMS登录
        }
    }

    /**
     * In state 2 it sends the pin only if mNeedSendSpeakPin is set, in state 4 it queues a
     * reconnect, and any other state only logs. OverseaConfigCallback calls it each time the link
     * comes up.
     */
    public final void sendSpeakPinIfReady() {
        switch (mDeviceConnectState) {
            case 2:
                if (mNeedSendSpeakPin) {
                    DeviceConnector.sendSpeakPin(new SpeakCallbackHandler(this));
                }
                break;
            case 4:
                reconnectDevice();
                break;
            default:
                Object[] args = {"not send speak pin in current state: ", mDeviceConnectState};
                Logger.info(TAG, Logger.joinArgs(args, "|"));
                Logger.writeLog(TAG, args);
                break;
        }
    }

    private void reconnectDevice() {
        Object[] args = {"device disconnected, reconnect."};
        Logger.info(TAG, Logger.joinArgs(args, "|"));
        Logger.writeLog(TAG, args);
        // State 1 marks the reconnect as queued, so a second drop while waiting is not treated as
        // state 3 or 4.
        mDeviceConnectState = 1;
        if (mHandler != null) {
            // Removing any pending message 2 first means repeated drops collapse into one
            // reconnect, due 1000 ms after the last one.
            mHandler.removeMessages(2);
            mHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    private void configOverseaSpeakerDevice() {
        Object[] args = {"configOverseaSpeakerDevice in"};
        Logger.info(TAG, Logger.joinArgs(args, "|"));
        Logger.writeLog(TAG, args);
        if (mConfigListener != null) {
            mConfigListener.onStatus(1);
        }

        // The oversea path needs an existing connection; otherwise it fails with 500005 and
        // schedules teardown with pending set to true so message 0 can act.
        if (mDeviceConnectState != 2) {
            Logger.printLog(true, TAG, "device is not connected.");
            if (mConfigListener != null) {
                mConfigListener.onFailure(500005);
            }
            mIsConfigPending = true;
            stopSpeakerBleRegister();
            return;
        }

        startNegotiation();
    }

    private void startNegotiation() {
        // Clears any key from an earlier run so onNegotiationData starts a new exchange instead of
        // resending config.
        mNegotiateResult = null;

        // The config object supplies the serial number; if it is null the run ends here without
        // reporting anything to the listener.
        if (mBleDeviceConfig == null) {
            Logger.printLog(true, TAG, "ble device is null.");
            return;
        }

        // The stored device pin and the serial number are handed to SpekePairing, and the same
        // serial number is later passed to processSpekeMessage for each peer reply.
        String devicePin = DataBaseApi.getInternalStorage("devicePin");
        String deviceSn = mBleDeviceConfig.mSn;
        SpekePairing.negotiateSpeke(devicePin, deviceSn, new NegotiateCallback(deviceSn));
    }

    private String createOverseaNetConfigInfo() {
        JSONObject netConfigInfo = new JSONObject();
        // A new pin code is generated on every call, including resends from onNegotiationData, and
        // kept in mPinCode so onError stores the last one sent.
        mPinCode = (String) invokeStaticByReflection("generateRandom", int.class, 16);
        try {
            netConfigInfo.put("ssid", mWifiName);
            netConfigInfo.put("pwd", mWifiPassword);
            netConfigInfo.put("locale", CustCommUtil.getRegion(AppContextHolder.getAppContext()));
            netConfigInfo.put("pinCode", mPinCode);
            netConfigInfo.put("country", getCountryMCC());
            // TimeZone ID such as Europe/Berlin.
            netConfigInfo.put("timeZone", TimeZone.getDefault().getID());
        } catch (JSONException e) {
            Logger.printError(true, TAG, "createOverseaNetConfigInfo exception.");
        }

        return netConfigInfo.toString();
    }

    /**
     * Returns the SIM country ISO code in upper case (e.g. de becomes DE). With no SIM value or no
     * context it falls back to the app region, and a region of OVERSEA becomes 11.
     */
    private String getCountryMCC() {
        String mnc = "";
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null && manager.getSimCountryIso() != null) {
                mnc = manager.getSimCountryIso().toUpperCase(Locale.ROOT);
            }
            Logger.debug(true, TAG, "get mcc ", mnc);
        }

        if (TextUtils.isEmpty(mnc)) {
            mnc = CustCommUtil.getRegion(AppContextHolder.getAppContext());
            if (TextUtils.equals("OVERSEA", mnc)) {
                mnc = "11";
            }
        }

        return mnc;
    }

    /**
     * 停止注册
     */
    public final void stopSpeakerBleRegister() {
        Object[] args = {"stopSpeakerBleDeviceRegister"};
        Logger.info(TAG, Logger.joinArgs(args, "|"));
        Logger.writeLog(TAG, args);
        // The stop runs 500 ms later on the handler thread, and message 0 reads mIsConfigPending
        // only then, so a flag change within that window decides whether config is really stopped.
        // The event listener is removed at once.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(0, 500L);
        }
        EventBus.unregisterAll(mEventListener);
    }

    /**
     * Same as stopSpeakerBleRegister, but message 0 is posted with no delay.
     */
    public final void stopDeviceRegisterDirectly() {
        Object[] args = {"stopDeviceRegisterDirectly"};
        Logger.info(TAG, Logger.joinArgs(args, "|"));
        Logger.writeLog(TAG, args);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(0);
        }
        EventBus.unregisterAll(mEventListener);
    }

    /**
     * Calls a public static one-argument method by name on the class returned by
     * ClassResolver.resolve, with no instance. Any failure is rethrown unchecked; for an
     * InvocationTargetException getCause unwraps it, so the invoked method's own exception comes
     * out, while lookup errors with no cause are thrown as they are.
     */
    private static Object invokeStaticByReflection(String methodName, Class<?> parameterType, Object argument) {
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, parameterType)
                .invoke(null, new Object[]{argument});
        } catch (Throwable throwable) {
            // 反射调用抛出的异常按原始原因抛出
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * One instance per startNegotiation call, bound to that run's serial number; constructing it
     * also clears mNegotiateResult.
     */
    final class NegotiateCallback implements ResponseCallback2 {
        String deviceSn;

        NegotiateCallback(String deviceSn) {
            this.deviceSn = deviceSn;
            mNegotiateResult = null;
        }

        @Override
        public void onNegotiationData(JSONObject response) {
            // Null or empty negotiation messages are dropped without failing the run.
            if (response == null) {
                Logger.printLog(true, TAG, "toPeerData input is null");
                return;
            }
            String requestBody = response.toString();
            if (TextUtils.isEmpty(requestBody)) {
                Logger.printLog(true, TAG, "toPeerData requestBody is empty");
                return;
            }

            // Once a key exists, further negotiation data only triggers a resend of the config,
            // with a new pin code, rather than another exchange.
            if (mNegotiateResult != null) {
                Object[] args = {"speke has finished, send net config info again."};
                Logger.info(TAG, Logger.joinArgs(args, "|"));
                Logger.writeLog(TAG, args);
                startOverseaNetConfig();
                return;
            }

            Object[] args = {"toPeerData speke request len: ", requestBody.length()};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // The peer's reply is parsed as JSON and fed back into SpekePairing under this run's
            // serial number; an empty reply or bad JSON is only logged.
            DeviceConnector.sendSpekeData(requestBody, new EventHandler() {
                @Override
                public void onEvent(String data, int retCode) {
                    if (TextUtils.isEmpty(data)) {
                        Logger.printLog(true, TAG, "response is null.");
                        return;
                    }

                    JSONObject response;
                    try {
                        response = new JSONObject(data);
                        Logger.debug(true, TAG, "process speke response, len: ", data.length());
                        SpekePairing.processSpekeMessage(deviceSn, response);
                    } catch (JSONException e) {
                        Logger.printError(true, TAG, "process speke response json exception");
                    }
                }
            });
        }

        @Override
        public void onSuccess(Object devicePrivateKey) {
            // The retry flag is cleared before the null check, so even a null key resets it.
            mNegotiateRetried = false;
            if (devicePrivateKey == null) {
                Logger.printLog(true, TAG, "negotiateCallback onSuccess object null ");
                return;
            }
            Object[] args = {"negotiateCallback onSuccess"};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // The key is stored before sending so startOverseaNetConfig and later
            // onNegotiationData calls both see it.
            mNegotiateResult = devicePrivateKey;
            startOverseaNetConfig();
        }

        @Override
        public void onFailure(int errorCode, String message) {
            Logger.printLog(true, TAG, "negotiateCallback onFailure");
            // A first error -1 re-runs region init and a new negotiation. Every other code, and a
            // repeated -1, ends the run with 500006.
            if (errorCode == -1 && !mNegotiateRetried) {
                Logger.printLog(true, TAG, "negotiateCallback onFailure retry");
                mNegotiateRetried = true;
                // SpekePairing.init runs again before the new negotiation, and startNegotiation
                // clears any stored key.
                prepareRegionSettings();
                startNegotiation();
                return;
            }
            mNegotiateRetried = false;
            if (mConfigListener != null) {
                mConfigListener.onFailure(500006);
            }
            // Pending set to true lets the delayed stop actually disconnect.
            mIsConfigPending = true;
            stopSpeakerBleRegister();
        }

        private void startOverseaNetConfig() {
            Object[] args = {"startOverseaNetConfig in"};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // Each call builds fresh JSON, so mPinCode is replaced every time the config is sent.
            DeviceConnector.sendConfigData(createOverseaNetConfigInfo(), mNegotiateResult,
                new SendConfigCallback(SpeakerBleRegister.this));
        }
    }

    /**
     * Connection and config events for the oversea path: onEnabledChanged tracks link state,
     * onUpdate forwards positive progress, and onError carries the final result, where 100 means
     * success.
     */
    public final class OverseaConfigCallback implements UpdateListener {
        @Override
        public void onEnabledChanged(boolean enabled) {
            Object[] args = {"onInitBle: ", enabled};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // 结果回调
            if (!enabled) {
                // A drop in state 3 reconnects at once; in any other state it is marked 4 so the
                // next sendSpeakPinIfReady reconnects.
                if (mDeviceConnectState == 3) {
                    reconnectDevice();
                } else {
                    mDeviceConnectState = 4;
                }
                return;
            }

            // State 2 lets configOverseaSpeakerDevice proceed and makes message 2 skip
            // reconnecting.
            mDeviceConnectState = 2;
            // 连接BLE成功
            sendSpeakPinIfReady();
        }

        @Override
        public void onResult(boolean success, String stateMessage, String pinCode) {
            // Nothing to do.
        }

        @Override
        public void onUpdate(int status) {
            Object[] args = {"onUpdate: ", status};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // 非结果回调
            if (status <= 0) {
                return;
            }
            if (mConfigListener != null) {
                mConfigListener.onStatus(status);
            }
        }

        @Override
        public void onError(int errorCode, @Nullable String stateMessage, @Nullable String speakerDeviceId,
            @Nullable String jsonExtra) {
            Object[] args = {"onConfigFinish:", errorCode, " stateMessage:", stateMessage};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            if (mConfigListener == null) {
                return;
            }
            // Code 100 is success; any other code clears the pin and fails with 500005.
            if (errorCode == 100) {
                // save pin code to local storage. use MAC for UUID.
                if (mBleDeviceConfig != null) {
                    Object[] updateArgs = {"update device info to local."};
                    Logger.info(TAG, Logger.joinArgs(updateArgs, "|"));
                    Logger.writeLog(TAG, updateArgs);
                    // The key is devicePin followed by the upper-case MAC, and the value is the
                    // pin code passed through HexCipher.encrypt.
                    DataBaseApi.setInternalStorage(new StringBuilder().append("devicePin").append(
                        mBleDeviceConfig.mMac).toString(), HexCipher.encrypt(mPinCode));
                    InterconnectDeviceManager deviceManager = InterconnectDeviceManager.getInstance();
                    String productId = mBleDeviceConfig.mProductId;
                    String mac = mBleDeviceConfig.mMac;
                    String serialNumber = mBleDeviceConfig.mSn;
                    // Product id, MAC and serial number must all be present; otherwise no table is
                    // updated but success is still reported below.
                    if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(mac) && !TextUtils.isEmpty(serialNumber)) {
                        List deviceInfoTables = DataBaseApi.getDeviceInfo();
                        Logger.info(InterconnectDeviceManager.TAG,
                            Logger.joinArgs(new Object[]{"get devices count: ", deviceInfoTables.size()}, "|"));
                        // The first stored device with the same product id and serial number has
                        // its entry replaced with the new MAC; success is then reported and the
                        // method returns early, so the accessory table is not also updated.
                        for (DeviceInfoTable table : (List<DeviceInfoTable>) deviceInfoTables) {
                            if (table != null && TextUtils.equals(productId, table.getProductId())) {
                                Logger.info(InterconnectDeviceManager.TAG,
                                    Logger.joinArgs(new Object[]{"get the same product device: ", productId}, "|"));
                                HiLinkDeviceEntity entity = JsonUtil.parseObject(table.getDeviceInfo(),
                                    HiLinkDeviceEntity.class);
                                if (entity == null) {
                                    Logger.printLog(false, InterconnectDeviceManager.TAG, "get device info entity is null.");
                                    continue;
                                }
                                DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                                if (deviceInfo == null) {
                                    Logger.printLog(false, InterconnectDeviceManager.TAG, "get device info is null.");
                                    continue;
                                }
                                if (!TextUtils.equals(serialNumber, deviceInfo.getSn())) {
                                    Logger.printLog(false, InterconnectDeviceManager.TAG, "get device info sn is not same.");
                                    continue;
                                }
                                Logger.info(InterconnectDeviceManager.TAG, Logger.joinArgs(
                                    new Object[]{"updateOverseaSpeakerDeviceListTable, replace the device info."}, "|"));
                                InterconnectDeviceManager.updateOverseaSpeakerDeviceListTable(table, entity, deviceInfo, mac);
                                mConfigListener.onSuccess(mRegisterDeviceInfo);
                                mIsConfigPending = true;
                                stopSpeakerBleRegister();
                                return;
                            }
                        }
                        // No stored speaker matched, so a new entry built from product id, MAC and
                        // serial number is added to the accessory list.
                        deviceManager.updateAccessoryDeviceListTable(
                            InterconnectDeviceManager.buildDeviceInfoEntity(productId, mac, serialNumber));
                    } else {
                        Logger.printLog(false, InterconnectDeviceManager.TAG,
                            "updateOverseaSpeakerDeviceListTable input params error.");
                    }
                }
                // Reached on success without a matching stored device, including when
                // mBleDeviceConfig is null.
                mConfigListener.onSuccess(mRegisterDeviceInfo);
            } else {
                Logger.printLog(true, TAG, "onConfigFinish fail");
                mPinCode = null;
                mConfigListener.onFailure(500005);
            }
            mIsConfigPending = true;
            stopSpeakerBleRegister();
        }

        @Override
        public void onComplete() {
            Object[] args = {"onSendData: ", Boolean.TRUE};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // 非结果回调
            if (mConfigListener == null) {
                return;
            }
        }
    }

    /**
     * Callbacks for the domestic config started by BleConfigToggleListener: a failed BLE init
     * reports 500003, a failed register message 500002, and onError gives the final result, where
     * 100 is success.
     */
    final class BleConfigCallback2 implements UpdateListener {
        @Override
        public void onEnabledChanged(boolean enabled) {
            Object[] args = {"onInitBle: ", enabled};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            if (mConfigListener == null) {
                return;
            }
            if (!enabled) {
                Logger.printLog(true, TAG, "onInitBle fail");
                mConfigListener.onFailure(500003);
            }
        }

        @Override
        public void onResult(boolean success, String registerCode, String deviceId) {
            // Register code and device id pass through fuzzyHalfData before they are logged.
            Object[] args = {"onGetRegMessage: ", success,
                " registerCode: ", invokeStaticByReflection("fuzzyHalfData", String.class, registerCode),
                " deviceId: ", invokeStaticByReflection("fuzzyHalfData", String.class, deviceId)};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);

            if (mConfigListener == null) {
                return;
            }
            if (!success) {
                Logger.printLog(true, TAG, "onGetRegMessage fail get registerCode:");
                mConfigListener.onFailure(500002);
                return;
            }
            // The device id from the peer replaces the one in mRegisterDeviceInfo, so the later
            // onSuccess carries it.
            mRegisterDeviceInfo.setDeviceId(deviceId);
            mConfigListener.onDeviceInfo(deviceId);
        }

        @Override
        public void onError(int errorCode, @Nullable String stateMessage, @Nullable String speakerDeviceId,
            @Nullable String jsonExtra) {
            Object[] args = {"onConfigFinish:", errorCode, " stateMessage:",
                stateMessage, " speakerDeviceId:", invokeStaticByReflection("fuzzyHalfData", String.class, speakerDeviceId),
                " devId:", invokeStaticByReflection("fuzzyHalfData", String.class, jsonExtra)};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            if (mConfigListener == null) {
                return;
            }
            // On 100 with a device id in jsonExtra, a known speaker id reports location right
            // away; otherwise reportDeviceInfo is called with a SpeakerIdCallback that retries.
            // Success is reported even when jsonExtra is empty.
            if (errorCode == 100) {
                if (TextUtils.isEmpty(jsonExtra)) {
                    Logger.printLog(true, TAG, "iot deviceId is empty");
                } else {
                    if (!TextUtils.isEmpty(speakerDeviceId)) {
                        BleNetConfigHelper.reportLocation(new ReportLocationCallback(SpeakerBleRegister.this));
                    } else {
                        BleNetConfigHelper.reportDeviceInfo(jsonExtra, new SpeakerIdCallback(SpeakerBleRegister.this,
                            jsonExtra));
                    }
                }
                mConfigListener.onSuccess(mRegisterDeviceInfo);
            } else {
                Logger.printLog(true, TAG, "onConfigFinish fail");
                mConfigListener.onFailure(500004);
            }
            mIsConfigPending = true;
            stopSpeakerBleRegister();
        }

        @Override
        public void onComplete() {
            Object[] args = {"onSendData: ", Boolean.TRUE};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // 不关心
            if (mConfigListener == null) {
                return;
            }
        }

        @Override
        public void onUpdate(int status) {
            Object[] args = {"onUpdate: ", status};
            Logger.info(TAG, Logger.joinArgs(args, "|"));
            Logger.writeLog(TAG, args);
            // 非结果回调
            if (status <= 0) {
                Logger.printLog(true, TAG, "onUpdate progress is abnormal");
                return;
            }
            if (mConfigListener != null) {
                mConfigListener.onStatus(status);
            }
            // Status 80 clears mIsConfigPending, so a later stop skips stopBleNetConfig for this
            // run.
            if (status == 80) {
                mIsConfigPending = false;
            }
        }
    }

    /**
     * Handles the register's messages on its HandlerThread; the referent arrives as the first
     * argument of handleMessage, and a null referent or message is logged and ignored.
     */
    static final class RegisterHandler extends WeakRefHandler {
        RegisterHandler(SpeakerBleRegister referent, Looper loop) {
            super(referent, loop);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            SpeakerBleRegister referent = (SpeakerBleRegister) object;
            if (referent == null || msg == null) {
                Logger.printLog(true, TAG, "object or msg is null");
                return;
            }
            switch (msg.what) {
                case 0:
                    // Stops only if a config object exists and the run is still pending.
                    if (referent.mBleDeviceConfig == null) {
                        break;
                    }
                    if (!referent.mIsConfigPending) {
                        break;
                    }
                    Logger.printLog(true, TAG, "stopBleDeviceConfig");
                    // Oversea regions disconnect and reset state to 0, the pin flag and
                    // mOverseaCallback; other regions stop the BLE config.
                    if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaRegion()) {
                        DeviceConnector.disconnectDevice();
                        referent.mDeviceConnectState = 0;
                        referent.mNeedSendSpeakPin = false;
                        referent.mOverseaCallback = null;
                    } else {
                        BleNetConfigHelper.stopBleNetConfig(referent.mBleDeviceConfig);
                    }
                    break;
                case 1:
                    // Retry posted by SpeakerIdCallback: msg.obj must be a non-empty String device
                    // id.
                    Object obj = msg.obj;
                    if (obj instanceof String) {
                        String deviceId = (String) obj;
                        if (TextUtils.isEmpty(deviceId)) {
                            Logger.printLog(true, TAG, "iot deviceId is empty");
                        } else {
                            // 在线获取音箱Id
                            BleNetConfigHelper.reportDeviceInfo(deviceId, new SpeakerIdCallback(referent, deviceId));
                        }
                    }
                    break;
                case 2:
                    // reconnect device.
                    if (referent.mDeviceConnectState != 2
                        && referent.mOverseaCallback != null) {
                        Object[] args = {"reconnect device."};
                        Logger.info(TAG, Logger.joinArgs(args, "|"));
                        Logger.writeLog(TAG, args);
                        DeviceConnector.connectDevice(referent.mBleDeviceConfig, referent.mOverseaCallback);
                    }
                    break;
                default:
                    Logger.printLog(true, TAG, "unknown message");
                    break;
            }
        }
    }
}

/*
 * Runs a PIN-based key negotiation with one BLE device, identified by its MAC address, and reports
 * the outcome through a progress listener. startNegotiation loads the stored PIN and hands it to
 * SpekePairing together with a fresh NegotiateCallback, keeping the returned session key. The
 * pairing SDK then drives that callback: onNegotiationData relays each outgoing message to the
 * device over BleManager and feeds the device reply back to the SDK. On success the negotiated
 * cipher is cached per MAC in CipherCache and progress 0 is reported. On failure, reInitBindDevice
 * or retryOrReport restart the negotiation under the shared retryCount limit, or an error code is
 * reported to the listener.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主要是用来初始化、以及 speke 协议中协商
 *
 */
public class BleDevicePinNegotiator
{
    private static final String TAG = BleDevicePinNegotiator.class.getSimpleName();

    /**
     * 进度回调
     */
    private BleProtocolListener statusListener;
    /**
     * session key
     */
    private String sessionKey;
    /**
     * 协商所得的与设备通信的key
     */
    private Object negotiatedKey;
    /**
     * 重试计数
     */
    private AtomicInteger retryCount = new AtomicInteger();

    /**
     * 按mac地址缓存speke协议协商所获得的Cipher
     */
    private CipherCache keyStore;

    /**
     * Ble 设备的mac地址
     */
    private String mMacAddress;

    /**
     * ble 设备 device通道
     */
    private BleManager bleChannel;

    /**
     * 构造函数
     *
     * @param listener 状态事件监听器
     */
    public BleDevicePinNegotiator(BleProtocolListener listener) {
        // The cipher cache and the BLE channel come from getInstance calls, and only the listener
        // is supplied by the caller. The listener may be null, and every progress report in this
        // class checks for that.
        keyStore = CipherCache.getInstance();
        bleChannel = BleManager.getInstance();
        statusListener = listener;
    }

    /**
     * 开始跟设备进行协商，注册、初始化，建立设备可信，协商密钥，这个总体的一个方法
     *
     * @param macAddress mac地址
     */
    public final void startNegotiation(String macAddress) {
        // The previous key is dropped before validation, so even a rejected call leaves
        // negotiatedKey null.
        negotiatedKey = null;
        // 校验
        if (TextUtils.isEmpty(macAddress)) {
            Logger.printError(false, TAG, "ble device mac is null.");
            return;
        }
        // The MAC is remembered so that reInitBindDevice and retryOrReport can restart with it.
        this.mMacAddress = macAddress;
        Object[] startLogArgs = {"startOverseaSts"};
        Logger.saveLog(TAG, Logger.joinArgs(startLogArgs, "|"));
        Logger.printInfo(TAG, startLogArgs);
        // 开始sts协议
        String encryptedPin = loadDecryptedPin(DataBaseApi.getInternalStorage("devicePin" + macAddress), macAddress);
        // An empty result means the stored value was missing or neither decryption scheme could
        // read it. This is reported as progress 17, the same code used for a PIN error from the
        // device, and no retry follows.
        if (TextUtils.isEmpty(encryptedPin)) {
            Logger.printError(true, TAG, "ble device mac is null.");
            if (statusListener != null) {
                statusListener.onProgress(17);
            }
            return;
        }
        // A new callback is made for every attempt, so its isSuspended flag starts false on each
        // restart.
        NegotiateCallback negotiateCallback = new NegotiateCallback(macAddress);
        // The returned session key is kept so that retryOrReport can stop this session before
        // starting the next one.
        sessionKey = SpekePairing.negotiateSpeke(encryptedPin, macAddress, negotiateCallback);
    }

    /**
     * 加载解码后的pin
     *
     * @param pin 存储的加密后的pin字符串
     * @param macAddress macAddress
     * @return 解码后的pin
     */
    private static String loadDecryptedPin(String pin, String macAddress) {
        // The stored value is first read as HexCipher ciphertext, and the older AES format is
        // tried only if that yields nothing.
        String decryptedPin = HexCipher.decrypt(pin);
        if (TextUtils.isEmpty(decryptedPin)) {
            // 回退到AES解密，成功后以新的加密方式重新存储
            decryptedPin = AesCryptUtils.aesDecrypt(pin);
            // After a successful AES fallback the PIN is re-encrypted with HexCipher under the
            // same devicePin+MAC key, so later loads succeed on the first path.
            if (!TextUtils.isEmpty(decryptedPin)) {
                String encryptedPin = HexCipher.encrypt(decryptedPin);
                DataBaseApi.setInternalStorage("devicePin" + macAddress, encryptedPin);
            } else {
                Logger.printError(true, TAG, "overseaAesDecrypt is null.");
            }
        }
        // When both schemes fail the empty result is returned, and startNegotiation treats it as a
        // missing PIN.
        return decryptedPin;
    }

    /**
     * 重新发起认证
     *
     * @param negotiator BleDevicePinNegotiator
     * @return 重新发起认证状态
     */
    private static boolean reInitBindDevice(BleDevicePinNegotiator negotiator) {
        // Reinitialises the pairing SDK with the device id from DeviceUtils3 as both of its first
        // two arguments and 1500 as the third, then restarts negotiation on the remembered MAC.
        Object[] reInitLogArgs = {"reInitBindDevice"};
        Logger.saveLog(TAG, Logger.joinArgs(reInitLogArgs, "|"));
        Logger.printInfo(TAG, reInitLogArgs);
        String pin = DeviceUtils3.getDeviceId();
        // 初始化sdk
        boolean initState = SpekePairing.init(DeviceUtils3.getDeviceId(), pin, 1500);
        // A failed init or a missing MAC returns false without touching retryCount, so onFailure
        // falls through to its later steps.
        if (!initState) {
            Logger.printError(true, TAG, "reInitBindDevice fail");
            return false;
        }
        if (TextUtils.isEmpty(negotiator.mMacAddress)) {
            Logger.printError(true, TAG, "mac is empty");
            return false;
        }
        // This restart uses up one retry from retryCount.
        negotiator.retryCount.incrementAndGet();
        // Unlike retryOrReport, this path does not call stopBindDevice before restarting.
        negotiator.startNegotiation(negotiator.mMacAddress);
        return true;
    }

    /**
     * 重试或通知结果
     *
     * @param negotiator BleDevicePinNegotiator
     * @param code 错误码
     */
    private static void retryOrReport(BleDevicePinNegotiator negotiator, int code) {
        // The count allows two restarts: at 0 and at 1 it is raised and negotiation restarts, and
        // at 2 or more the given code goes to the listener with no restart. For example, three
        // failures in a row end with the third failure's code reported.
        int currentRetryCount = negotiator.retryCount.get();
        Object[] retryLogArgs = {"sts current retry count : ", currentRetryCount};
        Logger.saveLog(TAG, Logger.joinArgs(retryLogArgs, "|"));
        Logger.printInfo(TAG, retryLogArgs);
        if (currentRetryCount >= 2) {
            if (negotiator.statusListener != null) {
                negotiator.statusListener.onProgress(code);
            }
            return;
        }
        // The count is raised before the MAC check, so an empty MAC still uses up an attempt while
        // reporting nothing.
        negotiator.retryCount.set(currentRetryCount + 1);
        if (TextUtils.isEmpty(negotiator.mMacAddress)) {
            Logger.printError(true, TAG, "mMacAddress is empty");
            return;
        }
        // 先取消session
        boolean isCancelSuccess = SpekePairing.stopBindDevice(negotiator.sessionKey);
        // The stop result is only logged; the restart happens whether or not the old session was
        // stopped.
        Object[] cancelLogArgs = {"cancelOverseaSts isCancelSuccess : ", isCancelSuccess};
        Logger.saveLog(TAG, Logger.joinArgs(cancelLogArgs, "|"));
        Logger.printInfo(TAG, cancelLogArgs);
        negotiator.startNegotiation(negotiator.mMacAddress);
    }

    /**
     * 协商监听器回调
     */
    final class NegotiateCallback implements ResponseCallback2 {
        /**
         * 用于临时存储Mac
         */
        String macAddress;

        /**
         * 为true时，协商失败后不再重试
         */
        boolean isSuspended = false;

        /**
         * 构造方法
         *
         * @param mac 设备Mac地址
         */
        NegotiateCallback(String mac) {
            // The MAC is captured per callback, so a success caches the cipher under the address
            // this attempt was started for.
            macAddress = mac;
            // This clears the outer negotiatedKey, not a field of the callback.
            negotiatedKey = null;
        }

        @Override
        public final void onSuccess(Object cipher) {
            // A null cipher is logged and ignored: no cache entry, no progress report and no
            // retry.
            if (cipher == null) {
                Logger.printLog(true, TAG, "negotiateCallback onSuccess object null ");
                return;
            }
            Object[] successLogArgs = {"negotiateCallback onSuccess"};
            Logger.saveLog(TAG, Logger.joinArgs(successLogArgs, "|"));
            Logger.printInfo(TAG, successLogArgs);
            negotiatedKey = cipher;
            // The cipher is stored under this MAC before the listener hears progress 0.
            keyStore.putCipher(macAddress, negotiatedKey);
            if (statusListener != null) {
                statusListener.onProgress(0);
            }
        }

        /**
         * When errCode is -1 but reInitBindDevice returns false, or the retry limit is reached,
         * the code falls through the later steps and so can still reach retryOrReport.
         */
        @Override
        public final void onFailure(int errCode, String errInfo) {
            Logger.printLog(true, TAG, "negotiateCallback onFailure, errorCode : ", errCode);

            // 第一步：错误码为-1时，重新初始化并重新协商
            if (errCode == -1 && retryCount.get() < 2 && reInitBindDevice(BleDevicePinNegotiator.this)) {
                Object[] retryLogArgs = {"retry NegotiateSpeke"};
                Logger.saveLog(TAG, Logger.joinArgs(retryLogArgs, "|"));
                Logger.printInfo(TAG, retryLogArgs);
                return;
            }

            // 第二步：该错误码不重试，直接向业务上报PIN码错误
            if (errCode == 251658257) {
                if (statusListener != null) {
                    statusListener.onProgress(17);
                }
                return;
            }

            // 第三步：兜底重试，最多2次
            Object[] suspendLogArgs = {"mIsSuspend : ", isSuspended};
            Logger.saveLog(TAG, Logger.joinArgs(suspendLogArgs, "|"));
            Logger.printInfo(TAG, suspendLogArgs);
            // isSuspended is set when the send or the device reply already handled this attempt,
            // either through its own retryOrReport call or by reporting 17. A later failure from
            // the SDK therefore does not count a second retry.
            if (!isSuspended) {
                retryOrReport(BleDevicePinNegotiator.this, errCode);
            }
        }

        @Override
        public final void onNegotiationData(JSONObject data) {
            // step 1 data check
            if (data == null) {
                Logger.printLog(true, TAG, "toPeerData input is null");
                return;
            }
            // The message goes to the device as JSON text; only its length is logged.
            String request = data.toString();
            if (TextUtils.isEmpty(request)) {
                Logger.printLog(true, TAG, "toPeerData requestBody is empty");
                return;
            }
            Object[] requestLogArgs = {"toPeerData sts request len: ", request.length()};
            Logger.saveLog(TAG, Logger.joinArgs(requestLogArgs, "|"));
            Logger.printInfo(TAG, requestLogArgs);
            // 数据转发
            BleServiceInfo bleServiceInfo = new BleServiceInfo("sts", request, (byte) 0, (byte) 0);
            // The device reply arrives through this listener: responseCode 0 means message holds
            // the reply text, and any other code is a send failure.
            bleChannel.sendData(bleServiceInfo, new ErrorListener() {
                @Override
                public final void onError(int responseCode, String test, String message) {
                    Object[] responseLogArgs = {"sendPackage2BleDevice responseCode = ", responseCode};
                    Logger.saveLog(TAG, Logger.joinArgs(responseLogArgs, "|"));
                    Logger.printInfo(TAG, responseLogArgs);
                    // 错误处理
                    if (responseCode != 0) {
                        // Suspending first stops this attempt's later onFailure from running
                        // retryOrReport a second time.
                        isSuspended = true;
                        retryOrReport(BleDevicePinNegotiator.this, responseCode);
                        return;
                    }

                    // step 3 解析设备返回的sts 的应答报文
                    try {
                        // A reply with an errcode key is treated as a PIN rejection whatever its
                        // value. Any other reply goes back to SpekePairing under this callback's
                        // MAC.
                        JSONObject responseJson = new JSONObject(message);
                        Logger.debug(true, TAG, "sts responseJson parsed");
                        // 判断情况，是否是密码的错误
                        if (responseJson.has("errcode")) {
                            Logger.debug(true, TAG, "pin code 17 error");
                            // 设置，无需重试
                            isSuspended = true;
                            if (statusListener != null) {
                                statusListener.onProgress(17);
                            }
                            return;
                        }
                        // 协商的回调
                        SpekePairing.processSpekeMessage(macAddress, responseJson);
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged; nothing is reported and
                        // no retry starts from here.
                        Logger.printError(true, TAG, "process sts response json exception");
                    }
                }
            });
        }
    }
}

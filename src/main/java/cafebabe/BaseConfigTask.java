/*
 * Runs a Bluetooth SPEKE device configuration. onAddDeviceInfo fills the scan config from the
 * device info and connects through BleSpekeConfigApi. ConfigCallback then receives the connection,
 * register info, progress and error events. retryCount serves as a shared state value: 3 while the
 * first connect is pending, 2 once connected, 1 after a reconnect is scheduled, 4 when a later
 * attempt fails, and 0 after clearBleConfig. startSpeke negotiates SPEKE; its SpekeTaskCallback
 * relays peer messages through SpekeResponseHandler2, keeps a successful result in spekeResult and
 * calls onSpekeDone. Subclasses fill in the empty protected hooks.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleSpekeConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.Locale;

import org.json.JSONObject;

/**
 * 蓝牙SPEKE配网任务
 */
public class BaseConfigTask extends BaseDeviceRegister {
    /**
     * Package-visible so SpekeResponseHandler2 logs under the same tag.
     */
    static final String TAG2 = "c";

    /**
     * 蓝牙音箱连接回调
     */
    private ConfigCallback configCallback;

    /**
     * 添加设备的信息
     *
     * @param info     info
     * @param listener listener
     */
    @Override
    public final void onAddDeviceInfo(AddDeviceInfo info, @Nullable ConfigListener2 listener) {
        Logger.i(true, TAG2, "connectDevice in");
        // A null info returns before any state changes, so speaker mode and the stored listener
        // stay as they were.
        if (info == null) {
            Logger.w(true, TAG2, "connect device fail, input is null.");
            return;
        }
        // 先设置为音箱模式
        setSpeakerMode(true);
        // The listener is stored even on the already-connected path, so it replaces any earlier
        // one.
        speakerInfo = listener;
        // 如果已经锁定了连接，不需要再 retry
        if (retryCount == 2) {
            Logger.i(true, TAG2, "device has connected.");
            onDeviceConnected();
        } else {
            addDeviceInfo = info;
            isRunning = true;
            // 3 marks the first attempt, so a failed init in handleBleInit schedules one reconnect
            // instead of giving up.
            retryCount = 3;
            // The scan config and the callback are created once and reused across calls; only the
            // scan config's fields are refreshed here.
            if (bleCallback == null) {
                bleCallback = new ScanConfig();
            }
            String mac = addDeviceInfo.getMac();
            // Upper-cased with a fixed locale so the tag does not depend on the device language;
            // an empty MAC leaves the previous tag in place.
            if (!TextUtils.isEmpty(mac)) {
                bleCallback.tag = mac.toUpperCase(Locale.ENGLISH);
            }
            bleCallback.address = addDeviceInfo.getDeviceSn();
            bleCallback.label = addDeviceInfo.getProductId();
            // Set from the device type and factory ids; clearBleConfig later turns it off.
            bleCallback.enabled = DeviceUtils5.isSpeakerType(addDeviceInfo.getDeviceTypeId(),
                addDeviceInfo.getFactoryId());
            if (configCallback == null) {
                configCallback = new ConfigCallback();
            }

            // Results arrive asynchronously through configCallback.
            BleSpekeConfigApi.connectDevice(bleCallback, configCallback);
        }
    }

    /**
     * ConfigCallback
     */
    final class ConfigCallback implements DeviceConfigListener {
        @Override
        public void onConnected(boolean isConnected) {
            Logger.i(true, TAG2, "onInitBle: ", isConnected);
            handleBleInit(isConnected);
        }

        @Override
        public void onDeviceInfo(boolean success, RegisterInfo info) {
            Logger.i(true, TAG2, "get register info result: ", success);
            if (success) {
                handleRegisterInfo(info);
            } else {
                Logger.w(true, TAG2, "get registerCode fail.");
                // A failed register-info fetch reports error code 500002 through
                // bleConfigCallback.
                bleConfigCallback.onError(500002);
            }
        }

        @Override
        public void onFinished() {
            Logger.i(true, TAG2, "onSendData: ", true);
        }

        @Override
        public void onBindResult(boolean isSuccess, String errorCode, String errorMsg) {
        }

        @Override
        public void onProgress(int progress) {
            Logger.i(true, TAG2, "onUpdate: ", progress);
            // Qualified with the outer instance because this inner class declares an onProgress
            // with the same signature; an unqualified call would recurse into itself.
            BaseConfigTask.this.onProgress(progress);
        }

        @Override
        public void onError(int code, @Nullable String stateMessage, @Nullable String errorCode,
            @Nullable String errorMsg) {
            Logger.i(true, TAG2, "onConfigFinish:", code, " stateMessage:", stateMessage);

            // Only the code and the error details reach the hook; stateMessage is just logged.
            onConfigFinished(code, errorCode, errorMsg);
        }
    }

    /**
     * Non-null once a negotiation has produced a result; onMessage then skips sending and calls
     * onSpekeDone again.
     */
    protected Object spekeResult = null;

    /**
     * Allows one retry after a -1 SPEKE error; it is cleared on any result, on the next failure
     * and in clearBleConfig.
     */
    private boolean spekeRetried = false;

    protected void handleRegisterInfo(RegisterInfo info) {
    }

    protected void handleBleInit(boolean success) {
        // Success locks the connection at 2 so onRegisterTimeout stops reconnecting. E.g. a first
        // failure at 3 schedules a reconnect and sets 1; if that init also fails, 1 takes the else
        // branch and becomes 4.
        if (success) {
            retryCount = 2;
        } else if (retryCount == 3) {
            scheduleReconnect();
        } else {
            retryCount = 4;
        }
    }

    /**
     * 连接失败的时候再次连接
     */
    @Override
    protected final void onRegisterTimeout() {
        // Unless the connection is locked at 2, the same scan config is reconnected.
        // configCallback is null after clearBleConfig, so a timeout after clearing does nothing.
        if (retryCount == 2) {
            // 不需要再注册
            return;
        }
        if (configCallback != null) {
            Logger.i(true, TAG2, "reconnect device.");
            BleSpekeConfigApi.connectDevice(bleCallback, configCallback);
        }
    }

    @Override
    public void onStart() {
    }

    protected void onConfigFinished(int code, @Nullable String errorCode, @Nullable String errorMsg) {
    }

    protected void onProgress(int progress) {
    }

    protected final void scheduleReconnect() {
        Logger.i(true, TAG2, "device disconnected, reconnect.");
        // Set to 1 before posting so a second failed init goes to 4. Any pending message 2 is
        // removed first, so at most one reconnect waits, posted 1000 ms later.
        retryCount = 1;
        if (handler != null) {
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    /**
     * 连接设备入口
     *
     * @param info          info
     * @param bleConfigInfo bleConfigInfo
     * @param listener      listener
     */
    @Override
    public void setup(AddDeviceInfo info, BleConfigInfo bleConfigInfo, ConfigListener listener) {
        super.setup(info, bleConfigInfo, listener);
    }

    @Override
    protected final void clearBleConfig() {
        super.clearBleConfig();
        // The teardown runs only when a scan config exists and a connect was started; otherwise
        // only the base clearing happens.
        if (bleCallback != null && isRunning) {
            Logger.w(true, TAG2, "stopBleDeviceConfig");
            BleSpekeConfigApi.disconnectDevice();
            // 状态归零
            retryCount = 0;
            // 不连接音箱了
            bleCallback.enabled = false;
            // A null callback makes onRegisterTimeout a no-op and makes the next onAddDeviceInfo
            // create a new one.
            configCallback = null;
            spekeResult = null;
            spekeRetried = false;
        }
    }

    protected void onConfigDone() {
    }

    protected void onDeviceConnected() {
    }

    protected void onSpekeDone() {
    }

    protected String getDefaultMessage() {
        return "";
    }

    protected final void startSpeke() {
        // Cleared first so onMessage negotiates again instead of going straight to onSpekeDone.
        spekeResult = null;
        // bleCallback is created in onAddDeviceInfo; without it or without bleConfigInfo,
        // negotiation is skipped with only a log.
        if (bleCallback == null || bleConfigInfo == null) {
            Logger.w(true, TAG2, "ble device or config info is null.");
            return;
        }
        String pin = bleConfigInfo.getDevicePin();
        final String deviceSn = bleCallback.address;
        // The device PIN and the serial stored in the scan config's address feed the negotiation;
        // a fresh callback receives its events.
        SpekeHelper.negotiateSpeke(
            pin, deviceSn, new SpekeTaskCallback(deviceSn));
    }

    /**
     * SpekeTaskCallback
     */
    final class SpekeTaskCallback implements SpekeCallback {
        /**
         * Serial of this negotiation; SpekeResponseHandler2 reads it to route device replies back
         * to the same session.
         */
        String deviceSn;

        SpekeTaskCallback(String deviceSn) {
            this.deviceSn = deviceSn;
            spekeResult = null;
        }

        @Override
        public void onResult(Object object) {
            // Any result resets the retry allowance; a null object is only logged and leaves
            // spekeResult null.
            spekeRetried = false;
            if (object == null) {
                Logger.w(true, TAG2, "speke fail, object is null.");
            } else {
                Logger.i(true, TAG2, "speke success");
                spekeResult = object;
                onSpekeDone();
            }
        }

        @Override
        public void onError(int errorCode, String message) {
            Logger.w(true, TAG2, "speke on failure.");
            // A first -1 error reinitialises security and restarts negotiation from startSpeke.
            // Other codes, and a repeated -1, report 500006 and schedule the speaker registration stop.
            if (errorCode == -1 && !spekeRetried) {
                Logger.w(true, TAG2, "speke on failure retry");
                spekeRetried = true;
                // Security state is reset before the second attempt, and startSpeke builds a new
                // callback for it.
                BleDeviceScanner2.initSecurity();
                startSpeke();
            } else {
                spekeRetried = false;
                if (bleConfigCallback != null) {
                    bleConfigCallback.onError(500006);
                }
                isRunning = true;
                stopSpeakerRegisterDelayed();
            }
        }

        @Override
        public void onMessage(JSONObject requestBody) {
            if (requestBody == null) {
                Logger.w(true, TAG2, "toPeerData input is null");
                return;
            }

            final String jsonString = requestBody.toString();
            if (TextUtils.isEmpty(jsonString)) {
                Logger.w(true, TAG2, "toPeerData requestBody is empty");
                return;
            }
            // Outgoing negotiation message: once a result exists, it is not sent and onSpekeDone
            // runs again. Otherwise the JSON text goes to the device, and the reply comes back
            // through SpekeResponseHandler2.
            if (spekeResult != null) {
                Logger.i(true, TAG2, "speke has finished, send net config info again.");
                onSpekeDone();
            } else {
                Logger.i(true, TAG2, "toPeerData speke request len: ", jsonString.length());

                BleSpekeConfigApi.sendSpekeData(jsonString, new SpekeResponseHandler2(this));
            }
        }
    }
}

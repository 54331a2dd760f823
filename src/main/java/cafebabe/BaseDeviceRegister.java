/*
 * Base class for one device's network-setup flow. setup stores the device info, the BLE config
 * interface and the progress listener. The constructor starts a HandlerThread, and a
 * RegisterHandler on its looper runs the flow's events off the caller's thread. Message 0 clears
 * the BLE config, message 1 with a String id connects that device with no zone, and message 2
 * calls the timeout hook. Both stop methods only post message 0, either after 500 ms or at once.
 * Subclasses supply behaviour by overriding onStart, onRegisterTimeout, clearBleConfig and
 * onAddDeviceInfo.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

/**
 * 单品接入流程入口抽象类
 *
 */
public abstract class BaseDeviceRegister {
    static final String TAG = "a";

    /**
     * 当前配网是否正在进行；
     */
    protected boolean isRunning = true;

    /**
     * 联网失败后重试的次数；
     */
    protected int retryCount = 0;

    /**
     * 单品实例的Handler用于处理相关事件；
     */
    protected RegisterHandler handler;

    /**
     * 标识当前配网是否为语音设备配网，默认为false
     */
    protected boolean isSpeakerMode = false;

    // 蓝牙配网设备的信息，用于跟IoT云云对接用；
    protected AddDeviceInfo addDeviceInfo;

    // IoT ble配网接口
    protected BleConfigInfo bleConfigInfo;

    // 监听ble的状态
    protected ScanConfig bleCallback;

    // 监听ble配置进度
    protected ConfigListener bleConfigCallback;

    // 音箱的配网信息
    protected ConfigListener2 speakerInfo;

    int unusedValue;

    /**
     * 单品注册OnStart回调
     */
    public void onStart() {
    }

    /**
     * 设置是否为语音设备配网
     *
     * @param isSpeaker 是否为语音设备配网
     */
    public final void setSpeakerMode(boolean isSpeaker) {
        // Turning speaker mode off also drops speakerInfo, so no speaker config from an earlier
        // run is left behind.
        isSpeakerMode = isSpeaker;
        if (!isSpeaker) {
            speakerInfo = null;
        }
    }

    /**
     * 配网超时处理流程
     */
    protected void onRegisterTimeout() {
    }

    /**
     * 连接iot云端并处理相应的异常流程
     *
     * @param iotDeviceId 设备id
     * @param zoneId      区域标识，为空时获取音箱设备id
     */
    protected final void connectDevice(String iotDeviceId, String zoneId) {
        // An empty or null id only logs a warning; neither cloud call is made.
        if (TextUtils.isEmpty(iotDeviceId)) {
            Logger4.warn(true, TAG, "iot deviceId is empty");
            return;
        }
        // A non-empty zone reports the location. A null or empty zone, which is what handler
        // message 1 always passes, asks for the speaker device id, and the callback is given
        // iotDeviceId.
        if (!TextUtils.isEmpty(zoneId)) {
            BleConfigApi.reportLocationInfoToCloud(
                new LocationReportListener(this));
        } else {
            BleConfigApi.getSpeakerDeviceId(
                iotDeviceId, new SpeakerIdCallback2(this, iotDeviceId));
        }
    }

    /**
     * 创建处理配网事件的Handler线程
     */
    public BaseDeviceRegister() {
        // The field has no initializer, so this check passes in the constructor and each instance
        // starts its own thread named by TAG.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            handler = new RegisterHandler(this, handlerThread.getLooper());
        }
    }

    /**
     * 停止某些单品的配网
     */
    public final void stopSpeakerRegisterDelayed() {
        Logger4.info(true, TAG, "stopSpeakerBleDeviceRegister");
        if (handler != null) {
            // clearBleConfig then runs on the handler thread about half a second after this call
            // returns.
            int delaytime = 500;
            handler.sendEmptyMessageDelayed(0, (long)delaytime);
        }
    }

    /**
     * 停止配网
     */
    public final void stopRegisterImmediately() {
        Logger4.info(true, TAG, "stopDeviceRegisterDirectly");
        if (handler != null) {
            // The message is posted with no delay, but the clearing still happens later on the
            // handler thread, not before this method returns.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * 回收IoT配网接口的资源
     */
    protected void clearBleConfig() {
        bleConfigInfo = null;
    }

    /**
     * 配网资源的初始化工作
     *
     * @param addDeviceInfo 设备信息
     * @param bleConfigInfo IoT ble配网接口
     * @param listener      接口监听器
     */
    public void setup(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ConfigListener listener) {
        // If any input is null, no field is changed and no progress is sent.
        if (addDeviceInfo == null || bleConfigInfo == null || listener == null) {
            Logger4.warn(true, TAG, "inputs is null.");
            return;
        }
        this.addDeviceInfo = addDeviceInfo;
        this.bleConfigInfo = bleConfigInfo;
        this.bleConfigCallback = listener;
        // Progress 1 is sent on the caller's thread, after all three fields have been stored.
        listener.onProgress(1);
    }

    /**
     * 蓝牙配网设备的信息，用于跟IoT云云对接
     *
     * @param addDeviceInfo 设备信息
     * @param listener      IoT ble配网监听器
     */
    public void onAddDeviceInfo(AddDeviceInfo addDeviceInfo, ConfigListener2 listener) {
    }

    /**
     * 单品配网流程的Handler
     */
    protected static final class RegisterHandler extends BaseHandler {
        RegisterHandler(BaseDeviceRegister register, Looper looper) {
            super(register, looper);
        }

        @Override
        public final void onMessage(Object object, Message msg) {
            // object is the register given to BaseHandler at construction, and each case below
            // casts it back to BaseDeviceRegister.
            if (object == null || msg == null) {
                Logger4.warn(true, BaseDeviceRegister.TAG, "object or msg is null");
                return;
            }
            switch (msg.what) {
                case 0:
                    ((BaseDeviceRegister)object).clearBleConfig();
                    return;
                case 1:
                    Object obj = msg.obj;
                    // A message 1 whose obj is not a String is dropped silently.
                    if (obj instanceof String) {
                        ((BaseDeviceRegister)object).connectDevice((String)obj, null);
                        return;
                    }
                    return;
                case 2:
                    ((BaseDeviceRegister)object).onRegisterTimeout();
                    return;
                default:
                    Logger4.warn(true, BaseDeviceRegister.TAG, "unknown message");
                    return;
            }
        }
    }
}

/*
 * Drives a BLE session with a device through the BleManager and DeviceConfigManager2 singletons.
 * It connects, sends data on the services named speke, netCfg and speakPin, and disconnects
 * through the manager's stop. connectDevice stores the listener and target device on the shared
 * DeviceConfigManager2, and each send registers a response listener bound to that manager. The
 * speke and config sends also reset delayed messages 1010 and 1009 on the manager's main handler.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConnector {
    private static final String TAG = DeviceConnector.class.getSimpleName();

    private DeviceConnector() {
    }

    /**
     * Only the MAC, product id and serial number are copied into the DeviceInfoEntity used for the
     * connection.
     */
    public static void connectDevice(DeviceInfo5 deviceInfo5, UpdateListener updateListener) {
        if (deviceInfo5 == null || updateListener == null) {
            Logger2.warn(TAG, "connect device error, inputs is null.");
            return;
        }
        Logger2.info(TAG, "connect device.");
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setMac(deviceInfo5.mMac);
        deviceInfoEntity.setProductId(deviceInfo5.mProductId);
        deviceInfoEntity.setSn(deviceInfo5.mSn);
        DeviceConfigManager2 instance = DeviceConfigManager2.getInstance();
        if (updateListener == null) {
            Logger2.warn(DeviceConfigManager2.TAG, "connect device error, inputs is null.");
            return;
        }
        // Listener and device are kept on the singleton, so a later connect replaces those of an
        // earlier one.
        instance.listener = updateListener;
        instance.deviceInfo = deviceInfoEntity;
        BleManager.getInstance().connect(deviceInfoEntity, new BleConfigStateListener(instance), false);
    }

    public static void disconnectDevice() {
        Logger2.info(TAG, "disconnect device.");
        DeviceConfigManager2.getInstance().stop();
    }

    public static void sendSpekeData(String str, EventHandler eventHandler) {
        if (TextUtils.isEmpty(str)) {
            Logger2.warn(TAG, "send data error, inputs is null.");
            return;
        }
        Logger2.info(TAG, "send speke data to device.");
        DeviceConfigManager2 instance = DeviceConfigManager2.getInstance();
        if (str == null) {
            Logger2.warn(DeviceConfigManager2.TAG, "send speke data error, inputs is null.");
            return;
        }
        // The two trailing bytes differ between services: speke and speakPin send 0, 0, while
        // netCfg sends 0, 1.
        BleServiceInfo bleServiceInfo = new BleServiceInfo("speke", str, (byte) 0, (byte) 0);
        BleManager.getInstance().sendData(bleServiceInfo, new BleSpekeResponseListener(instance, eventHandler));
        // restart the 15 s wait for message 1010
        if (instance.mMainHandler != null) {
            instance.mMainHandler.removeMessages(1010);
            instance.mMainHandler.sendMessageDelayed(instance.mMainHandler.obtainMessage(1010), 15000L);
        }
    }

    public static <T> void sendConfigData(String str, T t, EventHandler eventHandler) {
        if (TextUtils.isEmpty(str) || t == null) {
            Logger2.warn(TAG, "send config data error, inputs is null.");
            return;
        }
        Logger2.info(TAG, "send config data to device.");
        DeviceConfigManager2 instance = DeviceConfigManager2.getInstance();
        if (str == null || t == null) {
            Logger2.warn(DeviceConfigManager2.TAG, "send config data error, inputs is null.");
            return;
        }
        BleServiceInfo bleServiceInfo = new BleServiceInfo("netCfg", str, (byte) 0, (byte) 1);
        BleManager bleManager = BleManager.getInstance();
        String bleTag = BleManager.TAG;
        Object[] objArr = {"setNetConfigServiceCipher"};
        Logger.writeLog(bleTag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(bleTag, objArr);
        // The cipher object is stored on the shared BleManager before sendData is called, and it
        // stays there after this call returns.
        bleManager.spekeCipher = t;
        bleManager.sendData(bleServiceInfo, new BleConfigResponseListener(instance, eventHandler));
        // replace any pending 1010 message with a 5 s wait for message 1009
        if (instance.mMainHandler != null) {
            instance.mMainHandler.removeMessages(1010);
            instance.mMainHandler.removeMessages(1009);
            instance.mMainHandler.sendMessageDelayed(instance.mMainHandler.obtainMessage(1009), 5000L);
        }
    }

    /**
     * Unlike the other sends, this one takes no input, does no null check and leaves the delayed
     * messages untouched.
     */
    public static void sendSpeakPin(EventHandler eventHandler) {
        Logger2.info(TAG, "send speak pin to device.");
        DeviceConfigManager2 instance = DeviceConfigManager2.getInstance();
        JSONObject jSONObject = new JSONObject();
        String currentLanguage = LocaleUtil.getCurrentLanguage();
        try {
            jSONObject.put("language", currentLanguage);
            jSONObject.put("locale", CustCommUtil.getLocale(BaseUtil2.getAppContext()));
        } catch (JSONException unused) {
            // The JSON is still sent after this, holding only the fields added before put failed,
            // possibly none.
            Logger2.error(DeviceConfigManager2.TAG, "create speak pin cmd exception.");
        }
        BleManager.getInstance().sendData(new BleServiceInfo("speakPin", jSONObject.toString(), (byte) 0, (byte) 0), new BleSpeakPinResponseListener(instance, eventHandler));
    }
}

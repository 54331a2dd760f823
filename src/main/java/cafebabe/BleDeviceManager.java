/*
 * Keeps GATT controllers keyed by a device's MAC followed by its serial number, and removes them
 * either after stopping the controller or without stopping it.
 */
package cafebabe;

import com.huawei.smarthome.deviceadd.ble.gatt.BleGattBaseController;
import com.huawei.smarthome.deviceadd.ble.util.BleHashMap;

public class BleDeviceManager {
    public static final String TAG = BleDeviceManager.class.getSimpleName();

    /**
     * Key example: mMac "AA:BB" and mSn "01" give "AA:BB01"; both removal methods build the key
     * this way, so only entries stored under that concatenation are found.
     */
    public BleHashMap<String, BleGattBaseController> gattControllers =
            new BleHashMap<>(7);

    /**
     * 移除对应的 controller
     *
     * @param deviceInfo 设备
     */
    public final void removeBleGattController(DeviceInfo5 deviceInfo) {
        if (deviceInfo == null || gattControllers == null || gattControllers.isEmpty()) {
            Logger2.error(TAG, "removeBleGattController device is null");
            return;
        }

        Logger2.debug("removeBleGattController");
        String key = deviceInfo.mMac + deviceInfo.mSn;
        BleGattBaseController controller = gattControllers.get(key);
        if (controller != null) {
            // The controller is stopped before its entry is dropped; removeDevice skips this step
            // and only removes the map entry.
            controller.stop();
        }
        gattControllers.remove(key);
    }

    /**
     * 移除指定设备
     *
     * @param deviceInfo 设备
     */
    public final void removeDevice(DeviceInfo5 deviceInfo) {
        if (deviceInfo == null || gattControllers == null || gattControllers.isEmpty()) {
            Logger2.error(TAG, "remove device is null");
            return;
        }

        Logger2.debug("remove device");
        String key = deviceInfo.mMac + deviceInfo.mSn;
        gattControllers.remove(key);
    }
}

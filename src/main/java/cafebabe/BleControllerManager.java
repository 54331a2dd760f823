/*
 * Looks up and removes BleGattBaseController instances in a BleHashMap keyed by a device's mMac
 * followed by its mSn. The map is public, and this class only reads from it and removes from it.
 */
package cafebabe;

import com.huawei.smarthome.overseable.gatt.BleGattBaseController;
import com.huawei.smarthome.overseable.utils.BleHashMap;

public class BleControllerManager {
    public static final String TAG = BleControllerManager.class.getSimpleName();
    public BleHashMap<String, BleGattBaseController> controllerMap = new BleHashMap<>(7);

    public final BleGattBaseController getController(DeviceInfo4 deviceInfo) {
        if (deviceInfo == null) {
            Logger.printLog(false, TAG, "getBleGattController fail.");
            return null;
        }
        // The key is a plain concatenation: mMac "AA:BB" with mSn "12" gives "AA:BB12". With a
        // null map or no entry the result is null.
        String key = deviceInfo.mMac + deviceInfo.mSn;
        BleHashMap<String, BleGattBaseController> bleHashMap = this.controllerMap;
        if (bleHashMap == null || !bleHashMap.containsKey(key)) {
            return null;
        }
        return this.controllerMap.get(key);
    }

    public final void removeController(DeviceInfo4 deviceInfo) {
        if (deviceInfo != null) {
            BleHashMap<String, BleGattBaseController> bleHashMap = this.controllerMap;
            // An empty map falls through to the same error log as a null device, and nothing is
            // removed.
            if (bleHashMap != null && !bleHashMap.isEmpty()) {
                this.controllerMap.remove(deviceInfo.mMac + deviceInfo.mSn);
                return;
            }
        }
        Logger.printError(false, TAG, "remove device is null");
    }
}

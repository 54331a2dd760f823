/*
 * Tracks BLE connect handlers per device, keyed by the scan record's tag joined directly to its
 * address. removeBleGattController stops the matching handler before removing its entry, while
 * removeDevice drops the entry without stopping it. Both methods log and return early on a null
 * record or an empty map.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.bleconfig.BleConnectHandler;
import com.huawei.iotplatform.appcommon.homebase.ble.base.utils.BleHashMap;

public final class BleGattControllerRegistry {
    public static final String TAG = "f";
    public BleHashMap<String, BleConnectHandler> gattControllers = new BleHashMap<>(7);

    public final void removeBleGattController(ScanConfig scanRecord) {
        if (scanRecord == null || this.gattControllers == null || this.gattControllers.isEmpty()) {
            AppLog2.error(TAG, "removeBleGattController device is null");
            return;
        }
        AppLog2.debug(TAG, "removeBleGattController");
        // No separator is added, so tag "x" and address "AA:BB" give the key "xAA:BB".
        String deviceId = scanRecord.tag + scanRecord.address;
        BleConnectHandler connectController = this.gattControllers.get(deviceId);
        if (connectController != null) {
            connectController.stop();
        }
        this.gattControllers.remove(deviceId);
    }

    public final void removeDevice(ScanConfig scanRecord) {
        if (scanRecord == null || this.gattControllers == null || this.gattControllers.isEmpty()) {
            AppLog2.error(TAG, "remove device is null");
            return;
        }
        AppLog2.debug(TAG, "remove device");
        this.gattControllers.remove(scanRecord.tag + scanRecord.address);
    }
}

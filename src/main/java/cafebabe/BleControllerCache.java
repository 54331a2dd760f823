/*
 * Keeps BLE connections keyed by a scan config's tag joined to its address, so a lookup and a
 * removal for the same config hit one entry. A null config or a null map makes
 * getBleGattController return null, and removeDevice only logs in that case.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleBaseConnection;
import com.huawei.iotplatform.appcommon.homebase.ble.base.utils.BleHashMap;

public class BleControllerCache {
    public static final String TAG = BleControllerCache.class.getSimpleName();
    public BleHashMap<String, BleBaseConnection> deviceControllers = new BleHashMap<>(7);

    public final BleBaseConnection getBleGattController(ScanConfig scanConfig) {
        if (scanConfig == null) {
            Logger4.warn(TAG, "getBleGattController fail.");
            return null;
        }
        // The key is the tag followed by the address with no separator, e.g. tag "a" and address
        // "B1" give "aB1"; removeDevice builds the same key.
        String str = scanConfig.tag + scanConfig.address;
        BleHashMap<String, BleBaseConnection> bleHashMap = this.deviceControllers;
        if (bleHashMap == null || !bleHashMap.containsKey(str)) {
            return null;
        }
        return this.deviceControllers.get(str);
    }

    public final void removeDevice(ScanConfig scanConfig) {
        if (scanConfig != null && this.deviceControllers != null && !this.deviceControllers.isEmpty()) {
            Logger4.debug(TAG, "remove device");
            this.deviceControllers.remove(scanConfig.tag + scanConfig.address);
            return;
        }
        Logger4.error(TAG, new Object[]{"remove device is null"});
    }
}

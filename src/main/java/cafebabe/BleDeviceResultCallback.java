/*
 * Receives the result of a BLE registered-device query and, on success, passes the returned
 * devices to the AddBleDeviceManager given at construction, together with the list given at
 * construction. Any other outcome is only logged as a warning.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

public final class BleDeviceResultCallback implements ResultCallback<Object> {
    final List devices;
    final AddBleDeviceManager scanner;

    public BleDeviceResultCallback(AddBleDeviceManager deviceScanner, List list) {
        this.scanner = deviceScanner;
        this.devices = list;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        // A nonzero code or a payload that is not a List counts as failure, so the manager is
        // never called for that result.
        if (i != 0 || !(obj instanceof List)) {
            Logger4.warn(true, AddBleDeviceManager.TAG, "getBleRegisteredDevice onResult fail");
            return;
        }
        Logger4.info(true, AddBleDeviceManager.TAG, "getBleRegisteredDevice");
        this.scanner.addRegisteredDevices(JsonConvertUtil.asList(obj, HiLinkDeviceEntity.class), this.devices);
    }
}

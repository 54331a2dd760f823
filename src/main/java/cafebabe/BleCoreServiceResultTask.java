/*
 * Parses a JSON array of BLE scan results from the core service into AddBleDeviceInfo entries and
 * drops devices that are already known, using a rule chosen by product type. The kept devices go
 * to the scan listener. Each run reads the registered-id list of the given BleHiLinkDeviceManager
 * and the bonded and local-device state held by InterconnectDeviceManager. A missing device
 * profile triggers a version refresh but does not stop the device from being kept. Kept devices
 * are reported and the listener is called once per run, and only when at least one device
 * survives.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * handle ble core service result task
 *
 */
public final class BleCoreServiceResultTask implements Runnable {
    final String jsonResult;

    final ScanListener listener;

    final BleHiLinkDeviceManager manager;

    /**
     * construct
     *
     * @param manager BleHiLinkDeviceManager instance
     * @param jsonResult json result
     * @param listener scan listener
     */
    public BleCoreServiceResultTask(BleHiLinkDeviceManager manager, String jsonResult,
                             ScanListener listener) {
        this.manager = manager;
        this.jsonResult = jsonResult;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // An empty result or a missing listener ends the run with only a log line, so nothing is
        // reported.
        if (TextUtils.isEmpty(jsonResult) || listener == null) {
            Logger.printLog(true, BleHiLinkDeviceManager.TAG, "handleCoreServiceResult wrong para");
            return;
        }
        JSONArray jsonArray = JSONArray.parseArray(jsonResult);
        if (jsonArray == null || jsonArray.size() == 0) {
            return;
        }
        List<AddDeviceInfo> output = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSON item = jsonArray.getJSONObject(i);
            if (item == null) {
                continue;
            }
            AddBleDeviceInfo devInfoBase = null;
            // A malformed element is logged and skipped, so the rest of the batch is still
            // processed.
            try {
                devInfoBase = item.toJavaObject(AddBleDeviceInfo.class);
            } catch (JSONException e) {
                Logger.printError(true, BleHiLinkDeviceManager.TAG, "handleCoreServiceResult exception");
            }
            if (devInfoBase == null) {
                continue;
            }
            String mac = devInfoBase.getMac();
            String productId = devInfoBase.getProductId();
            boolean isRegistered = manager.isRegistered(mac);
            InterconnectDeviceManager.getInstance();
            boolean isExistedLocalDevice = InterconnectDeviceManager.isExistedLocalDevice(mac);
            boolean isBonded = BleHiLinkDeviceManager.isBondedBluetooth(mac);
            Logger.debug(true, BleHiLinkDeviceManager.TAG,
                "handleCoreServiceResult id ", productId, ", isRegistered ", isRegistered,
                ", isBonded ", isBonded, ", isLocalExited ", isExistedLocalDevice);
            // Interconnect products that are registered or stored locally are kept only if bonded,
            // and are then tagged "bluetooth_bonded". Unknown interconnect products pass untagged.
            // Register-net-config products are dropped when registered or bonded. Any other
            // product is dropped only when registered. Example: an interconnect product whose MAC
            // is registered but not bonded is skipped.
            if (ProductUtils.isInterconnectDevice(productId)) {
                if (isRegistered || isExistedLocalDevice) {
                    if (!isBonded) {
                        Logger.printLog(true, BleHiLinkDeviceManager.TAG,
                            "handleCoreServiceResult ", productId, " not bonded, return");
                        continue;
                    }
                    devInfoBase.setInterconnectDiscoverType("bluetooth_bonded");
                }
            } else if (ProductUtils.isBleRegisterNetConfigType(productId)) {
                if (isRegistered || isBonded) {
                    Logger.printLog(true, BleHiLinkDeviceManager.TAG,
                        "handleCoreServiceResult ", productId, " existed, return");
                    continue;
                }
            } else if (isRegistered) {
                Logger.printLog(true, BleHiLinkDeviceManager.TAG,
                    "handleCoreServiceResult ", productId, " registered, return");
                continue;
            }
            Logger.debug(true, BleHiLinkDeviceManager.TAG, "setBleDeviceProfileToDb------", productId);

            // The profile refresh is only requested here; the device is added to the output
            // whether or not its profile is present yet.
            if (!DeviceProfileManager.hasDeviceProfile(productId)) {
                Logger.debug(true, BleHiLinkDeviceManager.TAG,
                    "handleCoreServiceResult ", productId, " download profile");
                DeviceConfigManager.refreshDeviceVersion(productId);
            }
            output.add(devInfoBase);
        }
        // Accessory reporting and the listener callback both receive the same list, and only for a
        // non-empty batch.
        if (!output.isEmpty()) {
            BleHiLinkDeviceManager.reportAccessoryBluetoothDevices(output);
            listener.onDevicesFound(output);
        }
    }
}

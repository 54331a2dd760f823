/*
 * Turns a JSON array of devices returned by a core service query into reports for the listener.
 * Each element becomes an AddBleDeviceInfo and is checked against the scanner's registered list,
 * local interconnect data and bonded devices, with rules that depend on the product's kind.
 * Survivors are reported in one batch. Unlike reportDevices, this neither reads nor updates
 * reportedDevices, so the same device can be reported by both.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理扫描core服务的结果task
 */
final class CoreServiceResultTask implements Runnable {
    private final int errCode;
    private final String coreResponseJson;
    private final ScanListener callback;
    private final BleDeviceScanner outer2;

    CoreServiceResultTask(BleDeviceScanner outer, int errCode, String coreResponseJson,
                                  ScanListener callback) {
        this.outer2 = outer;
        this.errCode = errCode;
        this.coreResponseJson = coreResponseJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A non-zero error code ends the task with only a log.
        if (errCode != 0) {
            // 查询错误结果
            LogUtil.warn(true, BleDeviceScanner.TAG, "handleCoreServiceResult errCode ", errCode);
            return;
        }
        if (TextUtils.isEmpty(coreResponseJson) || callback == null) {
            LogUtil.warn(true, BleDeviceScanner.TAG, "handleCoreServiceResult wrong para");
            return;
        }
        JSONArray jsonArray = JSONArray.parseArray(coreResponseJson);
        if (jsonArray == null || jsonArray.size() == 0) {
            return;
        }
        List<AddDeviceInfo> bluetoothDeviceEntityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSON jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject == null) {
                continue;
            }
            AddBleDeviceInfo bleDeviceEntity = jsonObject.toJavaObject(AddBleDeviceInfo.class);
            if (bleDeviceEntity == null) {
                continue;
            }
            String mac = bleDeviceEntity.getMac();
            String productId = bleDeviceEntity.getProductId();
            boolean isRegistered = outer2.isRegistered(mac);
            boolean isLocalExited = InterconnectDeviceManager.getInstance().isExistedLocalDevice(mac);
            boolean isBonded = BleDeviceScanner.isBonded(mac);
            LogUtil.info(true, BleDeviceScanner.TAG, "handleCoreServiceResult id ", productId,
                ", isRegistered ", isRegistered, ", isBonded ", isBonded, ", isLocalExited ", isLocalExited);

            // Interconnect products are reported even when registered or stored locally, marked as
            // bonded; bleRegister products are dropped when registered or bonded; any other
            // product is dropped only when registered.
            if (ProductUtils.isInterconnectDevice(productId)) {
                if (isRegistered || isLocalExited) {
                    // 已注册或本地已存在的互联设备标记为已绑定
                    bleDeviceEntity.setInterconnectDiscoverType("bluetooth_bonded");
                }
            } else if (ProductUtils.isBleRegisterNetConfigType(productId)) {
                // 已注册或已绑定时不再处理
                if (isRegistered || isBonded) {
                    continue;
                }
            } else if (isRegistered) {
                // 非互联设备已注册
                LogUtil.warn(true, BleDeviceScanner.TAG, "handleCoreServiceResult registered, return");
                continue;
            }

            // A missing profile starts a download but, unlike isAllowFoundScanResult, does not
            // hide the device.
            if (!BleDeviceScanner.hasDeviceProfile(productId)) {
                LogUtil.info(true, BleDeviceScanner.TAG, "handleCoreServiceResult ", productId, " download profile");
                DeviceConfigManager.refreshDeviceVersion(productId);
            }
            bluetoothDeviceEntityList.add(bleDeviceEntity);
        }

        if (!bluetoothDeviceEntityList.isEmpty()) {
            // 上报结果
            BleDeviceScanner.logReportedDevices(bluetoothDeviceEntityList);
            callback.onDevicesFound(bluetoothDeviceEntityList);
        }
    }
}

/*
 * Finds the original device id after the local HiLink device list is fetched: it matches each
 * entry's MAC against the given MAC, ignoring colons and case, and stores the id of the first
 * match in AddDeviceManager2.originalDeviceId. If no entry matches, or the call or conversion
 * fails, the field is left unchanged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * 获取原始设备Id的回调函数
 */
final class OriginalDeviceIdCallback implements ResultCallback<Object> {
    final String deviceMac;
    final AddDeviceManager2 addDeviceManager;

    OriginalDeviceIdCallback(AddDeviceManager2 addDeviceManager2, String mac) {
        this.addDeviceManager = addDeviceManager2;
        this.deviceMac = mac;
    }

    /**
     * 获取原始设备Id成功后提取原始设备Id
     *
     * @param errorCode 错误码
     * @param message   错误信息
     * @param obj       包含所有设备信息的对象
     */
    @Override
    public final void onResult(int errorCode, String message, Object obj) {
        // A failed call or a null result is only logged; originalDeviceId keeps whatever value it
        // had.
        if (obj == null || errorCode != 0) {
            Logger4.error(true, AddDeviceManager2.TAG, " get original deviceId, getAllHiLinkDevicesFromLocal fail");
            return;
        }
        Logger4.info(true, AddDeviceManager2.TAG, " getAllHiLinkDevicesFromLocal success");
        String devMac;
        try {
            // Conversion to entity list; a ClassCastException from it is caught below and only
            // logged.
            List<HiLinkDeviceEntity> deviceList = JsonConvertUtil.asList(obj, HiLinkDeviceEntity.class);
            if (deviceList.isEmpty()) {
                Logger4.warn(true, AddDeviceManager2.TAG, "deviceList is empty");
                return;
            }
            // Both sides are compared with colons removed, so "aa:bb:cc:dd:ee:ff" matches a stored
            // "AABBCCDDEEFF".
            devMac = AppConfig.removeColons(this.deviceMac);
            if (devMac == null) {
                Logger4.warn(true, AddDeviceManager2.TAG, "devMac is null");
                return;
            }

            for (HiLinkDeviceEntity deviceEntity : deviceList) {
                if (deviceEntity == null) {
                    Logger4.warn(true, AddDeviceManager2.TAG, "deviceEntity is null");
                } else {
                    String deviceId = deviceEntity.getDeviceId();
                    DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                    // Entries without device info or without an id are skipped, since they cannot
                    // give a usable match.
                    if (deviceInfoEntity != null && deviceId != null) {
                        Logger4.info(true, AddDeviceManager2.TAG, " mac = ",
                                DataFuzzer.fuzzyData(deviceInfoEntity.getMac()), ", status :",
                                deviceEntity.getStatus());
                        // devMac was checked non-null above, so an entry whose MAC strips to null
                        // just fails the comparison.
                        if (devMac.equalsIgnoreCase(AppConfig.removeColons(deviceInfoEntity.getMac()))) {
                            this.addDeviceManager.originalDeviceId = deviceId;
                            Logger4.info(true, AddDeviceManager2.TAG, " getAllHiLinkDevicesFromLocal original deviceId: ", DataFuzzer.fuzzyData(deviceId));
                            return;
                        }
                    }
                }
            }
        } catch (ClassCastException e) {
            Logger4.error(true, AddDeviceManager2.TAG, "checkOriginalRegisterDeviceId exception");
        }
    }
}

package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * DeviceScanner.getBleDeviceMacAddressList: loads the locally stored HiLink devices and lets the
 * scanner fill macList with the registered BLE MACs/serial numbers.
 */
final class BleMacListQueryTask implements Runnable {
    private final DeviceScanner scanner;
    private final List<String> macList;

    BleMacListQueryTask(DeviceScanner scanner, List<String> macList) {
        this.scanner = scanner;
        this.macList = macList;
    }

    @Override
    public final void run() {
        CommControl.getAllHilinkDevicesFromLocal(new ResultCallback() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                // On failure the list stays empty, so no device counts as registered.
                if (errorCode == 0 && data instanceof List) {
                    scanner.setBleDeviceMacAddressList(
                        ObjectConverter.convertToList(data, HiLinkDeviceEntity.class), macList);
                } else {
                    LogUtil2.warn(true, DeviceScanner.logTag, "getBleRegisteredDevice onResult fail");
                }
            }
        });
    }
}

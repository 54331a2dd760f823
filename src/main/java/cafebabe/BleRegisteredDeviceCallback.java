/*
 * Receives the result of the local HiLink device query started by refreshRegisteredMacs and, on
 * success, fills that call's new list through setBleDeviceMacAddressList. On a non-zero error code
 * or a non-list result the list stays empty, so registration checks against it find nothing.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

final class BleRegisteredDeviceCallback implements ResultCallback20 {
    private final BleDeviceScanner outer3;
    private final List registeredList;

    BleRegisteredDeviceCallback(BleDeviceScanner outer, List list) {
        this.outer3 = outer;
        this.registeredList = list;
    }

    @Override
    public final void onResult(int errorId, String errorInfo, Object object) {
        if (errorId == 0 && (object instanceof List)) {
            BleDeviceScanner.saveAndPrintLog(BleDeviceScanner.TAG, "getBleRegisteredDevice");
            List<HiLinkDeviceEntity> deviceEntityList = ObjectConverter.convertToList(object,
                HiLinkDeviceEntity.class);
            outer3.setBleDeviceMacAddressList(deviceEntityList, registeredList);
        } else {
            LogUtil.warn(true, BleDeviceScanner.TAG, "getBleRegisteredDevice onResult fail");
        }
    }
}

/*
 * Handles the cloud reply that lists home devices and posts whether the handler's devId is among
 * them. A zero code or a null payload returns without posting any event. Otherwise the payload is
 * converted to device entities. "check_devid_load_device_success" is posted when the id is found,
 * and "check_devid_load_device_fail" when the list is empty or does not contain it.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

final class CheckDevIdDevicesCallback implements ResultCallback20 {
    final MainEventHandler mainEventHandler;

    CheckDevIdDevicesCallback(MainEventHandler mainEventHandler) {
        this.mainEventHandler = mainEventHandler;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        if (obj == null || i == 0) {
            return;
        }
        Logger.printLog(true, MainEventHandler.TAG, " CHECK_DEVICE_ID_VALID_SUCCESS : getHomeLinkeDevices from cloud Success");
        try {
            List object2List = ObjectConverter.convertToList(obj, HiLinkDeviceEntity.class);
            if (object2List.size() > 0) {
                // A result of -1 means no entry matched devId.
                if (DeviceIndexUtil.findDeviceIndex(this.mainEventHandler.devId, object2List) == -1) {
                    Logger.printLog(true, MainEventHandler.TAG, "CHECK_DEVICE_ID_VALID_SUCCESS : there is not this device from cloud");
                    EventBus.post(new EventBus.Event2("check_devid_load_device_fail"));
                } else {
                    Logger.printLog(true, MainEventHandler.TAG, "CHECK_DEVICE_ID_VALID_SUCCESS : get this device data success");
                    EventBus.post(new EventBus.Event2("check_devid_load_device_success"));
                }
            } else {
                Logger.printLog(true, MainEventHandler.TAG, "CHECK_DEVICE_ID_VALID_SUCCESS : ", "deviceList is Empty, there is not this device from cloud");
                EventBus.post(new EventBus.Event2("check_devid_load_device_fail"));
            }
        } catch (ClassCastException unused) {
            Logger.printError(false, MainEventHandler.TAG, "handleCheckDeviceIdValidSuccess cast exception");
        }
    }
}

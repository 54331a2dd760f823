/*
 * Handles each poll reply scheduled by DeviceRegisterManager. It scans the returned devices and
 * skips the entry whose id equals registeredDeviceId. The first entry that isNewDeviceAdd accepts
 * and that reports status "online" triggers updateDeviceAddSuccess. A failed or empty reply is
 * ignored, and the next poll 5 seconds later tries again.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

final class RegisterStatusCallback implements ResultCallback20 {
    final DeviceRegisterManager manager;

    RegisterStatusCallback(DeviceRegisterManager deviceRegisterManager) {
        this.manager = deviceRegisterManager;
    }

    @Override
    public final void onResult(int code, String msg, Object data) {
        if (data != null && code == 0) {
            Logger3.info(DeviceRegisterManager.TAG, " getHomeHiLinkDevices success");
            try {
                List<HiLinkDeviceEntity> deviceList = ObjectConverter.convertToList(data, HiLinkDeviceEntity.class);
                if (deviceList == null || deviceList.isEmpty()) {
                    Logger.printLog(true, DeviceRegisterManager.TAG, "deviceEntities is null or the size is less than or equal to zero");
                    return;
                }
                for (HiLinkDeviceEntity hiLinkDeviceEntity : deviceList) {
                    if (hiLinkDeviceEntity != null) {
                        hiLinkDeviceEntity.getStatus();
                        boolean isOriginalDevice = false;
                        // While registeredDeviceId is null, no device is excluded as the original.
                        if (this.manager.registeredDeviceId != null) {
                            isOriginalDevice = TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), this.manager.registeredDeviceId);
                        }
                        if (isOriginalDevice) {
                            Logger.printLog(true, DeviceRegisterManager.TAG, "checkDeviceRegisterStatus original device id");
                        } else if (this.manager.isNewDeviceAdd(hiLinkDeviceEntity) && "online".equals(hiLinkDeviceEntity.getStatus())) {
                            this.manager.addDeviceInfo.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                            this.manager.updateDeviceAddSuccess(this.manager.addDeviceInfo, hiLinkDeviceEntity.getDeviceInfo());
                            // Stops after the first accepted device, so a duplicate entry in the
                            // list cannot trigger a second hand-off.
                            return;
                        }
                    }
                }
            } catch (ClassCastException e) {
                Logger.printError(true, DeviceRegisterManager.TAG, " RegisterStatus ClassCastException");
            }
        }
    }
}

package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Feeds a successful device-info reply into the given binder.
 */
public final class DeviceInfoCallback4 implements ResponseCallback4 {
    final DeviceBinder deviceBinder;

    public DeviceInfoCallback4(DeviceBinder deviceBinder) {
        this.deviceBinder = deviceBinder;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Other model types and non-zero error codes are dropped, so nothing is cached and nothing
        // is bound.
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            if (baseEntityModel.errorCode != 0) {
                return;
            }
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
            EntityCache.saveEntity("device-info", deviceInfoEntityModel);
            this.deviceBinder.bindDeviceInfo(deviceInfoEntityModel);
        }
    }
}

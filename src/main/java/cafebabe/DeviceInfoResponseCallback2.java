package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备信息查询回调，返回设备序列号
 *
 */
public final class DeviceInfoResponseCallback2 implements ResponseCallback4 {
    /**
     * 序列号回调
     */
    final HomeCurrentDeviceUtils.StringResponseCallback callback;

    public DeviceInfoResponseCallback2(HomeCurrentDeviceUtils.StringResponseCallback mCallback) {
        this.callback = mCallback;
    }

    @Override
    public final void onResponse(BaseEntityModel responseEntityModel) {
        // A successful response is cached as "device-info" for the WiFi 6 and capability checks.
        // Only hash type 0 passes the serial on, and other types get no callback. Failures get
        // null.
        if ((responseEntityModel instanceof DeviceInfoEntityModel)
            && (responseEntityModel.errorCode == 0)) {
            EntityCache.putEntity("device-info", responseEntityModel);
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) responseEntityModel;
            if (deviceInfoEntityModel.getSnHashType() == 0) {
                callback.onResponse(deviceInfoEntityModel.getSerialNumber());
            }
        } else {
            callback.onResponse(null);
        }
    }
}

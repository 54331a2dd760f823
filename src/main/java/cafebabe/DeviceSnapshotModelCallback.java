/*
 * Handles the home device-list reply used for communication type 2. A model with errorCode -2 and
 * retries left re-issues the request through getSingleDevice. Otherwise a device-list model is
 * searched for deviceId through callbackMatchingDevice, which reports and caches the match. A null
 * model, another model type, an empty list, no match or any other error code all end in -1.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkDeviceListEntityModel;

import java.util.List;

final class DeviceSnapshotModelCallback implements ResponseCallback4 {
    final int retryCount;
    final String homeId;
    final String deviceId;
    final CommunicationCallback callback;
    final String lastId;

    DeviceSnapshotModelCallback(int retryCount, String homeId, String deviceId, CommunicationCallback callback,
        String lastId) {
        this.retryCount = retryCount;
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.callback = callback;
        this.lastId = lastId;
    }

    @Override
    public void onResponse(BaseEntityModel baseEntityModel) {
        // Only errorCode -2 is retried; other error codes fall through to the list check below.
        if (baseEntityModel != null && baseEntityModel.errorCode == -2 && this.retryCount > 0) {
            DeviceCommunicationControl.getInstance().getSingleDevice(this.homeId, this.deviceId, this.callback,
                this.retryCount);
        } else {
            if (baseEntityModel instanceof HiLinkDeviceListEntityModel) {
                List<HilinkDeviceEntity> phones = ((HiLinkDeviceListEntityModel) baseEntityModel).getHiLinkDeviceEntities();
                if (phones != null && !phones.isEmpty()) {
                    if (DeviceCommunicateControl.callbackMatchingDevice(phones, this.deviceId, this.callback, this.lastId,
                        this.homeId)) {
                        return;
                    }
                }
            }
            // Reached for every outcome in which callbackMatchingDevice did not report a device.
            this.callback.onResult(-1, "Error", "getDeviceSnapshot");
        }
    }
}

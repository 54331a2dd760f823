/*
 * Handles the cloud reply for one device snapshot. A String body is parsed into a device entity,
 * which is reported with 0 before its services are copied into the cached entry under LOCK. A
 * failure with code -2, or code 0 taken as -2, is retried through getSingleDevice while retryCount
 * is positive; other outcomes are reported as errors.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

final class DeviceSnapshotCallback implements RequestCallback2 {
    final CommunicationCallback callback;
    final String lastId;
    final String homeId;
    final String deviceId;
    final int retryCount;

    DeviceSnapshotCallback(CommunicationCallback callback, String lastId, String homeId, String deviceId, int retryCount) {
        this.callback = callback;
        this.lastId = lastId;
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.retryCount = retryCount;
    }

    @Override
    public <T> void onRequestSuccess(int resultCode, T obj) {
        HilinkDeviceEntity deviceEntity = null;
        // Only a String payload is parsed; any other payload type, or JSON that does not parse, is
        // reported as -1.
        if (obj instanceof String) {
            deviceEntity = JsonUtil4.parseObject((String) obj, HilinkDeviceEntity.class);
        }
        if (deviceEntity != null) {
            CommonLibUtils.formatStringByStar(deviceEntity.toString());
            callback.onResult(0, "OK", deviceEntity);
            synchronized (DeviceCommunicateControl.LOCK) {
                DeviceCommunicateControl.updateCachedDeviceServices(deviceEntity, lastId, homeId, deviceId);
            }
        } else {
            callback.onResult(-1, "Error", "getDeviceSnapshot");
        }
    }

    @Override
    public <T> void onRequestFailure(int errCode, T msg) {
        // Example: errCode 0 with retryCount 2 becomes -2 and triggers a retry; errCode -3 is
        // reported as -3 whatever the retry count.
        int transformedErrCode = errCode == 0 ? -2 : errCode;
        if (transformedErrCode == -2 && retryCount > 0) {
            // retryCount is passed on unchanged; getSingleDevice receives the same callback and
            // retry count.
            DeviceCommunicationControl.getInstance().getSingleDevice(this.homeId, this.deviceId, this.callback,
                this.retryCount);
        } else {
            callback.onResult(transformedErrCode, "Error", "getDeviceSnapshot");
        }
    }
}

/*
 * Handles the cloud reply to a device rename. On code 200 it writes the new name into the cached
 * device entry under the shared LOCK, records the changed entry through the device control, then
 * reports 0 with the response data. Other codes give -1 with errorTag, and failures give their
 * code with 0 turned into -2.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.ModifyDeviceNameEntity;

final class DeviceNameModifyCallback implements RequestCallback2 {
    final String lastId;
    final String homeId;
    final String deviceId;
    final ModifyDeviceNameEntity nameEntity;
    final CommunicationCallback callback;
    final String errorTag;

    DeviceNameModifyCallback(String lastId, String homeId, String deviceId, ModifyDeviceNameEntity entity,
        CommunicationCallback callback, String errorTag) {
        this.lastId = lastId;
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.nameEntity = entity;
        this.callback = callback;
        this.errorTag = errorTag;
    }

    @Override
    public <T> void onRequestSuccess(int resultCode, T successData) {
        if (resultCode == 200) {
            // The cached entry is read, changed and recorded inside LOCK so a concurrent service
            // refresh of the same device cannot overwrite the new name.
            synchronized (DeviceCommunicateControl.LOCK) {
                String jsonString = CommonUtil2.queryHomeData(lastId, homeId, deviceId);
                HilinkDeviceEntity deviceEntity;
                if (jsonString != null
                    && null != (deviceEntity = JsonUtil4.parseObject(jsonString, HilinkDeviceEntity.class))) {
                    // The name comes from the request body, not from the response.
                    deviceEntity.setDevName(nameEntity.getName());
                    String id = deviceEntity.getDeviceId();
                    long roomId = deviceEntity.getRoomId();
                    String jsonTxt = JSON.toJSONString(deviceEntity);
                    if (DeviceControlHolder.deviceControl != null) {
                        // Device id and room id are taken from the cached entity rather than from
                        // the fields of this callback.
                        DeviceControlHolder.deviceControl.recordDeviceEvent(lastId, homeId, id, roomId, jsonTxt);
                    }
                }
            }
            // Success is reported even when no cached entry exists or no device control is set;
            // only the cache update is skipped.
            callback.onResult(0, "OK", successData);
        } else {
            callback.onResult(-1, "Error", errorTag);
        }
    }

    @Override
    public <T> void onRequestFailure(int errCode, T msg) {
        // A zero failure code is turned into -2 so it cannot be read as success.
        if (errCode == 0) {
            errCode = -2;
        }
        callback.onResult(errCode, "Error", errorTag);
    }
}

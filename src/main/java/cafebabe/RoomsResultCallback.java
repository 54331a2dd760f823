package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.entity.CreatedRoomsCloudEntity;

final class RoomsResultCallback implements ResultCallback {
    final DeviceRequest callback;
    final DeviceManager3 roomManager;

    RoomsResultCallback(DeviceManager3 deviceManager, DeviceRequest deviceRequest) {
        this.roomManager = deviceManager;
        this.callback = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        // The result is cast to CreatedRoomsCloudEntity. Null passes through, and any other type
        // throws ClassCastException.
        DeviceManager3.notifyResult(this.callback, i, str, (CreatedRoomsCloudEntity) obj);
    }
}

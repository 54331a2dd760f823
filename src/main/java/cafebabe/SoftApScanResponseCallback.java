package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Answer to one soft-AP CoAP scan probe; handed unchanged to the manager's scan handling.
 */
final class SoftApScanResponseCallback implements EntityCallback {
    private final AddSoftApDeviceManager manager;

    SoftApScanResponseCallback(AddSoftApDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(BaseEntityModel entityResponseModel) {
        AddSoftApDeviceManager.dealWithScanSoftApDevice(manager, entityResponseModel);
    }
}

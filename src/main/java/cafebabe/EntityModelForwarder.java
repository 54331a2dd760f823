/*
 * Adapts EntityCallback to AddSoftApDeviceManager: each response model goes, with the stored
 * manager, to its static dealWithDiscoverSoftApDevice.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

final class EntityModelForwarder implements EntityCallback {
    private final AddSoftApDeviceManager host;

    public EntityModelForwarder(AddSoftApDeviceManager host) {
        this.host = host;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        AddSoftApDeviceManager.dealWithDiscoverSoftApDevice(this.host, baseEntityModel);
    }
}

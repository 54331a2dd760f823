/*
 * Forwards each entity response to AddSoftApDeviceManager.dealWithScanSoftApDevice, together with
 * the manager it was built with.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

final class ModelCallbackAdapter implements EntityCallback {
    private final AddSoftApDeviceManager owner;

    public ModelCallbackAdapter(AddSoftApDeviceManager addSoftApDeviceManager) {
        this.owner = addSoftApDeviceManager;
    }

    @Override // cafebabe.EntityCallback
    public final void onResponse(BaseEntityModel baseEntityModel) {
        AddSoftApDeviceManager.dealWithScanSoftApDevice(this.owner, baseEntityModel);
    }
}

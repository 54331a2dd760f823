/*
 * Forwards each device response entity to AddDeviceManager2.handleDeviceResponse together with the
 * manager instance given at construction, adding no filtering or logic of its own.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Found device listener
 *
 */
final class AddDeviceResponseListener implements ResponseListener {
    /**
     * External incoming class parameter AddDeviceManager2
     */
    final AddDeviceManager2 addDeviceManager;

    AddDeviceResponseListener(AddDeviceManager2 addDeviceManager) {
        this.addDeviceManager = addDeviceManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        AddDeviceManager2.handleDeviceResponse(addDeviceManager, baseEntityModel);
    }
}

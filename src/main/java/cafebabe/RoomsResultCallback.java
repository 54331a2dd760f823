/*
 * Forwards each result to AiLifeCoreServiceBinder.sendCallbackResult with the stored CommCallback,
 * casting the payload to CreatedRoomsCloudEntity first. A null payload passes the cast; any other
 * type throws ClassCastException.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.entity.CreatedRoomsCloudEntity;

final class RoomsResultCallback implements ResultCallback {
    final CommCallback callback;
    final AiLifeCoreServiceBinder roomManager;

    RoomsResultCallback(AiLifeCoreServiceBinder deviceManager, CommCallback deviceRequest) {
        this.roomManager = deviceManager;
        this.callback = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, (CreatedRoomsCloudEntity) obj);
    }
}

package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

/**
 * Session-create reply of AddDeviceManager2's registration: no reply resends (retries left),
 * errcode 0 goes on with the session, anything else fails the registration.
 */
final class CreateSessionCallback implements CoapResponseCallback {
    private final AddDeviceManager2 manager;
    private final CoapSessionInfo coapSessionInfo;
    private final String deviceIp;
    private final int retry;

    CreateSessionCallback(AddDeviceManager2 manager, CoapSessionInfo coapSessionInfo, String deviceIp, int retry) {
        this.manager = manager;
        this.coapSessionInfo = coapSessionInfo;
        this.deviceIp = deviceIp;
        this.retry = retry;
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        if (response == null) {
            AddDeviceManager2.onCreateSessionNoResponse(manager, retry - 1, coapSessionInfo);
            return;
        }
        if (response instanceof CoapSessionResponseEntityModel) {
            CoapSessionResponseEntityModel model = (CoapSessionResponseEntityModel) response;
            if (model.getErrcode() == 0) {
                AddDeviceManager2.onCreateSessionSuccess(manager, model, coapSessionInfo, deviceIp);
            } else {
                AddDeviceManager2.onCreateSessionFailure(manager, model.getErrcode());
            }
            return;
        }
        AddDeviceManager2.onCreateSessionFailure(manager, null);
    }
}

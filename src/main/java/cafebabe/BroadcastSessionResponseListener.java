package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Reply of the broadcast session-create request (sent from the phone's address appIp); handed to
 * the session reply handler, which merges it with the unicast reply.
 */
final class BroadcastSessionResponseListener implements EntityCallback {
    private final CoapSender sender;
    private final String appIp;
    private final CoapResponseCallback responseHandler;

    BroadcastSessionResponseListener(CoapSender sender, String appIp, CoapResponseCallback responseHandler) {
        this.sender = sender;
        this.appIp = appIp;
        this.responseHandler = responseHandler;
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        Logger4.info(true, CoapSender.TAG, "broadcast session reply, app ip ", DataFuzzer.fuzzyData(appIp));
        if (responseHandler != null) {
            responseHandler.onResponse(response);
        }
    }
}

package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Reply of the unicast session-create request (port 5683); handed to the session reply handler,
 * which merges it with the broadcast reply (null = no answer).
 */
final class SessionResponseListener implements EntityCallback {
    private final CoapSender sender;
    private final CoapResponseCallback responseHandler;

    SessionResponseListener(CoapSender sender, CoapResponseCallback responseHandler) {
        this.sender = sender;
        this.responseHandler = responseHandler;
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        Logger4.info(true, CoapSender.TAG, "unicast session reply");
        if (responseHandler != null) {
            responseHandler.onResponse(response);
        }
    }
}

/*
 * Passes the response body of a CoAP SPEKE entity model to the result handler; any other response,
 * including null, is only logged as invalid, and the handler is never called.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

final class SpekeResponseCallback2 implements EntityCallback {

    final ResultForwarder7 session;
    final AsyncCallbacks.ResultHandler callback;

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        if (entityModel instanceof CoapSpekeEntityModel) {
            callback.deliver(((CoapSpekeEntityModel) entityModel).getResponseBody());

            return;
        }
        Logger4.warn(true, WifiConnector.TAG, "toPeerData response is invalid");
    }

    SpekeResponseCallback2(ResultForwarder7 session, AsyncCallbacks.ResultHandler callback) {
        this.session = session;
        this.callback = callback;
    }
}

/*
 * Adapts a CoAP control response to the SPEKE negotiation: only a CoapSpekeEntityModel's response
 * body is forwarded, with the stored callback, to processSpekeResponse, while any other response
 * is logged and dropped.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

final class CoapSpekeCallback implements ControlCallback {

    final SecurityNegotiateManager.SpekeCallback spekeCallback;

    CoapSpekeCallback(SecurityNegotiateManager.SpekeCallback spekeCallback) {
        this.spekeCallback = spekeCallback;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response also fails the instanceof test, so the stored callback is not invoked at
        // all in that case.
        if (!(baseEntityModel instanceof CoapSpekeEntityModel)) {
            Logger4.error(true, "SecurityNegotiateManager", "CoapSpekeCallback response is invalid");
        } else {
            SecurityNegotiateManager.SpekeCallback.processSpekeResponse(this.spekeCallback,
                    ((CoapSpekeEntityModel) baseEntityModel).getResponseBody());
        }
    }
}

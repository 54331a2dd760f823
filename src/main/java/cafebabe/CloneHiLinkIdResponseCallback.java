/*
 * Handles the reply to a clone-id request: onResponse checks that the model is a
 * CoapCloneHiLinkIdEntityModel and otherwise logs an error and stops. On success it hands the
 * response body, with the stored callback, to the static processCloneHiLinkIdResponse.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapCloneHiLinkIdEntityModel;

final class CloneHiLinkIdResponseCallback implements EntityCallback {

    final SecurityNegotiateManager.CloneHiLinkIdCallback securityNegotiator;

    CloneHiLinkIdResponseCallback(SecurityNegotiateManager.CloneHiLinkIdCallback securityNegotiator) {
        this.securityNegotiator = securityNegotiator;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null model also fails instanceof, so a null reply takes this error branch and never
        // reaches the callback.
        if (!(baseEntityModel instanceof CoapCloneHiLinkIdEntityModel)) {
            LogUtil2.error(true, "SecurityNegotiateManager",
                "processCloneHiLinkIdResponse response is invalid");
            return;
        }

        SecurityNegotiateManager.CloneHiLinkIdCallback.processCloneHiLinkIdResponse(securityNegotiator,
            ((CoapCloneHiLinkIdEntityModel) baseEntityModel).getResponseBody());
    }
}

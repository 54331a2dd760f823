package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapCloneHiLinkIdEntityModel;

/**
 * Answer of the device to a clone-HiLink-id post: its body goes on to the key-agreement step of
 * the waiting CloneHiLinkIdCallback. Any other answer (or none) is only logged.
 */
final class CoapCloneHiLinkIdCallback implements EntityCallback {
    private final SecurityNegotiateManager.CloneHiLinkIdCallback owner;

    CoapCloneHiLinkIdCallback(SecurityNegotiateManager.CloneHiLinkIdCallback cloneHiLinkIdCallback) {
        this.owner = cloneHiLinkIdCallback;
    }

    @Override
    public void onResponse(BaseEntityModel entityResponseModel) {
        if (!(entityResponseModel instanceof CoapCloneHiLinkIdEntityModel)) {
            LogUtil2.error(true, "SecurityNegotiateManager", "CoapCloneHiLinkIdCallback response invalid");
            return;
        }
        String responseBody = ((CoapCloneHiLinkIdEntityModel) entityResponseModel).getResponseBody();
        SecurityNegotiateManager.CloneHiLinkIdCallback.processCloneHiLinkIdResponse(owner, responseBody);
    }
}

/*
 * Forwards every reply to the wrapped callback, with one change: a session response with error
 * code 0 has its app IP set to an empty string first. Null replies and other model types are
 * forwarded as they are, and the debug log entry follows the forwarding.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

public final class SessionResponseCallback implements ControlCallback {
    /**
     * 发起请求的CoapSender
     */
    final CoapSender coapSender;

    /**
     * 回调接口，接收请求结果
     */
    final ControlCallback callback;

    public SessionResponseCallback(CoapSender coapSender, ControlCallback controlCallBack) {
        this.coapSender = coapSender;
        callback = controlCallBack;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        if (model instanceof CoapSessionResponseEntityModel) {
            CoapSessionResponseEntityModel coapSessionResponseEntityModel = (CoapSessionResponseEntityModel) model;

            int errCode = coapSessionResponseEntityModel.getErrcode();
            Logger4.info(true, CoapSender.TAG, "createSessionInterface: response errCode is: ", errCode);
            if (errCode == 0) {
                // The model is changed in place, so the wrapped callback and any other holder of
                // it see the empty IP.
                coapSessionResponseEntityModel.setAppIp("");
            }
        }
        callback.onResponse(model);
        Logger4.debug(true, CoapSender.TAG, new Object[]{"createSessionInterface response"});
    }
}

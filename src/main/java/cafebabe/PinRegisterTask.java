/*
 * Runs one PIN registration over CoAP on whatever thread executes it. It prepares the shared pin
 * client, posts the builder's request while holding CoapClientManager.pinLock, parses the reply
 * with the same builder, and hands the result to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import org.eclipse.californium.core.CoapResponse;

final class PinRegisterTask implements Runnable {
    final BaseBuilder builder;

    final int requestType;

    final EntityCallback callback;

    PinRegisterTask(BaseBuilder builderObj, int type, EntityCallback callbackObj) {
        builder = builderObj;
        requestType = type;
        callback = callbackObj;
    }

    @Override
    public void run() {
        CoapClientManager.createPinClient(builder, requestType);
        CoapResponse holder = null;
        // The lock serializes posts on the shared pinClient across concurrent tasks.
        synchronized (CoapClientManager.pinLock) {
            holder = CoapClientManager.pinClient.post(builder.makeRequestStream(), 50);
        }
        BaseEntityModel entityModel = null;
        // A null response is logged, and the callback still runs with a null entity.
        if (holder != null) {
            entityModel = builder.makeResponseEntity(holder.getResponseText());
        } else {
            LogUtil.error(true, CoapClientManager.logTag, "postPinRegister: response is null");
        }
        callback.onResponse(entityModel);
    }
}

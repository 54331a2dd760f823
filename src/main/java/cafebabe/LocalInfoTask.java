package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import org.eclipse.californium.core.CoapResponse;

/**
 * POSTs an identify-code builder on the default client (port 5683) and always answers the
 * callback once, with null when no response arrives.
 */
final class LocalInfoTask implements Runnable {
    private final BaseBuilder builder;
    private final EntityCallback callback;

    LocalInfoTask(BaseBuilder builder, EntityCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void run() {
        BaseEntityModel entityModel = null;
        if (builder != null) {
            CoapResponse response;
            synchronized (CoapClientManager.defaultLock) {
                CoapClientManager.createDefaultClient(builder, 5683);
                response = CoapClientManager.defaultClient.postBuilder(builder);
            }
            if (response != null) {
                entityModel = builder.makeResponseEntity(response.getResponseText());
            } else {
                LogUtil2.error(true, CoapClientManager.logTag, "postBuilder: response is null");
            }
        }
        callback.onResponse(entityModel);
    }
}

/*
 * Runnable that posts the builder's request stream through the clone client to ipAddress port
 * 5685. It parses the response text with the same builder and passes the result, or null when no
 * response arrives, to the callback on the worker thread.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import org.eclipse.californium.core.CoapResponse;

final class PostRequestTask implements Runnable {
    final BaseBuilder builder;
    final int port;
    final EntityCallback callback;

    PostRequestTask(BaseBuilder baseBuilder, EntityCallback entityCallback) {
        this.builder = baseBuilder;
        this.port = 5685;
        this.callback = entityCallback;
    }

    @Override
    public final void run() {
        BaseEntityModel baseEntityModel = null;
        CoapResponse holder;
        CoapClientManager.createCloneHiLinkIdClient(this.builder, this.port);
        synchronized (CoapClientManager.cloneLock) {
            // cloneLock stops another thread from retargeting the shared client during the POST;
            // 50 is CoAP's content format for application/json.
            holder = CoapClientManager.cloneHiLinkIdClient.post(this.builder.makeRequestStream(), 50);
        }
        if (holder != null) {
            baseEntityModel = this.builder.makeResponseEntity(holder.getResponseText());
        } else {
            LogUtil2.error(true, CoapClientManager.logTag, "post: response is null");
        }
        this.callback.onResponse(baseEntityModel);
    }
}

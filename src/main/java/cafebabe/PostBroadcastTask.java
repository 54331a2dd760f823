/*
 * Runs one multicast POST: it makes sure the shared broadcast CoAP client exists for the builder,
 * sends the request built by the builder, parses the reply into an entity, and gives it to the
 * callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import org.eclipse.californium.core.CoapResponse;

/**
 * 组播POST请求发送任务
 */
final class PostBroadcastTask implements Runnable {
    /**
     * 数据信息体
     */
    final BaseBuilder builder;

    /**
     * 控制回调
     */
    final EntityCallback callback;

    PostBroadcastTask(final BaseBuilder builder, final EntityCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void run() {
        CoapClientManager.createBroadcastClient(this.builder);

        // Sending and the callback both run under broadcastLock, so only one broadcast exchange
        // uses the shared client at a time.
        synchronized (CoapClientManager.broadcastLock) {
            final CoapClient coapServer = CoapClientManager.broadcastClient;
            BaseEntityModel responseEntity = null;

            final String responseResult = this.builder.makeRequestStream();
            final CoapResponse coapResponseHolder = coapServer.post(responseResult, 50);
            if (coapResponseHolder != null) {
                responseEntity = this.builder.makeResponseEntity(coapResponseHolder.getResponseText());
            } else {
                Logger4.warn(true, CoapClientManager.logTag, "postBroadcast: response is null");
            }

            // The callback gets null when no reply arrived, and it runs while the lock is still
            // held.
            this.callback.onResponse(responseEntity);
        }
    }
}

package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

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
    final ControlCallback callback;

    PostBroadcastTask(final BaseBuilder builder, final ControlCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Prepares the shared broadcast client for this builder before the lock is taken.
        CoapClientManager.getResource(this.builder);

        // The broadcast client is shared. The lock serializes sends, and the callback also runs
        // under it, so a slow callback delays other broadcast posts.
        synchronized (CoapClientManager.broadcastLock) {
            final CoapServer coapServer = CoapClientManager.broadcastClient;
            BaseEntityModel responseEntity = null;

            final byte[] responseResult = this.builder.makeRequestStream();
            final CoapResponseHolder coapResponseHolder = coapServer.send(responseResult, 50);
            if (coapResponseHolder != null) {
                responseEntity = this.builder.makeResponseEntity(coapResponseHolder.response.getPayload());
            } else {
                Logger4.warn(true, CoapClientManager.logTag, "postBroadcast: response is null");
            }

            // Called with null when no response arrived.
            this.callback.onResponse(responseEntity);
        }
    }
}

package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import org.eclipse.californium.core.CoapResponse;

/**
 * 单播POST请求发送任务
 */
final class PostRequestTask2 implements Runnable {
    /**
     * 数据信息体
     */
    final BaseBuilder builder;

    final int type;

    /**
     * 控制回调
     */
    final EntityCallback callback;

    PostRequestTask2(final BaseBuilder builder, final int type, final EntityCallback callback) {
        this.builder = builder;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Creates or refreshes the shared default client for this builder and type, and sends on
        // it under defaultLock, so another request cannot retarget the client in between.
        BaseEntityModel responseEntity = null;
        final CoapResponse coapResponseHolder;
        synchronized (CoapClientManager.defaultLock) {
            CoapClientManager.createDefaultClient(this.builder, this.type);

            final CoapClient coapServer = CoapClientManager.defaultClient;
            final String responseResult = this.builder.makeRequestStream();
            coapResponseHolder = coapServer.post(responseResult, 50);
        }
        if (coapResponseHolder != null) {
            responseEntity = this.builder.makeResponseEntity(coapResponseHolder.getResponseText());
        } else {
            Logger4.error(true, CoapClientManager.logTag, "post: response is null");
        }

        // The callback always runs. It receives null when send returned no response holder, so
        // callers must handle a null entity.
        this.callback.onResponse(responseEntity);
    }
}

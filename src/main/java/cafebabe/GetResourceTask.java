package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;

/**
 * GETs the builder's resource on port 5683 and answers the callback on this worker thread; a
 * failed request answers an empty model.
 */
final class GetResourceTask implements Runnable {
    private final BaseBuilder builder;
    private final EntityCallback callback;

    GetResourceTask(BaseBuilder builder, EntityCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResponse(CoapClientManager.getResourceOrEmpty(builder));
    }
}

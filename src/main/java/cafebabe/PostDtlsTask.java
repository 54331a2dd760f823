package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.IOException;

import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.elements.exception.ConnectorException;

/**
 * POSTs the builder's request over DTLS (the PSK comes from the crypto parameters) and always
 * answers the callback once, with null when the request fails or no response arrives.
 */
final class PostDtlsTask implements Runnable {
    private final BaseBuilder builder;
    private final int port;
    private final CryptoParams cryptoParams;
    private final EntityCallback callback;

    PostDtlsTask(BaseBuilder builder, int port, CryptoParams cryptoParams, EntityCallback callback) {
        this.builder = builder;
        this.port = port;
        this.cryptoParams = cryptoParams;
        this.callback = callback;
    }

    @Override
    public void run() {
        BaseEntityModel entityModel = null;
        if (builder != null) {
            CoapResponse response = null;
            synchronized (CoapClientManager.dtlsLock) {
                CoapClientManager.createDtlsClient(builder, port, cryptoParams);
                try {
                    response = CoapClientManager.dtlsClient.post(builder.makeRequestStream(), 50);
                } catch (IOException | ConnectorException | RuntimeException e) {
                    LogUtil2.error(true, CoapClientManager.logTag, "postDtls: request failed");
                }
            }
            if (response != null) {
                entityModel = builder.makeResponseEntity(response.getResponseText());
            } else {
                LogUtil2.error(true, CoapClientManager.logTag, "postDtls: response is null");
            }
        }
        callback.onResponse(entityModel);
    }
}

package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDiscoverSoftApDeviceBuilder;

import org.eclipse.californium.core.CoapResource;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.server.resources.CoapExchange;

/**
 * Resource a soft-AP device posts its online notification to. Each notification is parsed by
 * the discovery builder and handed to the callback.
 */
final class OnlineNotifyListener extends CoapResource {
    private final CoapDiscoverSoftApDeviceBuilder builder;
    private final EntityCallback callback;

    OnlineNotifyListener(String name, CoapDiscoverSoftApDeviceBuilder builder, EntityCallback callback) {
        super(name);
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void handlePOST(CoapExchange exchange) {
        // A confirmable notification gets its acknowledgement with the answer.
        if (exchange.advanced().getRequest().isConfirmable()) {
            exchange.respond(CoAP.ResponseCode.CHANGED);
        }
        if (builder == null || callback == null) {
            LogUtil2.warn(true, CoapClientManager.logTag, "onlinenotify: no builder or callback");
            return;
        }
        callback.onResponse(builder.makeBroadcastResponseEntity(exchange.getRequestText()));
    }
}

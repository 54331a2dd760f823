/*
 * Sends one synchronous CoAP POST to a device and wraps the result in a BaseEntityModel that
 * carries an error code. A single CoapClient is kept in a field. sendMessage sets its URI, timeout
 * and message type, makes sure an endpoint exists, sends the request, then classifies the
 * response. A started endpoint is then destroyed and the client dropped, so the next call starts
 * with a new client. Codes: 0 success, 1 option sequence check failed, 2 integrity check failed, 3
 * no entity could be built, 4 no response.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.IOException;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.core.network.config.NetworkConfig;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Request;

public final class CoapMessageSender {
    private CoapClient coapClient;

    public final BaseEntityModel sendMessage(String deviceAddress, CoapBaseBuilder coapBaseBuilder) {
        int errorCode;
        if (coapBaseBuilder != null) {
            // The client is created when none is held, and reused until its endpoint is destroyed.
            if (this.coapClient == null) {
                this.coapClient = new CoapClient();
            }
            // Port 5686 is fixed; the builder's uri is appended as the path.
            String requestUri = "coap://" + deviceAddress + ":5686" + coapBaseBuilder.uri;
            CoapClient client = this.coapClient;
            // Clears any destination context left from an earlier request before the new URI is
            // set.
            client.setDestinationContext(null);
            client.setURI(requestUri);
            this.coapClient.setTimeout(coapBaseBuilder.defaultTimeout);
            // multicast requests are sent non-confirmable
            if (requestUri.contains("238.238.238.238")) {
                this.coapClient.useNONs();
            } else {
                this.coapClient.useCONs();
            }
            Endpoint endpoint = this.coapClient.getEndpoint();
            if (endpoint != null) {
                if (!endpoint.isStarted()) {
                    LogUtil2.debug(true, "LocalControl-CoapMessageSender", "endpoint not start");
                    try {
                        endpoint.start();
                    } catch (IOException e) {
                        LogUtil2.debug(true, "LocalControl-CoapMessageSender", "Could not start new default endpoint");
                    }
                }
            } else {
                // With no endpoint, the shared standard NetworkConfig is changed before a new
                // endpoint is built. Settings: 400 ms acknowledgement timeout, random factor 1.0
                // (no jitter), timeout scale 1.5 and at most 4 retransmissions.
                NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 400);
                NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.0f);
                NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 1.5f);
                NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 4);
                CoapEndpoint newEndpoint = new CoapEndpoint.Builder().build();
                this.coapClient.setEndpoint(newEndpoint);
                LogUtil2.debug(true, "LocalControl-CoapMessageSender", "endpoint config");
            }
            if (endpoint != null && endpoint.isStarted()) {
                LogUtil2.info(true, "LocalControl-CoapMessageSender", "stop coap client endpoint");
                endpoint.stop();
            }
        }
        CoapClient currentClient = this.coapClient;
        if (currentClient == null || coapBaseBuilder == null) {
            // A null builder yields null, not a model with an error code.
            return null;
        }
        // Posts to the URI set above; the request body comes from the builder.
        CoapResponse response = currentClient.sendRequestSync(coapBaseBuilder != null ? coapBaseBuilder.makeCoapRequest(Request.newPost().setURI(this.coapClient.getURI()), 50) : null);
        if (response == null) {
            errorCode = 4;
        } else if (!coapBaseBuilder.checkOptSeq(response)) {
            errorCode = 1;
        } else if (!coapBaseBuilder.checkDataIntegrity(response)) {
            errorCode = 2;
        } else if (coapBaseBuilder.makeResponseEntityEx(response) == null) {
            errorCode = 3;
        } else {
            errorCode = 0;
        }
        CoapClient activeClient = this.coapClient;
        // The endpoint is destroyed and the client cleared only when the endpoint is started;
        // otherwise the client is kept for the next call.
        if (activeClient != null) {
            Endpoint activeEndpoint = activeClient.getEndpoint();
            if (activeEndpoint != null && activeEndpoint.isStarted()) {
                LogUtil2.info(true, "LocalControl-CoapMessageSender", "closeEndPoint");
                activeEndpoint.destroy();
                this.coapClient = null;
            }
        }
        LogUtil2.info(true, "LocalControl-CoapMessageSender", "sendCoapMessageToDevice ", Integer.valueOf(errorCode));
        // The entity is built again from the response. When it cannot be built, an empty model
        // still carries the error code.
        BaseEntityModel entityModel = coapBaseBuilder.makeResponseEntityEx(response);
        if (entityModel == null) {
            entityModel = new BaseEntityModel();
        }
        entityModel.setErrorCode(errorCode);
        return entityModel;
    }
}

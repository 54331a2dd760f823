package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapIdentifyCodeBuilder;

import java.io.IOException;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.elements.exception.ConnectorException;

public class CoapClient extends CoapSecureClient {
    private static final String TAG = CoapClient.class.getSimpleName();

    /**
     * Blocks for at most the configured timeout. On timeout the request is marked canceled; both
     * timeout and interruption return null.
     */
    private CoapResponse sendRequest(CoapRequest coapRequest, Endpoint endpoint) {
        try {
            CoapResponseWrapper response = send(coapRequest, endpoint).waitForResponse(this.timeout.longValue());
            if (response == null) {
                coapRequest.setCanceled(true);
                return null;
            }
            return new CoapResponse(response);
        } catch (InterruptedException unused) {
            LogUtil2.error(true, TAG, "synchronous error");
            return null;
        }
    }

    /**
     * A null request returns null without sending anything.
     */
    public final CoapResponse sendRequestSync(CoapRequest coapRequest) {
        if (coapRequest == null) {
            return null;
        }
        return sendRequest(coapRequest, getEndpoint(coapRequest));
    }

    public final CoapResponse postBuilder(BaseBuilder baseBuilder) {
        // Only CoapIdentifyCodeBuilder is handled; any other builder, or null, returns null
        // without sending.
        if (!(baseBuilder instanceof CoapIdentifyCodeBuilder)) {
            return null;
        }
        CoapRequest request = CoapRequest.newPost().setUri(uri).setPayload(baseBuilder.makeRequestByte());
        CoapIdentifyCodeBuilder coapIdentifyCodeBuilder = (CoapIdentifyCodeBuilder) baseBuilder;
        // Option 2048 carries the session id and is added only when the id is non-empty.
        if (!TextUtils.isEmpty(coapIdentifyCodeBuilder.getSessionId())) {
            CoapOption coapOption = new CoapOption();
            coapOption.number = 2048;
            coapOption.value = coapIdentifyCodeBuilder.getSessionId().getBytes(CoAP.UTF8_CHARSET);
            request.getOptions().addOption(coapOption);
        }
        CoapOption coapOption2 = new CoapOption();
        coapOption2.number = 2053;
        // The builder's sequence plus one is sent, so sequence 7 goes out as 8.
        coapOption2.setLongValue(coapIdentifyCodeBuilder.getSequence() + 1L);
        request.getOptions().addOption(coapOption2);
        request.getOptions().contentFormat = 50;
        byte[] token = coapIdentifyCodeBuilder.getToken();
        request.token = token != null ? new CoapToken(token) : null;
        // Options and token have to be set before serialization; an already serialized request is
        // rejected here.
        if (request.bytes != null) {
            throw new IllegalStateException("already serialized!");
        }
        byte[] messageId = coapIdentifyCodeBuilder.getMessageId();
        // The message id bytes are read as one hex number, so hex text "1234" gives id 4660. Text
        // that does not parse or does not fit an int is logged, and the request keeps its existing
        // id.
        if (messageId != null && messageId.length > 0) {
            String bytesToHexWithLocale = HexUtils.bytesToHexWithLocale(messageId);
            if (!TextUtils.isEmpty(bytesToHexWithLocale)) {
                try {
                    request.setMessageId(Integer.valueOf(bytesToHexWithLocale, 16).intValue());
                } catch (NumberFormatException unused) {
                    LogUtil2.error(true, TAG, "myPost error");
                }
            }
        }
        return sendRequest(request, getEndpoint(request));
    }

    @Override // cafebabe.CoapSecureClient
    public final CoapResponseHolder post(String str, int i) {
        // Runtime, connector and I/O failures are logged and turned into null, so callers must
        // check for null.
        try {
            return super.post(str, i);
        } catch (RuntimeException unused) {
            LogUtil2.error(true, TAG, "Coapclient post() RuntimeException.");
        } catch (ConnectorException unused2) {
            LogUtil2.error(true, TAG, "Coapclient post() ConnectorException.");
        } catch (IOException unused3) {
            LogUtil2.error(true, TAG, "Coapclient post() exception.");
        }
        return null;
    }

    @Override // cafebabe.CoapSecureClient
    public final CoapResponseHolder get() {
        // Failures are logged and returned as null, the same as in post.
        try {
            return super.get();
        } catch (RuntimeException unused) {
            LogUtil2.error(true, TAG, "Coapclient get() RuntimeException.");
        } catch (ConnectorException unused2) {
            LogUtil2.error(true, TAG, "Coapclient get() ConnectorException.");
        } catch (IOException unused3) {
            LogUtil2.error(true, TAG, "Coapclient get() exception.");
        }
        return null;
    }
}

/*
 * Extends the library CoAP client with synchronous sends that return null instead of throwing.
 * Each request method here sets the URI, payload and options, then hands the request to
 * sendRequest. sendRequest waits up to the client timeout and cancels the request when nothing
 * arrives. The session id travels as option 2048 and the sequence as option 2053, while content
 * format 50 marks JSON payloads. The inherited get and post are wrapped the same way: any
 * connector, I/O or runtime failure is logged and null is returned.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapIdentifyCodeBuilder;

import java.io.IOException;

import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;
import org.eclipse.californium.core.coap.Token;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.elements.exception.ConnectorException;

public class CoapClient extends org.eclipse.californium.core.CoapClient {
    private static final String TAG = CoapClient.class.getSimpleName();

    /**
     * Null means either a timeout, where the request is also cancelled so it is not left pending,
     * or an interruption while waiting.
     */
    private CoapResponse sendRequest(Request coapRequest, Endpoint endpoint) {
        try {
            Response response = send(coapRequest, endpoint).waitForResponse(getTimeout().longValue());
            if (response == null) {
                coapRequest.setCanceled(true);
                return null;
            }
            return new CoapResponse(response) {
            };
        } catch (InterruptedException unused) {
            LogUtil2.error(true, TAG, "synchronous error");
            return null;
        }
    }

    /**
     * A null request yields null without sending anything.
     */
    public final CoapResponse sendRequestSync(Request coapRequest) {
        if (coapRequest == null) {
            return null;
        }
        return sendRequest(coapRequest, getEffectiveEndpoint(coapRequest));
    }

    public final CoapResponse postBuilder(BaseBuilder baseBuilder) {
        // Any builder other than CoapIdentifyCodeBuilder, null included, returns null without
        // sending.
        if (!(baseBuilder instanceof CoapIdentifyCodeBuilder)) {
            return null;
        }
        Request request = Request.newPost().setURI(getURI()).setPayload(baseBuilder.makeRequestByte());
        CoapIdentifyCodeBuilder coapIdentifyCodeBuilder = (CoapIdentifyCodeBuilder) baseBuilder;
        if (!TextUtils.isEmpty(coapIdentifyCodeBuilder.getSessionId())) {
            Option coapOption = new Option();
            coapOption.setNumber(2048);
            coapOption.setValue(coapIdentifyCodeBuilder.getSessionId().getBytes(CoAP.UTF8_CHARSET));
            request.getOptions().addOption(coapOption);
        }
        Option coapOption2 = new Option();
        coapOption2.setNumber(2053);
        // Sends the builder's sequence plus one, whereas getWithSequence sends the value as given.
        coapOption2.setLongValue(coapIdentifyCodeBuilder.getSequence() + 1L);
        request.getOptions().addOption(coapOption2);
        request.getOptions().setContentFormat(50);
        byte[] token = coapIdentifyCodeBuilder.getToken();
        request.setToken(token != null ? new Token(token) : null);
        // The request was just built, so it is not yet serialized here; the check ensures the
        // message id is never set after encoding.
        if (request.getBytes() != null) {
            throw new IllegalStateException("already serialized!");
        }
        byte[] messageId = coapIdentifyCodeBuilder.getMessageId();
        if (messageId != null && messageId.length > 0) {
            String bytesToHexWithLocale = CommonLibUtil2.bytesToHexWithLocale(messageId);
            if (!TextUtils.isEmpty(bytesToHexWithLocale)) {
                try {
                    // The message id bytes pass through hex text and come back as an int, so the
                    // text "1234" becomes 4660. Text that does not parse, or is too large for an
                    // int, is logged and the message id is left unset.
                    request.setMID(Integer.valueOf(bytesToHexWithLocale, 16).intValue());
                } catch (NumberFormatException unused) {
                    LogUtil2.error(true, TAG, "myPost error");
                }
            }
        }
        return sendRequest(request, getEffectiveEndpoint(request));
    }

    /**
     * GET on the client's URI carrying the session id (option 2048, when non-empty) and the given
     * sequence (option 2053, when non-null). Null when no response arrives in time.
     */
    public final CoapResponse getWithSequence(String sessionId, Long sequence) {
        Request request = Request.newGet().setURI(getURI());
        if (!TextUtils.isEmpty(sessionId)) {
            request.getOptions().addOption(new Option(2048, sessionId.getBytes(CoAP.UTF8_CHARSET)));
        }
        if (sequence != null) {
            request.getOptions().addOption(new Option(2053, sequence.longValue()));
        }
        return sendRequest(request, getEffectiveEndpoint(request));
    }

    /**
     * POSTs the builder's request bytes to the client's URI as JSON (content format 50). A null
     * builder returns null without sending.
     */
    public final CoapResponse postBytes(com.huawei.hilink.framework.kit.entity.model.BaseBuilder baseBuilder) {
        if (baseBuilder == null) {
            return null;
        }
        Request request = Request.newPost().setURI(getURI()).setPayload(baseBuilder.makeRequestByte());
        // Only the content format is set; no session or sequence options are added.
        request.getOptions().setContentFormat(50);
        return sendRequest(request, getEffectiveEndpoint(request));
    }

    @Override
    public final CoapResponse post(String str, int i) {
        // Connector, I/O and runtime failures all turn into a logged null, which callers cannot
        // tell apart from an empty result.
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

    @Override
    public final CoapResponse get() {
        // Same handling as post: each failure is logged and null is returned.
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

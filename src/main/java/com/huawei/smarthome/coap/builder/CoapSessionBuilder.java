/*
 * Builds a CoAP session-management request and parses its reply. makeRequestStream turns the
 * session entity model into a JSON body, and makeRequestByte encodes that body as UTF-8. As a side
 * effect, makeRequestByte also draws a fresh random message id and token, which getMessageId and
 * getToken later return as copies. makeCoapRequest calls makeRequestByte first, so the id and
 * token it sets on the request come from that same call. Replies are passed through replaceBlank
 * and parsed into a CoapSessionResponseEntityModel, and exceptions from the reflective helper
 * calls are rethrown unchecked through sneakyThrow.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Token;

public class CoapSessionBuilder extends CoapBaseBuilder {
    private static final String KEY_TYPE = "type";
    private static final String KEY_MODE_SUPPORT = "modeSupport";

    /**
     * RANDOM message id size
     */
    private static final int RANDOM_MESSAGE_ID_SIZE = 2;
    /**
     * Number of random bytes requested for the token.
     */
    private static final int RANDOM_TOKEN_SIZE = 3;
    private static final String KEY_SEQ = "seq";
    private static final String KEY_SN = "sn1";
    /**
     * Used as the radix when parsing the message-id string, not as an id value.
     */
    private static final int MESSAGE_ID_DEFAULT = 16;
    private static final String TAG = CoapSessionBuilder.class.getSimpleName();

    private static final long serialVersionUID = -7090714098572124615L;

    /**
     * UTF-8 body from the latest successful encoding in makeRequestByte.
     */
    private byte[] mPayload;

    private CoapSessionInterfaceEntityModel mEntityModel = null;
    /**
     * The message id and token are set by makeRequestByte and stay null until it has run with a
     * non-empty body.
     */
    private byte[] mMessageId = null;
    private byte[] mToken = null;

    /**
     * Constructor
     *
     * @param entityModel session request data
     */
    public CoapSessionBuilder(CoapSessionInterfaceEntityModel entityModel) {
        super();
        mUri = "/.sys/sessMngr";

        // 30000 ms, so thirty seconds.
        mDefaultTimeout = 30000L;
        mEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // Without a model the body is empty, and makeRequestByte then returns an empty array
        // without generating an id or token.
        if (mEntityModel == null) {
            return "";
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put(KEY_TYPE, mEntityModel.getType());
        requestMap.put(KEY_MODE_SUPPORT, mEntityModel.getModeSupport());
        // The serial number is sent as its string form under the key sn1.
        requestMap.put(KEY_SN, String.valueOf(mEntityModel.getSerialNumber1()));
        requestMap.put(KEY_SEQ, mEntityModel.getSeq());

        String requestStream = JsonParser.mapToJsonObject(requestMap).toString();
        return requestStream;
    }

    @Override
    public byte[] makeRequestByte() {
        // Every failure, including those raised by the reflective calls, is rethrown unchecked
        // through sneakyThrow.
        try {
            String requestStream = makeRequestStream();
            if (TextUtils.isEmpty(requestStream)) {
                return CommonUtils3.emptyByteArray();
            }
            try {
                mPayload = requestStream.getBytes("UTF-8");
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                Logger.printError(true, TAG, "UnsupportedEncodingException");
            }
            // the helper class is resolved at runtime
            try {
                Object[] args = {RANDOM_MESSAGE_ID_SIZE};
                mMessageId = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("generateRandomNumber", int.class).invoke(null, args);
            } catch (Throwable throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the real cause is unwrapped and rethrown when
                // present.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            try {
                Object[] args = {RANDOM_TOKEN_SIZE};
                // A second call with a different size yields the token, so both values are
                // replaced on every call that has a body.
                mToken = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("generateRandomNumber", int.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // A copy is returned, so callers cannot change mPayload.
            if (mPayload != null && mPayload.length > 0) {
                byte[] result = new byte[mPayload.length];
                System.arraycopy(mPayload, 0, result, 0, mPayload.length);
                return result;
            }
            return CommonUtils3.emptyByteArray();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Request makeCoapRequest(@NonNull Request coapRequest, int seq) {
        try {
            // A null request is returned as is, with nothing set on it.
            if (coapRequest == null) {
                return coapRequest;
            }
            // This must run before getToken and getMessageId below, since it generates the values
            // they return.
            coapRequest.setPayload(makeRequestByte());

            OptionSet observe = coapRequest.getOptions();
            // A non-negative seq becomes the Observe option value, while a negative one such as -1
            // removes any Observe option.
            if (seq >= 0) {
                observe.setObserve(seq);
            } else {
                observe.removeObserve();
            }

            byte[] token = getToken();
            coapRequest.setToken(token != null ? new Token(token) : null);

            // A request that has already been serialized is rejected before its message id is
            // changed.
            if (coapRequest.getBytes() != null) { // avoid dirty coapRequest
                throw new IllegalStateException("already serialized!");
            }
            byte[] msgId = getMessageId();
            if (msgId != null && msgId.length > 0) {
                String msgIdHexString;
                try {
                    Object[] args = {msgId};
                    // The random bytes are turned into a string by the resolved helper and then
                    // parsed in base 16, so a string of ff01 would give message id 65281.
                    msgIdHexString = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0197", byte[].class).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                if (!TextUtils.isEmpty(msgIdHexString)) {
                    try {
                        coapRequest.setMID(Integer.valueOf(msgIdHexString, MESSAGE_ID_DEFAULT));
                    } catch (NumberFormatException numberFormatException) {
                        Logger.printError(true, TAG, "Number Format Exception");
                    }
                }
            }

            // When the model has a UUID, it is sent UTF-8 encoded as option number 2056.
            if (mEntityModel.getUuid() != null) {
                Option option = new Option();
                option.setNumber(2056);
                option.setValue(mEntityModel.getUuid().getBytes(CoAP.UTF8_CHARSET));
                coapRequest.getOptions().addOption(option);
            }

            return coapRequest;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean checkOptSeq(String respSeq) {
        // Any response sequence is accepted.
        return true;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        try {
            // A null or empty response gives null before any parsing.
            if (TextUtils.isEmpty(response)) {
                return null;
            }
            String formataData = replaceBlank(response);
            try {
                Object[] args = {formataData};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // The replaceBlank result is parsed as JSON into the session response model.
            CoapSessionResponseEntityModel responseEntityModel =
                    JsonUtil2.parseObject(formataData, CoapSessionResponseEntityModel.class);
            return responseEntityModel;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public BaseEntityModel makeResponseEntityExpand(CoapResponse result) {
        // A null response yields null; otherwise the payload is read as a string and handled the
        // same way as in makeResponseEntity.
        if (result == null) {
            return null;
        }
        return makeResponseEntity(result.advanced().getPayloadString());
    }

    /**
     * Returns a copy of the token, or an empty array when makeRequestByte has not generated one.
     */
    public byte[] getToken() {
        if (mToken == null) {
            return CommonUtils3.emptyByteArray();
        }
        return mToken.clone();
    }

    /**
     * Returns a copy of the message id, or an empty array when makeRequestByte has not generated
     * one.
     */
    public byte[] getMessageId() {
        if (mMessageId == null) {
            return CommonUtils3.emptyByteArray();
        }
        return mMessageId.clone();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it;
        // callers write throw sneakyThrow(...) so the compiler sees the path end, and the return
        // value is never produced.
        throw (T) thrown;
    }
}

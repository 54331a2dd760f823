/*
 * Builds the CoAP request that opens a session and parses the device's JSON reply into
 * CoapSessionResponseModel. makeCoapRequest first calls makeRequestByte, which serializes the
 * CoapSessionRequestModel to JSON and also draws a fresh random message ID and token into shared
 * fields; it then reads those fields back through getToken and getMessageId. That order matters:
 * before the first makeRequestByte call both getters return empty arrays, and each later call
 * replaces the previous values. On the reply side, makeResponseEntityEx pulls the text out of the
 * CoapResponse and makeResponseEntity turns it into the response model.
 */
package com.huawei.smarthome.model.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CompatUtil2;
import cafebabe.LogUtil2;
import cafebabe.CommonLibUtil2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.UnsupportedEncodingException;

import org.eclipse.californium.core.coap.CoAP;
import org.json.JSONException;
import org.json.JSONObject;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Token;

/**
 * coap session packet builder
 *
 */
public class CoapSessionBuilder extends CoapBaseBuilder {
    private static final int DEFAULT_TIMEOUT = 3500;
    private static final int RANDOM_MESSAGE_ID_SIZE = 2;
    private static final int RANDOM_TOKEN_SIZE = 3;
    private static final int DEFAULT_MESSAGE_ID = 16;
    private static final String MODE_SUPPORT = "modeSupport";
    private static final String KEY_SEQ = "seq";
    private static final String KEY_TYPE = "type";
    private static final String KEY_SN = "sn1";
    private static final String TAG = "LocalControl-CoapSessionBuilder";
    private static final long serialVersionUID = -7090714098572124615L;
    private byte[] mPayload;
    /**
     * Supplies the values sent in the request body and the UUID option; when null,
     * makeRequestStream returns an empty string and no UUID option is added.
     */
    private CoapSessionRequestModel mEntityModel = null;
    /**
     * mMessageId and mToken are rewritten by every makeRequestByte call and read only through
     * their cloning getters.
     */
    private byte[] mMessageId = null;
    private byte[] mToken = null;

    /**
     * Coap Session Builder
     *
     * @param requestModel request Model
     */
    public CoapSessionBuilder(CoapSessionRequestModel requestModel) {
        // Every request built here targets this fixed session-management path, with a 3500 timeout
        // in whatever units the base builder uses.
        this.uri = "/.sys/sessMngr";
        this.defaultTimeout = DEFAULT_TIMEOUT;
        this.mEntityModel = requestModel;
    }

    @Override
    public boolean checkOptSeq(String manufacturerData) {
        return true;
    }

    /**
     * make Coap Request
     *
     * @param coapRequest coapRequest
     * @param type        type
     * @return coap Request
     */
    @Override
    public Request makeCoapRequest(@NonNull Request coapRequest, int type) {
        if (coapRequest == null) {
            return coapRequest;
        }
        // Must run before getToken and getMessageId below, because makeRequestByte is what fills
        // mToken and mMessageId.
        coapRequest.setPayload(makeRequestByte());
        OptionSet observe = coapRequest.getOptions();
        // A non-negative type becomes the Observe option value; any negative type removes an
        // Observe option that may already be set.
        if (type >= 0) {
            observe.setObserve(type);
        } else {
            observe.removeObserve();
        }
        byte[] tokenStr = getToken();
        coapRequest.setToken(tokenStr != null ? new Token(tokenStr) : null);
        if (coapRequest.getBytes() != null) {
            throw new IllegalStateException("already serialized!");
        }
        // As an example, if the random bytes become the hex text "1A2B", radix 16 turns it into
        // message ID 6699; text that does not parse only logs an error, and the request keeps its
        // existing MID.
        byte[] messageIdStr = getMessageId();
        if (messageIdStr != null) {
            String messageId = CommonLibUtil2.bytesToHex(messageIdStr);
            if (!TextUtils.isEmpty(messageId)) {
                try {
                    // the random message id bytes are parsed as a hexadecimal number
                    coapRequest.setMID(Integer.valueOf(messageId, DEFAULT_MESSAGE_ID));
                } catch (NumberFormatException exception) {
                    LogUtil2.error(true, TAG, "Number Format Exception");
                }
            }
        }
        // When a UUID is present, it is added as option number 2056 with its UTF-8 bytes as the
        // value; without a UUID, no such option is sent.
        if (mEntityModel != null && mEntityModel.getUuid() != null) {
            Option urlOption = new Option();
            urlOption.setNumber(2056);
            urlOption.setValue(mEntityModel.getUuid().getBytes(CoAP.UTF8_CHARSET));
            coapRequest.getOptions().addOption(urlOption);
        }
        return coapRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntityEx(CoapResponse coapResponse) {
        String responseStr = null;
        if (coapResponse == null) {
            return null;
        }
        if (coapResponse.getPayload() != null) {
            responseStr = coapResponse.getResponseText();
        }
        return makeResponseEntity(responseStr);
    }

    /**
     * Returns a copy, so callers cannot change the stored ID; before makeRequestByte has run, the
     * result is an empty array.
     */
    public byte[] getMessageId() {
        if (mMessageId == null) {
            return CompatUtil2.emptyByteArray();
        }
        return mMessageId.clone();
    }

    public byte[] getToken() {
        if (mToken == null) {
            return CompatUtil2.emptyByteArray();
        }
        return mToken.clone();
    }

    @Override
    public byte[] makeRequestByte() {
        String requestStr = makeRequestStream();
        try {
            this.mPayload = requestStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            LogUtil2.error(true, TAG, "UnsupportedEncodingException");
        }
        this.mMessageId = CommonLibUtil2.generateRandomNumber(2);
        this.mToken = CommonLibUtil2.generateRandomNumber(3);
        if (this.mPayload != null && this.mPayload.length > 0) {
            byte[] result = new byte[this.mPayload.length];
            System.arraycopy(this.mPayload, 0, result, 0, this.mPayload.length);
            return result;
        }
        return CompatUtil2.emptyByteArray();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseContent) {
        // Null or empty text yields null, so the caller gets no model rather than one filled with
        // defaults.
        if (TextUtils.isEmpty(responseContent)) {
            return null;
        }
        String streamReplace = replaceBlank(responseContent);
        LogUtil2.debug(true, TAG, "streamReplace is ", streamReplace);
        return JsonUtil.parseObject(streamReplace, CoapSessionResponseModel.class);
    }

    @Override
    public String makeRequestStream() {
        JSONObject jsonObject = new JSONObject();
        if (this.mEntityModel == null) {
            return "";
        }
        try {
            jsonObject.put(KEY_TYPE, this.mEntityModel.getType());
            jsonObject.put(MODE_SUPPORT, this.mEntityModel.getModeSupport());
            jsonObject.put(KEY_SN, String.valueOf(this.mEntityModel.getSn1()));
            jsonObject.put(KEY_SEQ, this.mEntityModel.getSequence());
        } catch (JSONException exception) {
            LogUtil2.debug(true, TAG, "makeRequestStream exception");
        }
        return jsonObject.toString();
    }
}

package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppConfig2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes the phone's verify (identify) code to a device in a session of mode 1
 * (cafebabe.CoapSender.writeIdentifyCode, for AddDeviceManager2): cafebabe.CoapClient.postBuilder
 * sends makeRequestByte() as JSON with the session id (option 2048) and the sequence plus one
 * (option 2053); the reply's "errcode" is the result. The device's resource path for it is not in
 * the tree: it is the setting "uri" of the "coap_identify_code" preferences, empty by default, and
 * without it nothing is sent (CoapSender answers null).
 */
public class CoapIdentifyCodeBuilder extends BaseBuilder {
    static final String PREFS_NAME = "coap_identify_code";

    private static final long serialVersionUID = -5209461310924870715L;

    private final String mSessionId;

    private final int mSequence;

    private CoapIdentifyCodeEntity mEntity;

    /**
     * CoapSender.writeIdentifyCode: the session's two serials (sn1 sent, sn2 answered; inputs of a
     * key derivation the tree does not hold, so unused here), its id and the phone's sequence.
     */
    public CoapIdentifyCodeBuilder(String sn1, String sn2, String sessionId, int sequence) {
        super();
        uri = readSetting("uri");
        mSessionId = sessionId;
        mSequence = sequence;
    }

    /**
     * The setting of that name, "" when unset or when there is no context.
     */
    static String readSetting(String key) {
        Context context = AppConfig2.getContext();
        return context == null ? "" : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * The request body of both identify-code writes: devId, code, psk, cloudUrl, and destIp when
     * the write goes out by broadcast (keys as in the smarthome CoapIdentifyCodeEntity).
     */
    static String toBody(CoapIdentifyCodeEntity entity) {
        if (entity == null) {
            return "";
        }
        Map<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put("devId", entity.getDeviceId());
        requestMap.put("code", entity.getCode());
        requestMap.put("psk", entity.getPsk());
        requestMap.put("cloudUrl", entity.getCloudUrl());
        if (!TextUtils.isEmpty(entity.getDestIp())) {
            requestMap.put("destIp", entity.getDestIp());
        }
        return new JSONObject(requestMap).toJSONString();
    }

    /**
     * CoapSender.writeIdentifyCode: what is written.
     */
    public void setCoapIdentifyCodeEntity(CoapIdentifyCodeEntity entity) {
        mEntity = entity;
    }

    /**
     * CoapClient.postBuilder: option 2048, left out when empty.
     */
    public String getSessionId() {
        return mSessionId;
    }

    /**
     * CoapClient.postBuilder: sent plus one as option 2053.
     */
    public long getSequence() {
        return mSequence;
    }

    /**
     * CoapClient.postBuilder: none of its own, so the client picks the token.
     */
    public byte[] getToken() {
        return null;
    }

    /**
     * CoapClient.postBuilder: none of its own, so the request keeps the id the client gives it.
     */
    public byte[] getMessageId() {
        return null;
    }

    @Override
    public String makeRequestStream() {
        return toBody(mEntity);
    }

    @Override
    public byte[] makeRequestByte() {
        return makeRequestStream().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        return getBaseEntityModel(parseResponseData(stream));
    }
}

package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import android.util.Base64;

import com.huawei.iotplatform.security.common.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message of a key agreement as it travels between the two sides: the session it belongs to,
 * its type, the key agreement version of the sender, the key service's data and, during a bind,
 * the sealed business data.
 */
public class PassThroughData {
    private static final String TAG = "PassThroughData";

    private static final String KEY_SESSION_ID = "sessionId";

    private static final String KEY_MESSAGE_TYPE = "messageType";

    private static final String KEY_KEY_VERSION = "keyVersion";

    private static final String KEY_SECURITY_DATA = "securityData";

    private static final String KEY_BUSINESS_DATA = "businessData";

    private String sessionId;

    private int messageType;

    private String keyVersion;

    private byte[] securityData;

    private byte[] businessData;

    public PassThroughData() {
    }

    public PassThroughData(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Reads the fields from a received message; a field the message lacks stays as it was.
     *
     * @return this object
     */
    public PassThroughData fromJson(JSONObject json) {
        if (json == null) {
            return this;
        }
        sessionId = json.optString(KEY_SESSION_ID, sessionId);
        messageType = json.optInt(KEY_MESSAGE_TYPE, messageType);
        keyVersion = json.optString(KEY_KEY_VERSION, keyVersion);
        securityData = decode(json.optString(KEY_SECURITY_DATA, null), securityData);
        businessData = decode(json.optString(KEY_BUSINESS_DATA, null), businessData);
        return this;
    }

    /**
     * The message to send; fields that are not set are left out.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_SESSION_ID, sessionId);
            json.put(KEY_MESSAGE_TYPE, messageType);
            if (keyVersion != null) {
                json.put(KEY_KEY_VERSION, keyVersion);
            }
            if (securityData != null) {
                json.put(KEY_SECURITY_DATA, Base64.encodeToString(securityData, Base64.NO_WRAP));
            }
            if (businessData != null) {
                json.put(KEY_BUSINESS_DATA, Base64.encodeToString(businessData, Base64.NO_WRAP));
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "toJson JSONException");
        }
        return json;
    }

    private static byte[] decode(String text, byte[] fallback) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, "decode IllegalArgumentException");
            return fallback;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public void setKeyVersion(String keyVersion) {
        this.keyVersion = keyVersion;
    }

    public byte[] getSecurityData() {
        return securityData;
    }

    public void setSecurityData(byte[] securityData) {
        this.securityData = securityData;
    }

    public byte[] getBusinessData() {
        return businessData;
    }

    public void setBusinessData(byte[] businessData) {
        this.businessData = businessData;
    }
}

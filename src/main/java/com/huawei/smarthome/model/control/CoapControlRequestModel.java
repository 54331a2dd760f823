/*
 * A plain data holder for one CoAP control request: each field is written by its setter and read
 * back by its getter, with no checks, conversion or other logic, and nothing in this class decides
 * the order in which fields are filled.
 */
package com.huawei.smarthome.model.control;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.Map;

/**
 * coap control common request entity model
 *
 */
public class CoapControlRequestModel extends BaseEntityModel {
    private static final long serialVersionUID = -3954477858104415226L;
    /**
     * Every String and Map field starts as null and every int field starts as 0 until its setter
     * runs, so a reader cannot tell an unset int from an explicit 0.
     */
    private String mAuthCode;
    private String mData;
    private String mDeviceId;
    private int mDeviceSequenceNum;
    /**
     * The wildcard value type lets callers store a map with any value type, but values read back
     * can only be treated as Object.
     */
    private Map<String, ?> mPayloadMap;
    private String mPhoneAccountId;
    private String mPlugin;
    private int mCommandType;
    private String mServiceId;
    private int mAppSequenceNum;
    private String mRequestId;
    private String mSn1;
    private String mSn2;
    private String mSessionId;

    public int getAppSequenceNum() {
        return mAppSequenceNum;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public int getCommandType() {
        return mCommandType;
    }

    public String getData() {
        return mData;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public int getDeviceSequenceNum() {
        return mDeviceSequenceNum;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the map are seen by every
     * other holder of this model.
     */
    public Map<String, ?> getPayloadMap() {
        return mPayloadMap;
    }

    public String getPhoneAccountId() {
        return mPhoneAccountId;
    }

    public String getPlugin() {
        return mPlugin;
    }

    /**
     * Reads mRequestId; this getter and setReqId are the only access to that field, and their
     * names differ from the field's.
     */
    public String getReqId() {
        return mRequestId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getSn1() {
        return mSn1;
    }

    public String getSn2() {
        return mSn2;
    }

    public void setAppSequenceNum(int appSequenceNum) {
        mAppSequenceNum = appSequenceNum;
    }

    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    public void setCommandType(int commandType) {
        mCommandType = commandType;
    }

    public void setData(String data) {
        mData = data;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceSequenceNum(int deviceSequenceNum) {
        mDeviceSequenceNum = deviceSequenceNum;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes to that map show
     * through getPayloadMap.
     */
    public void setPayloadMap(Map<String, ?> payloadMap) {
        mPayloadMap = payloadMap;
    }

    public void setPhoneAccountId(String phoneAccountId) {
        mPhoneAccountId = phoneAccountId;
    }

    public void setPlugin(String plugin) {
        mPlugin = plugin;
    }

    public void setReqId(String requestId) {
        mRequestId = requestId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public void setSn1(String sn1) {
        mSn1 = sn1;
    }

    public void setSn2(String sn2) {
        mSn2 = sn2;
    }
}

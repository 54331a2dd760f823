/*
 * Holds the values of a local-control send: a payload map, app and device sequence numbers, and
 * identifiers such as service, device, request, session, account and auth code. It is a plain
 * holder with getters and setters. There are no JSON annotations and no checks, so every reference
 * field starts null and both sequence numbers start at 0 until set.
 */
package com.huawei.smarthome.coap.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 客户端发送数据的实体封装类
 *
 */
public class CoapLocalControlEntityModel extends BaseEntityModel {
    /**
     * Fixed serialization id for this model.
     */
    private static final long serialVersionUID = -3954477858104415226L;

    /**
     * The wildcard value type means the map can be read, but only null can be put into it through
     * this reference. Callers replace the whole map through setPayloadMap instead.
     */
    private Map<String, ?> mPayloadMap;

    /**
     * Starts at 0; nothing here increments it, so callers own the sequencing of both counters.
     */
    private int mAppSeqNo;

    private int mDeviceSeqNo;

    private String mServiceId;

    private String mDeviceId;

    private String mReqId;

    private String mSn1;

    private String mSn2;

    private String mSessId;

    private String mPhoneAccountId;

    private String mAuthCode;

    /**
     * get PayloadMap
     *
     * @return 返回类型：内容
     */
    public Map<String, ?> getPayloadMap() {
        // Returns the stored map itself, not a copy; it is null until it is set.
        return mPayloadMap;
    }

    /**
     * Stores the caller's map reference, so later changes to that map are seen here.
     */
    public void setPayloadMap(Map<String, ?> payloadMap) {
        this.mPayloadMap = payloadMap;
    }

    /**
     * get ServiceId
     *
     * @return 返回类型：String
     */
    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * get DeviceId
     *
     * @return 返回类型：String
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * get ReqId
     *
     * @return 返回类型：String
     */
    public String getReqId() {
        return mReqId;
    }

    public void setReqId(String reqId) {
        this.mReqId = reqId;
    }

    /**
     * get Sn1
     *
     * @return 返回类型：String
     */
    public String getSn1() {
        return mSn1;
    }

    public void setSn1(String sn1) {
        this.mSn1 = sn1;
    }

    /**
     * get Sn2
     *
     * @return 返回类型：String
     */
    public String getSn2() {
        return mSn2;
    }

    public void setSn2(String sn2) {
        this.mSn2 = sn2;
    }

    /**
     * get SessId
     *
     * @return 返回类型：String
     */
    public String getSessId() {
        return mSessId;
    }

    public void setSessId(String sessId) {
        this.mSessId = sessId;
    }

    /**
     * get AppSeqNo
     *
     * @return 返回类型：int
     */
    public int getAppSeqNo() {
        return mAppSeqNo;
    }

    public void setAppSeqNo(int appSeqNo) {
        this.mAppSeqNo = appSeqNo;
    }

    /**
     * get DeviceSeqNo
     *
     * @return 返回类型：int
     */
    public int getDeviceSeqNo() {
        return mDeviceSeqNo;
    }

    public void setDeviceSeqNo(int deviceSeqNo) {
        this.mDeviceSeqNo = deviceSeqNo;
    }

    /**
     * get PhoneAccountId
     *
     * @return 返回类型：String
     */
    public String getPhoneAccountId() {
        return mPhoneAccountId;
    }

    public void setPhoneAccountId(String phoneAccountId) {
        this.mPhoneAccountId = phoneAccountId;
    }

    /**
     * Null until setAuthCode is called.
     */
    public String getAuthCode() {
        return mAuthCode;
    }

    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }
}

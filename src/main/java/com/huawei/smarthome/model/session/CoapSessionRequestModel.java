/*
 * Carries the values CoapSessionBuilder needs to open a session: type, modeSupport, sn1 and
 * sequence go into the JSON body, and the UUID goes into a CoAP option. Everything except the
 * device IP starts as null.
 */
package com.huawei.smarthome.model.session;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * coap session request model
 *
 */
public class CoapSessionRequestModel extends BaseEntityModel {
    /**
     * 默认modeSupport
     */
    public static final int DEFAULT_MODE_SUPPORT = 3;

    /**
     * 默认类型
     */
    public static final int DEFAULT_TYPE = 1;
    private static final long serialVersionUID = 8809056063570514076L;
    /**
     * These Integer fields are boxed, so they can be null; when one is null, CoapSessionBuilder
     * omits its key from the request JSON.
     */
    private Integer mModeSupport;
    private Integer mSequence;
    private String mSn1;
    private Integer mType;
    private String mUuid;
    /**
     * Starts as an empty string rather than null, unlike the other fields.
     */
    private String mDeviceIp = "";

    public String getDeviceIp() {
        return mDeviceIp;
    }

    public Integer getModeSupport() {
        return mModeSupport;
    }

    public Integer getSequence() {
        return mSequence;
    }

    public String getSn1() {
        return mSn1;
    }

    public Integer getType() {
        return mType;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setDeviceIp(String deviceIp) {
        mDeviceIp = deviceIp;
    }

    public void setModeSupport(Integer modeSupport) {
        mModeSupport = modeSupport;
    }

    public void setSequence(Integer sequence) {
        mSequence = sequence;
    }

    public void setSn1(String sn1) {
        mSn1 = sn1;
    }

    public void setType(Integer type) {
        mType = type;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    @Override
    public String toString() {
        return "CoapSessionRequestModel{errorCode=" + this.errorCode + ", type=" + this.mType + ", modeSupport=" + this.mModeSupport + "}";
    }
}

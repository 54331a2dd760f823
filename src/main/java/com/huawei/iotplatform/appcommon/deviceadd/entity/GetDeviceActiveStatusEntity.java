/*
 * Holds a device's activation flag, device ID, name and verify-code device ID, bound to JSON keys
 * through fastjson annotations on both the fields and their accessors. It is Serializable, and
 * toString builds a readable string in which the device ID goes through CommonLibUtil2.fuzzyData
 * first.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import cafebabe.CommonLibUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetDeviceActiveStatusEntity implements Serializable {
    /**
     * The fixed version number lets serialized instances still load after changes that keep the
     * same fields.
     */
    private static final long serialVersionUID = 8637158982857501489L;
    /**
     * Stays false when the activated key is absent from the input.
     */
    @JSONField(name = "activated")
    private boolean mIsActivated;
    @JSONField(name = "deviceId")
    private String mDeviceId;
    @JSONField(name = "name")
    private String mName;
    @JSONField(name = "verifyCodeDevId")
    private String mVerifyCodeDeviceId;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "verifyCodeDevId")
    public String getVerifyCodeDeviceId() {
        return this.mVerifyCodeDeviceId;
    }

    /**
     * The boolean getter uses the is prefix, while the annotation still fixes its JSON key as
     * activated.
     */
    @JSONField(name = "activated")
    public boolean isActivated() {
        return this.mIsActivated;
    }

    @JSONField(name = "activated")
    public void setActivated(boolean activated) {
        this.mIsActivated = activated;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "verifyCodeDevId")
    public void setVerifyCodeDeviceId(String verifyCodeDeviceId) {
        this.mVerifyCodeDeviceId = verifyCodeDeviceId;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("GetDeviceActiveStatusEntity{activated=");
        stringBuffer.append(this.mIsActivated);
        stringBuffer.append(", deviceId='");
        // Only the device ID goes through fuzzyData; the name and the verify-code device ID are
        // appended as stored.
        stringBuffer.append(CommonLibUtil2.fuzzyData(this.mDeviceId));
        stringBuffer.append('\'');
        stringBuffer.append(", verifyCodeDevId=");
        stringBuffer.append(this.mVerifyCodeDeviceId);
        stringBuffer.append('\'');
        stringBuffer.append(", name='");
        stringBuffer.append(this.mName);
        stringBuffer.append('\'');
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}

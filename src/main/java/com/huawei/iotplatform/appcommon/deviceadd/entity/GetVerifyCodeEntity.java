/*
 * Holds the result of a verify-code request: a device ID, the verify code, activation state and
 * time, a PSK and a timeout, all bound by fastjson to the keys in their annotations. toString
 * sends the device ID and PSK through CommonLibUtil2.fuzzyData before appending them.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import cafebabe.CommonLibUtil2;

import com.alibaba.fastjson.annotation.JSONField;

public class GetVerifyCodeEntity {
    /**
     * Stored as a long, so values beyond the int range fit; it is 0 when the key is missing.
     */
    @JSONField(name = "activeTime")
    private long mActiveTime;
    /**
     * Stays false when the activated key is missing.
     */
    @JSONField(name = "activated")
    private boolean mIsActivated;
    @JSONField(name = "devId")
    private String mDeviceId;
    @JSONField(name = "psk")
    private String mPsk;
    /**
     * The timeout is kept as text, so whatever arrives under the key is stored without parsing.
     */
    @JSONField(name = "timeout")
    private String mTimeout;
    @JSONField(name = "verifyCode")
    private String mVerifyCode;

    @JSONField(name = "activeTime")
    public long getActiveTime() {
        return this.mActiveTime;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "psk")
    public String getPsk() {
        return this.mPsk;
    }

    @JSONField(name = "timeout")
    public String getTimeout() {
        return this.mTimeout;
    }

    @JSONField(name = "verifyCode")
    public String getVerifyCode() {
        return this.mVerifyCode;
    }

    /**
     * The is prefix is the usual boolean getter form, and the annotation keeps its key as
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

    @JSONField(name = "activeTime")
    public void setActiveTime(long activeTime) {
        this.mActiveTime = activeTime;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "psk")
    public void setPsk(String psk) {
        this.mPsk = psk;
    }

    @JSONField(name = "timeout")
    public void setTimeout(String timeout) {
        this.mTimeout = timeout;
    }

    @JSONField(name = "verifyCode")
    public void setVerifyCode(String verifyCode) {
        this.mVerifyCode = verifyCode;
    }

    /**
     * The device ID and PSK pass through fuzzyData, while the verify code, activation fields and
     * timeout are appended as stored.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetVerifyCodeEntity{deviceId='");
        sb.append(CommonLibUtil2.fuzzyData(this.mDeviceId));
        sb.append('\'');
        sb.append(", verifyCode='");
        sb.append(this.mVerifyCode);
        sb.append('\'');
        sb.append(", activated=");
        sb.append(this.mIsActivated);
        sb.append(", activeTime=");
        sb.append(this.mActiveTime);
        sb.append(", psk='");
        sb.append(CommonLibUtil2.fuzzyData(this.mPsk));
        sb.append('\'');
        sb.append(", timeout='");
        sb.append(this.mTimeout);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}

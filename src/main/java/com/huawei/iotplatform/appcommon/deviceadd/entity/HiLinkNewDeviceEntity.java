/*
 * Describes a newly found device by MAC, SSID, RSSI, status and the mpsSlave and setup integers,
 * with JSON keys taken from fastjson annotations. It extends BaseEntityModel and adds only
 * accessors and a toString that passes the MAC and SSID through CommonLibUtil2.fuzzyData.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import cafebabe.CommonLibUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class HiLinkNewDeviceEntity extends BaseEntityModel {

    /**
     * mpsSlave and setup start at -1, so a reader can tell a missing key from an explicit 0.
     */
    private static final int DEFAULT_VALUE = -1;

    private static final long serialVersionUID = -5416283476651340296L;
    @JSONField(name = "mac")
    private String mMac;
    @JSONField(name = "mpsSlave")
    private int mMpsSlave = DEFAULT_VALUE;
    /**
     * rssi and status have no set start value, so they read 0 when their keys are absent.
     */
    @JSONField(name = "rssi")
    private int mRssi;
    @JSONField(name = "setup")
    private int mSetup = DEFAULT_VALUE;
    @JSONField(name = "ssid")
    private String mSsid;
    @JSONField(name = "status")
    private int mStatus;

    /**
     * The annotation on each accessor repeats the field's key, and both have to change together
     * when a key is renamed.
     */
    @JSONField(name = "mac")
    public String getMac() {
        return this.mMac;
    }

    @JSONField(name = "mpsSlave")
    public int getMpsSlave() {
        return this.mMpsSlave;
    }

    @JSONField(name = "rssi")
    public int getRssi() {
        return this.mRssi;
    }

    @JSONField(name = "setup")
    public int getSetup() {
        return this.mSetup;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return this.mSsid;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return this.mStatus;
    }


    @JSONField(name = "mac")
    public void setMac(String mac) {
        this.mMac = mac;
    }

    @JSONField(name = "mpsSlave")
    public void setMpsSlave(int mpsSlave) {
        // Passing -1 puts the field back to its unset value.
        this.mMpsSlave = mpsSlave;
    }

    @JSONField(name = "rssi")
    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    @JSONField(name = "setup")
    public void setSetup(int setup) {
        // Passing -1 puts setup back to its unset value as well.
        this.mSetup = setup;
    }


    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        this.mSsid = ssid;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * The MAC and SSID go through fuzzyData; rssi, status, mpsSlave and setup are printed
     * directly.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HiLinkNewDeviceEntity{mac='");
        sb.append(CommonLibUtil2.fuzzyData(this.mMac));
        sb.append('\'');
        sb.append(", ssid='");
        sb.append(CommonLibUtil2.fuzzyData(this.mSsid));
        sb.append('\'');
        sb.append(", rssi=");
        sb.append(this.mRssi);
        sb.append(", status=");
        sb.append(this.mStatus);
        sb.append(",mpsSlave = ");
        sb.append(this.mMpsSlave);
        sb.append(",setup = ");
        sb.append(this.mSetup);
        sb.append('}');
        return sb.toString();
    }
}

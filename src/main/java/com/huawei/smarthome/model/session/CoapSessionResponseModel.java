/*
 * Holds the device's reply to a session request, filled by fastjson from the JSON text that
 * CoapSessionBuilder.makeResponseEntity parses. The @JSONField names on each field and accessor
 * map JSON keys such as sessId, errcode and dtlsPort onto the m-prefixed fields. Numeric fields
 * start at -1, so a key missing from the reply leaves -1 in place rather than 0.
 */
package com.huawei.smarthome.model.session;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Coap Session Response Model
 *
 */
public class CoapSessionResponseModel extends BaseEntityModel {
    private static final long serialVersionUID = -1074804273256729256L;
    /**
     * The same key name is repeated on the field and on its getter and setter, so reading and
     * writing both use the JSON key and not the field name.
     */
    @JSONField(name = "appIp")
    private String mAppIp;
    @JSONField(name = "sessId")
    private String mSessionId;
    @JSONField(name = "sn2")
    private String mSn2;
    /**
     * The -1 default lets callers tell a reply with no errcode apart from one that reports 0.
     */
    @JSONField(name = "errcode")
    private int mErrorcode = -1;
    @JSONField(name = "modeResp")
    private int mModeResp = -1;
    @JSONField(name = "seq")
    private long mSeq = -1;
    @JSONField(name = "dtlsPort")
    private int mDtlsPort = -1;

    @JSONField(name = "appIp")
    public String getAppIp() {
        return mAppIp;
    }

    @JSONField(name = "dtlsPort")
    public int getDtlsPort() {
        return mDtlsPort;
    }

    @JSONField(name = "errcode")
    public int getErrorcode() {
        return mErrorcode;
    }

    @JSONField(name = "modeResp")
    public int getModeResp() {
        return mModeResp;
    }

    @JSONField(name = "seq")
    public long getSeq() {
        return mSeq;
    }

    @JSONField(name = "sessId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "sn2")
    public String getSn2() {
        return mSn2;
    }

    @JSONField(name = "appIp")
    public void setAppIp(String appIp) {
        mAppIp = appIp;
    }

    @JSONField(name = "dtlsPort")
    public void setDtlsPort(int dtlsPort) {
        mDtlsPort = dtlsPort;
    }

    @JSONField(name = "errcode")
    public void setErrorcode(int errcode) {
        mErrorcode = errcode;
    }

    @JSONField(name = "modeResp")
    public void setModeResp(Integer modeResp) {
        mModeResp = modeResp.intValue();
    }

    @JSONField(name = "seq")
    public void setSeq(Long seq) {
        mSeq = seq.longValue();
    }

    @JSONField(name = "sessId")
    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    @JSONField(name = "sn2")
    public void setSn2(String sn2) {
        mSn2 = sn2;
    }

    @Override
    public String toString() {
        return new StringBuffer("CoapSessionResponseEntityModel{").append("mErrorcode=").append(this.mErrorcode).append(", mModeResp=").append(this.mModeResp).append(", appip=").append(LogUtil2.maskSensitive(this.mAppIp)).append('}').toString();
    }
}

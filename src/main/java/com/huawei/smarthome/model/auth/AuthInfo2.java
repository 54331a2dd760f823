/*
 * Holds the fields of an auth-code response, mapped to JSON keys by fastjson's @JSONField names on
 * both the fields and the accessors. toString masks the device id, auth code and auth code id with
 * CommonLibUtil2.fuzzyHalfData, and prints timeout unchanged.
 */
package com.huawei.smarthome.model.auth;

import cafebabe.CommonLibUtil2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取授权码返回内容
 */
public class AuthInfo2 {
    @JSONField(name = "authCode")
    private String authCode;
    @JSONField(name = "authCodeId")
    private String authCodeId;
    @JSONField(name = "devId")
    private String devId;
    /**
     * Kept as the string it arrives as; nothing in this class parses it as a number.
     */
    @JSONField(name = "timeout")
    private String timeout;

    @JSONField(name = "authCode")
    public String getAuthCode() {
        return authCode;
    }

    @JSONField(name = "authCode")
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @JSONField(name = "authCodeId")
    public String getAuthCodeId() {
        return authCodeId;
    }

    @JSONField(name = "authCodeId")
    public void setAuthCodeId(String authCodeId) {
        this.authCodeId = authCodeId;
    }

    @JSONField(name = "devId")
    public String getDevId() {
        return devId;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        this.devId = devId;
    }

    @JSONField(name = "timeout")
    public String getTimeout() {
        return timeout;
    }

    @JSONField(name = "timeout")
    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return "deviceId:" + CommonLibUtil2.fuzzyHalfData(this.devId)
                + ", authCode:" + CommonLibUtil2.fuzzyHalfData(this.authCode)
                + ", authCodeId:" + CommonLibUtil2.fuzzyHalfData(this.authCodeId)
                + ", timeout:" + this.timeout;
    }
}

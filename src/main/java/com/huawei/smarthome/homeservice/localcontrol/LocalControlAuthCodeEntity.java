/*
 * fastjson bean for a local-control authorisation code, holding the code, its id, the device id
 * and a timeout, all as strings. The Java names differ from the JSON names in spelling, so the
 * annotations, not the field names, decide the wire format: authCodeID maps to "authCodeId" and
 * devID maps to "devId".
 */
package com.huawei.smarthome.homeservice.localcontrol;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 局域网控制认证码类
 *
 */

public class LocalControlAuthCodeEntity {
    /**
     * The no-argument constructor lets fastjson create the object before filling its fields.
     */
    public LocalControlAuthCodeEntity() {
    }

    @JSONField(name = "authCode")
    private String authCode;

    @JSONField(name = "authCodeId")
    private String authCodeID;

    @JSONField(name = "devId")
    private String devID;

    /**
     * Kept as the raw JSON string; no unit or numeric parsing happens here.
     */
    @JSONField(name = "timeout")
    private String timeout;

    /**
     * 获取认证码
     *
     * @return 认证码
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * 设置认证码
     *
     * @param authCode 认证码
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * 获取认证码id
     *
     * @return 获取认证码id
     */
    public String getAuthCodeID() {
        return authCodeID;
    }

    /**
     * 设置认证码id
     *
     * @param authCodeID 认证码id
     */
    public void setAuthCodeID(String authCodeID) {
        this.authCodeID = authCodeID;
    }

    /**
     * 获取设备id
     *
     * @return 设备id
     */
    public String getDevID() {
        return devID;
    }

    /**
     * 设置设备id
     *
     * @param devID 设备id
     */
    public void setDevID(String devID) {
        this.devID = devID;
    }

    /**
     * 获取超时时间
     *
     * @return 超时时间
     */
    public String getTimeout() {
        return timeout;
    }

    /**
     * 设置超时时间
     *
     * @param timeout 超时时间
     */
    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    /**
     * 返回描述字符串
     *
     * @return 描述字符串
     */
    @Override
    public String toString() {
        // Joins all four fields in a fixed order and prints null fields as "null"; the labels do
        // not match the JSON names, for example "deviceid" for devId.
        return "deviceid:" + this.devID +
                ", authCode:" + this.authCode +
                ", authCodeID:" + this.authCodeID +
                ", timeout:" + this.timeout;
    }
}

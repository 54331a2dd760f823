/*
 * Holds the host names, port numbers and expiry value of a route selection, which fastjson reads
 * or writes under the keys coap, coaps, expires, https, iothost, mqtts and smarthomehost. It
 * carries the same kinds of data as HostInfoManager.HostInfo: an IoT host, a smart-home host, and
 * HTTPS, CoAP, CoAPS and MQTT ports. The class does no checking or conversion; it only stores the
 * values given to it.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 描述一些端口等信息
 */
public class AppRouterSelectEntity implements Serializable {
    private static final long serialVersionUID = 7682346162591238410L;

    @JSONField(name = "coap")
    private int mCoapPort;

    @JSONField(name = "coaps")
    private int mCoapsPort;

    @JSONField(name = "expires")
    private int mExpires;

    /**
     * Called https both in the JSON and here, while HostInfo names the matching slot mHttpPort.
     */
    @JSONField(name = "https")
    private int mHttpsPort;

    @JSONField(name = "iothost")
    private String mIotHost;

    /**
     * The JSON key is "mqtts", but the field and its accessors use the name MqttPort.
     */
    @JSONField(name = "mqtts")
    private int mMqttPort;

    @JSONField(name = "smarthomehost")
    private String mSmarthomeHost;

    /**
     * A no-arg constructor lets fastjson create an instance before it fills the fields through the
     * setters.
     */
    public AppRouterSelectEntity() {
    }


    @JSONField(name = "coap")
    public int getCoapPort() {
        return this.mCoapPort;
    }

    @JSONField(name = "coaps")
    public int getCoapsPort() {
        return this.mCoapsPort;
    }

    public int getExpires() {
        return this.mExpires;
    }

    @JSONField(name = "https")
    public int getHttpsPort() {
        return this.mHttpsPort;
    }

    public String getIotHost() {
        return this.mIotHost;
    }

    @JSONField(name = "mqtts")
    public int getMqttPort() {
        return this.mMqttPort;
    }

    public String getSmarthomeHost() {
        return this.mSmarthomeHost;
    }

    @JSONField(name = "coap")
    public void setCoapPort(int coapPort) {
        this.mCoapPort = coapPort;
    }

    @JSONField(name = "coaps")
    public void setCoapsPort(int coapsPort) {
        this.mCoapsPort = coapsPort;
    }

    public void setExpires(int expires) {
        this.mExpires = expires;
    }

    @JSONField(name = "https")
    public void setHttpsPort(int httpsPort) {
        this.mHttpsPort = httpsPort;
    }

    public void setIotHost(String iotHost) {
        this.mIotHost = iotHost;
    }

    @JSONField(name = "mqtts")
    public void setMqttPort(int mqttPort) {
        this.mMqttPort = mqttPort;
    }

    public void setSmarthomeHost(String smarthomeHost) {
        this.mSmarthomeHost = smarthomeHost;
    }
}

package com.huawei.smarthome.common.lib.constants;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 此类为App选择最优路由器节点实体
 */
public class AppRouterSelectEntity implements Serializable {
    /**
     * Fixed so that serialized instances stay readable. Changing it makes previously serialized
     * data fail to deserialize.
     */
    private static final long serialVersionUID = 7682346162591238410L;

    /**
     * 路由器IOT服务记录的ip和Port
     */
    @JSONField(name = "iothost")
    private String iotHost;

    /**
     * 路由器智慧服务记录的ip和Port
     */
    @JSONField(name = "smarthomehost")
    private String smarthomeHost;

    /**
     * 过期标记
     */
    @JSONField(name = "expires")
    private int expires;

    /**
     * https协议状态
     */
    @JSONField(name = "https")
    private int https;

    /**
     * mqtts协议状态
     */
    @JSONField(name = "mqtts")
    private int mqtts;

    /**
     * coap协议状态
     */
    @JSONField(name = "coap")
    private int coap;

    /**
     * coaps协议状态
     */
    @JSONField(name = "coaps")
    private int coaps;

    public AppRouterSelectEntity() {
    }

    /**
     * 构造函数一
     *
     * @param hostEntity 域名选择回调实体
     * @param http https协议状态
     * @param mqtts  mqtts协议状态
     * @param coap  coap协议状态
     * @param coaps  coaps协议状态
     */
    public AppRouterSelectEntity(HostEntity hostEntity, int http, int mqtts, int coap, int coaps) {
        // A null hostEntity gives empty strings, not null, for both hosts. Only the no-argument
        // constructor leaves them null.
        this.smarthomeHost = hostEntity == null ? "" : hostEntity.getSmarthomeHost();
        this.iotHost = hostEntity == null ? "" : hostEntity.getIotHost();
        // The parameter named http carries the HTTPS state. expires is not set by this constructor
        // and stays 0.
        this.https = http;
        this.mqtts = mqtts;
        this.coap = coap;
        this.coaps = coaps;
    }

    /**
     * 获取智慧服务记录的ip和Port
     *
     * @return smarthomeHost
     */
    public String getSmarthomeHost() {
        return smarthomeHost;
    }

    /**
     * 设置智慧服务记录的ip和Port
     *
     * @param smarthomeHost 智慧服务记录的ip和Port
     */
    public void setSmarthomeHost(String smarthomeHost) {
        this.smarthomeHost = smarthomeHost;
    }

    /**
     * 获取路由器IOT服务记录的ip和Port
     *
     * @return iotHost
     */
    public String getIotHost() {
        return iotHost;
    }

    /**
     * 设置路由器IOT服务记录的ip和Port
     *
     * @param iotHost 路由器IOT服务记录的ip和Port
     */
    public void setIotHost(String iotHost) {
        this.iotHost = iotHost;
    }

    /**
     * 获取Https协议状态
     *
     * @return https Https协议状态
     */
    public int getHttps() {
        return https;
    }

    /**
     * 设置Https协议状态
     *
     * @param https Https协议状态
     */
    public void setHttps(int https) {
        this.https = https;
    }

    /**
     * 获取mqtts协议状态
     *
     * @return mqtts mqtts协议状态
     */
    public int getMqtts() {
        return mqtts;
    }

    /**
     * 设置mqtts协议状态
     *
     * @param mqtts mqtts协议状态
     */
    public void setMqtts(int mqtts) {
        this.mqtts = mqtts;
    }

    /**
     * 获取coap协议启用状态
     *
     * @return coap coap协议状态
     */
    public int getCoap() {
        return coap;
    }

    /**
     * 设置coap协议状态
     *
     * @param coap coap协议状态
     */
    public void setCoap(int coap) {
        this.coap = coap;
    }

    /**
     * 获取coaps协议状态
     *
     * @return coaps coaps协议状态
     */
    public int getCoaps() {
        return coaps;
    }

    /**
     * 设置coaps协议状态
     *
     * @param coaps coaps协议状态
     */
    public void setCoaps(int coaps) {
        this.coaps = coaps;
    }

    /**
     * 获取过期状态
     *
     * @return expires 过期标记
     */
    public int getExpires() {
        return expires;
    }

    /**
     * 设置该host的过期标记
     *
     * @param expires 过期标记
     */
    public void setExpires(int expires) {
        this.expires = expires;
    }
}

/*
 * Carries the hiv and sn1 values of a device-info reply; fastjson maps the JSON keys through the
 * field and accessor annotations.
 */
package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 设备信息查询的响应数据模型
 */
public class CoapDeviceInfoEntityModel extends BaseEntityModel {
    /**
     * Not used by this class; it never replaces an empty mHiLinkVersion.
     */
    public static final String DEFAULT_HIV = "1.0";

    private static final long serialVersionUID = -2538057764875741632L;

    /**
     * 设备支持的协议版本号
     */
    @JSONField(name = "hiv")
    private String mHiLinkVersion = "";

    /**
     * 设备子网下对应SN+SN1唯一的值标识
     */
    @JSONField(name = "sn1")
    private String mRandomNumber = "";

    /**
     * A no-argument constructor lets fastjson create the object before it sets fields from the
     * reply.
     */
    public CoapDeviceInfoEntityModel() {
    }

    /**
     * 获取设备支持的协议版本号
     *
     * @return 返回设备支持的协议版本号
     */
    @JSONField(name = "hiv")
    public String getHiLinkVersion() {
        // Returns "" rather than null when the reply had no hiv key.
        return mHiLinkVersion;
    }

    /**
     * 设置设备支持的协议版本号
     *
     * @param hiLinkVersion 设备支持的协议版本号
     */
    @JSONField(name = "hiv")
    public void setHiLinkVersion(String hiLinkVersion) {
        this.mHiLinkVersion = hiLinkVersion;
    }

    /**
     * 获取设备子网下对应SN+SN1唯一的值标识
     *
     * @return 返回设备子网下对应SN+SN1唯一的值标识
     */
    @JSONField(name = "sn1")
    public String getRandomNumber() {
        // Also "" when sn1 is missing; the setters accept null, so null is possible after a call.
        return mRandomNumber;
    }

    /**
     * 设置设备子网下对应SN+SN1唯一的值标识
     *
     * @param randomNumber 设备子网下对应SN+SN1唯一的值标识
     */
    @JSONField(name = "sn1")
    public void setRandomNumber(String randomNumber) {
        this.mRandomNumber = randomNumber;
    }
}

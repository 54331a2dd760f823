/*
 * Holds three strings, huid, version and mqtt, each mapped by fastjson to a JSON key of the same
 * name.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 实体类
 */
public class AppRouterSelectModel implements Serializable {
    private static final long serialVersionUID = 5161669000365676909L;

    /**
     * The only constructor always overwrites these empty-string defaults, so a field holds null
     * whenever null is passed in.
     */
    @JSONField(name = "huid")
    private String mHuid = "";

    @JSONField(name = "mqtt")
    private String mMqtt = "";

    @JSONField(name = "version")
    private String mVersion = "";

    /**
     * The argument order is huid, version, mqtt, which differs from the field order; because all
     * three are String, swapping version and mqtt at a call site still compiles.
     */
    public AppRouterSelectModel(String huid, String version, String mqtt) {
        this.mHuid = huid;
        this.mVersion = version;
        this.mMqtt = mqtt;
    }

    @JSONField(name = "huid")
    public String getHuid() {
        return this.mHuid;
    }

    @JSONField(name = "mqtt")
    public String getMqtt() {
        return this.mMqtt;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return this.mVersion;
    }

    @JSONField(name = "huid")
    public void setHuid(String huid) {
        this.mHuid = huid;
    }

    @JSONField(name = "mqtt")
    public void setMqtt(String mqtt) {
        this.mMqtt = mqtt;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }
}

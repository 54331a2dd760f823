/*
 * Serializable fastjson bean for a plugin's update data: a version-match string, a version code, a
 * status and a signature digest. Each is bound to the JSON key named in its @JSONField, and the
 * getters and setters repeat the field keys so serialization and parsing agree.
 */
package com.huawei.smarthome.localplugin;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 插件升级信息
 */
public class PluginDataInfo implements Serializable {
    private static final long serialVersionUID = -3749642248912623819L;

    /**
     * Fields are package-private, so code in this package can read them without the accessors. An
     * int whose key is absent from parsed JSON stays 0.
     */
    @JSONField(name = "appVersionMatch")
    String mAppVersionMatch;

    @JSONField(name = "versionCode")
    int mVersionCode;

    @JSONField(name = "pluginStatus")
    int mPluginStatus;

    @JSONField(name = "signDigest")
    String mSignDigest;

    @JSONField(name = "appVersionMatch")
    public String getAppVersionMatch() {
        return this.mAppVersionMatch;
    }

    @JSONField(name = "appVersionMatch")
    public void setAppVersionMatch(String appVersionMatch) {
        this.mAppVersionMatch = appVersionMatch;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return this.mVersionCode;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    @JSONField(name = "pluginStatus")
    public int getPluginStatus() {
        return this.mPluginStatus;
    }

    @JSONField(name = "pluginStatus")
    public void setPluginStatus(int pluginStatus) {
        this.mPluginStatus = pluginStatus;
    }

    @JSONField(name = "signDigest")
    public String getSignDigest() {
        return this.mSignDigest;
    }

    @JSONField(name = "signDigest")
    public void setSignDigest(String signDigest) {
        this.mSignDigest = signDigest;
    }
}

/*
 * Holds a plug-in's version match string, version code, status, signature digest and grey rule as
 * fields with getters and setters, and has no logic of its own.
 */
package com.huawei.app.devicecontrol.entity;

/**
 * Status of plug-ins
 *
 */
public class PluginDataEntity {
    private String appVersionMatch;
    /**
     * These are boxed Integers, so a field that was never set or has no value reads as null.
     * Callers that unbox to int must check for null first or they get a NullPointerException.
     */
    private Integer versionCode;
    private Integer pluginStatus;
    /**
     * The digest is stored exactly as given. Nothing here computes or checks it.
     */
    private String signDigest;
    private String mPluginGreyRule;

    public String getAppVersionMatch() {
        return appVersionMatch;
    }

    public void setAppVersionMatch(String appVersionMatch) {
        this.appVersionMatch = appVersionMatch;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getPluginStatus() {
        return pluginStatus;
    }

    public void setPluginStatus(Integer pluginStatus) {
        this.pluginStatus = pluginStatus;
    }

    public String getSignDigest() {
        return signDigest;
    }

    public void setSignDigest(String signDigest) {
        this.signDigest = signDigest;
    }

    public String getPluginGreyRule() {
        return mPluginGreyRule;
    }

    public void setPluginGreyRule(String pluginGreyRule) {
        mPluginGreyRule = pluginGreyRule;
    }
}

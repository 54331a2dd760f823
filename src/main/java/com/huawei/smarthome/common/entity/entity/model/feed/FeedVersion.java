/*
 * Holds values parsed by fastjson for five keys, with the same key on each field and its accessors
 * so reading and writing agree. It only stores and prints data; nothing here compares the
 * threshold strings or inspects the lists. Unlike the other entities in this package it is not
 * Cloneable, so anything sharing an instance shares its lists.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FeedVersion {
    /**
     * Typed List<?>, so this class fixes no element type and callers must check elements before
     * casting them.
     */
    @JSONField(name = "appBlackList")
    private List<?> mAppBlackList;

    @JSONField(name = "appDebugBlackList")
    private List<?> mAppDebugBlackList;

    @JSONField(name = "appDebugVersionThreshold")
    private String mAppDebugVersionThreshold;

    /**
     * Stored as a String, not a number, so any ordering between versions has to be worked out by
     * the caller.
     */
    @JSONField(name = "appVersionThreshold")
    private String mAppVersionThreshold;

    /**
     * A plain int: 0 when the key is absent from the JSON, since Java zero-initialises the field
     * and only the setter changes it.
     */
    @JSONField(name = "feedVersion")
    private int mFeedVersion;

    @JSONField(name = "appBlackList")
    public List<?> getAppBlackList() {
        return this.mAppBlackList;
    }

    @JSONField(name = "appBlackList")
    public void setAppBlackList(List<?> appBlackList) {
        this.mAppBlackList = appBlackList;
    }

    @JSONField(name = "appDebugVersionThreshold")
    public String getAppDebugVersionThreshold() {
        return this.mAppDebugVersionThreshold;
    }

    @JSONField(name = "appDebugVersionThreshold")
    public void setAppDebugVersionThreshold(String appDebugVersionThreshold) {
        this.mAppDebugVersionThreshold = appDebugVersionThreshold;
    }

    @JSONField(name = "appDebugBlackList")
    public List<?> getAppDebugBlackList() {
        return this.mAppDebugBlackList;
    }

    @JSONField(name = "appDebugBlackList")
    public void setAppDebugBlackList(List<?> appDebugBlackList) {
        this.mAppDebugBlackList = appDebugBlackList;
    }

    @JSONField(name = "appVersionThreshold")
    public String getAppVersionThreshold() {
        return this.mAppVersionThreshold;
    }

    @JSONField(name = "appVersionThreshold")
    public void setAppVersionThreshold(String appVersionThreshold) {
        this.mAppVersionThreshold = appVersionThreshold;
    }

    @JSONField(name = "feedVersion")
    public int getFeedVersion() {
        return this.mFeedVersion;
    }

    @JSONField(name = "feedVersion")
    public void setFeedVersion(int feedVersion) {
        this.mFeedVersion = feedVersion;
    }

    /**
     * Lists print through their own toString(), and a null list or string prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedVersion{");
        sb.append("mAppBlackList=");
        sb.append(this.mAppBlackList);
        sb.append(", mAppDebugVersionThreshold='");
        sb.append(this.mAppDebugVersionThreshold);
        sb.append('\'');
        sb.append(", mAppDebugBlackList=");
        sb.append(this.mAppDebugBlackList);
        sb.append(", mAppVersionThreshold='");
        sb.append(this.mAppVersionThreshold);
        sb.append('\'');
        sb.append(", mFeedVersion=");
        sb.append(this.mFeedVersion);
        sb.append('}');
        return sb.toString();
    }
}

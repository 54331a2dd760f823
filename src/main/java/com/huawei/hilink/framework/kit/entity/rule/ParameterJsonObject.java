/*
 * Carries three optional strings, an intent, a URL and an app package name, which fastjson maps to
 * the keys intent, url and appPkgName. Nothing here validates them or links them, and each may be
 * null on its own. toString prints all three and shows null for any that are unset.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * paramJsonObject 字段复杂对象
 *
 */
public class ParameterJsonObject implements Serializable {
    private static final long serialVersionUID = -1349080049889367266L;

    /**
     * intent 信息
     */
    @JSONField(name = "intent")
    private String mIntent;

    /**
     * URL地址
     */
    @JSONField(name = "url")
    private String mUrl;

    /**
     * 应用包名
     */
    @JSONField(name = "appPkgName")
    private String mAppPackageName;

    @JSONField(name = "intent")
    public String getIntent() {
        return mIntent;
    }

    @JSONField(name = "intent")
    public void setIntent(String intent) {
        this.mIntent = intent;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        this.mUrl = url;
    }

    @JSONField(name = "appPkgName")
    public String getAppPackageName() {
        return mAppPackageName;
    }

    /**
     * appPkgName is the wire key. The field and accessors use the longer AppPackageName, and only
     * these annotations tie the two names together.
     */
    @JSONField(name = "appPkgName")
    public void setAppPackageName(String appPackageName) {
        this.mAppPackageName = appPackageName;
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("ParamJsonObject{");
        info.append("mIntent='").append(this.mIntent).append('\'');
        info.append(", mUrl='").append(this.mUrl).append('\'');
        info.append(", mAppPackageName='").append(this.mAppPackageName).append('\'');
        info.append('}');
        return info.toString();
    }
}

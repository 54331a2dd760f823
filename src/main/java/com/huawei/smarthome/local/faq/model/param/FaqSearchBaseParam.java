/*
 * Holds the common fields of a search request: query text, app name, country, language, site and
 * applicable region. It overrides both BaseParam getters, so country and language come from this
 * class's own setters instead of BaseConfig. The language key also changes from lang to language.
 */
package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索请求基础参数
 *
 */
public class FaqSearchBaseParam extends BaseParam {
    private String mQueryContent;

    private String mAppName;

    private String mCountry;

    private String mLanguage;

    private String mSite;

    // 应用区划
    private String mApplicableRegion;

    @JSONField(name = "q")
    public String getQueryContent() {
        return mQueryContent;
    }

    public void setQueryContent(String queryContent) {
        this.mQueryContent = queryContent;
    }

    /**
     * Returns null until setCountry is called, with no fallback to BaseConfig.
     */
    @Override
    @JSONField(name = "country")
    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    /**
     * The overriding annotation renames the key, so this class writes language rather than lang.
     */
    @Override
    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public void setSite(String site) {
        this.mSite = site;
    }

    @JSONField(name = "site")
    public String getSite() {
        return mSite;
    }

    @JSONField(name = "qAppName")
    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        this.mAppName = appName;
    }

    @JSONField(name = "applicable_region")
    public String getApplicableRegion() {
        return mApplicableRegion;
    }

    public void setApplicableRegion(String applicableRegion) {
        this.mApplicableRegion = applicableRegion;
    }
}

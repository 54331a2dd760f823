/*
 * Holds a paged offering-knowledge request keyed by region, language, channel, site and offering
 * codes. Because it extends BaseParam, the fastjson output also carries the country and lang
 * values read from BaseConfig next to these fields.
 */
package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 产品(offering)知识请求参数
 *
 */

public class FaqOfferingKnowledgeParam extends BaseParam {
    /**
     * Sent as regionCode, while the inherited country key comes separately from BaseConfig, so
     * both can appear in one request.
     */
    private String mRegionCode;

    private String mLanguageCode;

    private String mChannel;

    private String mSiteCode;

    private String mOfferingCode;

    /**
     * Kept as a string and passed through unchanged; nothing here checks that it is numeric.
     */
    private String mDays;

    private String mPageSize;

    /**
     * An int, unlike the string page fields in the other request classes, so it is written as a
     * JSON number and is 0 when never set.
     */
    private int mCurrentPage;

    public void setRegionCode(String regionCode) {
        mRegionCode = regionCode;
    }

    @JSONField(name = "regionCode")
    public String getRegionCode() {
        return mRegionCode;
    }

    public void setLanguageCode(String languageCode) {
        mLanguageCode = languageCode;
    }

    @JSONField(name = "languageCode")
    public String getLanguageCode() {
        return mLanguageCode;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    @JSONField(name = "channel")
    public String getChannel() {
        return mChannel;
    }

    public void setSiteCode(String siteCode) {
        this.mSiteCode = siteCode;
    }

    @JSONField(name = "siteCode")
    public String getSiteCode() {
        return mSiteCode;
    }

    public void setOfferingCode(String offeringCode) {
        this.mOfferingCode = offeringCode;
    }

    @JSONField(name = "offeringCode")
    public String getOfferingCode() {
        return mOfferingCode;
    }

    public void setDays(String days) {
        this.mDays = days;
    }

    @JSONField(name = "days")
    public String getDays() {
        return mDays;
    }

    public void setPageSize(String pageSize) {
        this.mPageSize = pageSize;
    }

    @JSONField(name = "pageSize")
    public String getPageSize() {
        return mPageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    @JSONField(name = "curPage")
    public int getCurrentPage() {
        return mCurrentPage;
    }
}

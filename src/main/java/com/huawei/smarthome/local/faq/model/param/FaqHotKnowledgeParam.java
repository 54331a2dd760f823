/*
 * Holds a paged hot-knowledge request: country, language, channel and product category, plus page
 * number and page size. All are strings that fastjson writes under the keys named on the getters.
 * It does not extend BaseParam, so no BaseConfig values are added.
 */
package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 热点知识请求参数
 *
 */

public class FaqHotKnowledgeParam {
    private String mCountriesCode;

    private String mLanguageCode;

    private String mChannel;

    private String mProductCategoryCode;

    /**
     * Written under the key curPage, not currentPage.
     */
    private String mCurrentPage;

    /**
     * Kept as a string like the page number, and nothing here checks its range.
     */
    private String mPageSize;

    public void setCountriesCode(String countriesCode) {
        this.mCountriesCode = countriesCode;
    }

    @JSONField(name = "countriesCode")
    public String getCountriesCode() {
        return mCountriesCode;
    }

    public void setLanguageCode(String languageCode) {
        this.mLanguageCode = languageCode;
    }

    @JSONField(name = "languageCode")
    public String getLanguageCode() {
        return mLanguageCode;
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    @JSONField(name = "channel")
    public String getChannel() {
        return mChannel;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.mProductCategoryCode = productCategoryCode;
    }

    @JSONField(name = "productCategoryCode")
    public String getProductCategoryCode() {
        return mProductCategoryCode;
    }

    public void setCurrentPage(String currentPage) {
        this.mCurrentPage = currentPage;
    }

    @JSONField(name = "curPage")
    public String getCurrentPage() {
        return mCurrentPage;
    }

    public void setPageSize(String pageSize) {
        this.mPageSize = pageSize;
    }

    @JSONField(name = "pageSize")
    public String getPageSize() {
        return mPageSize;
    }
}

/*
 * Adds paging, sorting, knowledge type, release channel, model, site code, product features, brand
 * and search text to the common search fields, all as strings. fastjson writes each one under the
 * key named on its getter. Most keys are snake_case, such as knowledge_type_id, while pageNo,
 * pageSize and siteCode stay camelCase. Country and language still come from the
 * FaqSearchBaseParam setters.
 */
package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索请求参数
 *
 */
public class FaqSearchParam extends FaqSearchBaseParam {
    /**
     * knowledge_type and knowledge_type_id are separate keys, and each is set independently.
     */
    private String mKnowledgeType;

    private String mPageNo;

    private String mPageSize;

    private String mSort;

    private String mKnowledgeTypeId;

    // releaseChannel
    private String mReleaseChannel;

    // 外部型号
    private String mExternalModel;

    // siteCode
    private String mSiteCode;

    // 产品特性
    private String mProductFeatures;

    private String mBrand;

    private String mSearchContent;

    @JSONField(name = "knowledge_type")
    public String getKnowledgeType() {
        return mKnowledgeType;
    }

    public void setKnowledgeType(String knowledgeType) {
        this.mKnowledgeType = knowledgeType;
    }

    /**
     * The page number and page size are strings, unlike the int page in FaqOfferingKnowledgeParam,
     * so they are written as JSON strings.
     */
    @JSONField(name = "pageNo")
    public String getPageNo() {
        return mPageNo;
    }

    public void setPageNo(String pageNo) {
        this.mPageNo = pageNo;
    }

    @JSONField(name = "pageSize")
    public String getPageSize() {
        return mPageSize;
    }

    public void setPageSize(String pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * Passed through as given; no allowed values are checked here.
     */
    @JSONField(name = "sort")
    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        this.mSort = sort;
    }

    @JSONField(name = "knowledge_type_id")
    public String getKnowledgeTypeId() {
        return mKnowledgeTypeId;
    }

    public void setKnowledgeTypeId(String knowledgeTypeId) {
        this.mKnowledgeTypeId = knowledgeTypeId;
    }

    @JSONField(name = "release_channel")
    public String getReleaseChannel() {
        return mReleaseChannel;
    }

    public void setReleaseChannel(String releaseChannel) {
        this.mReleaseChannel = releaseChannel;
    }

    @JSONField(name = "external_model")
    public String getExternalModel() {
        return mExternalModel;
    }

    public void setExternalModel(String externalModel) {
        this.mExternalModel = externalModel;
    }

    @JSONField(name = "siteCode")
    public String getSiteCode() {
        return mSiteCode;
    }

    public void setSiteCode(String siteCode) {
        this.mSiteCode = siteCode;
    }

    /**
     * The key is produce_features as written, not product_features.
     */
    @JSONField(name = "produce_features")
    public String getProductFeatures() {
        return mProductFeatures;
    }

    public void setProductFeatures(String productFeatures) {
        this.mProductFeatures = productFeatures;
    }

    @JSONField(name = "brand")
    public String getBrand() {
        return mBrand;
    }

    public void setBrand(String brand) {
        this.mBrand = brand;
    }

    /**
     * Writes under q, the same key that the inherited getQueryContent uses, so both feed one JSON
     * key.
     */
    @JSONField(name = "q")
    public String getSearchContent() {
        return mSearchContent;
    }

    public void setSearchContent(String searchContent) {
        this.mSearchContent = searchContent;
    }
}

/*
 * Holds one page of search results mapped from JSON: paging counters, a result type,
 * keyword-transfer fields, a recommended word and the list of product entries. Each field and both
 * of its accessors carry the same JSONField name, so the JSON key stays the same whether fastjson
 * binds through the field or through the getter and setter. Data shared by all responses comes
 * from the BaseResponse superclass.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 搜索结果反馈
 */
public class SearchResultResponse extends BaseResponse {
    /**
     * Primitive int fields stay 0 when the JSON omits their key, so a missing value cannot be told
     * apart from an explicit zero.
     */
    @JSONField(name = "pageNum")
    private int mPageNum;

    @JSONField(name = "pageNum")
    public int getPageNum() {
        return mPageNum;
    }

    @JSONField(name = "pageNum")
    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
    }

    @JSONField(name = "pageSize")
    private int mPageSize;

    @JSONField(name = "pageSize")
    public int getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    @JSONField(name = "totalCount")
    private int mTotalCount;

    @JSONField(name = "totalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    @JSONField(name = "resultType")
    private int mResultType;

    @JSONField(name = "resultType")
    public int getResultType() {
        return mResultType;
    }

    @JSONField(name = "resultType")
    public void setResultType(int resultType) {
        this.mResultType = resultType;
    }

    /**
     * Null when transferKeyword is absent, as with the other String field, recommendWord.
     */
    @JSONField(name = "transferKeyword")
    private String mTransferKeyword;

    @JSONField(name = "transferKeyword")
    public String getTransferKeyword() {
        return mTransferKeyword;
    }

    @JSONField(name = "transferKeyword")
    public void setTransferKeyword(String transferKeyword) {
        this.mTransferKeyword = transferKeyword;
    }

    @JSONField(name = "transferState")
    private int mTransferState;

    @JSONField(name = "transferState")
    public int getTransferState() {
        return mTransferState;
    }

    @JSONField(name = "transferState")
    public void setTransferState(int transferState) {
        this.mTransferState = transferState;
    }

    @JSONField(name = "recommendWord")
    private String mRecommendWord;

    @JSONField(name = "recommendWord")
    public String getRecommendWord() {
        return mRecommendWord;
    }

    @JSONField(name = "recommendWord")
    public void setRecommendWord(String recommendWord) {
        this.mRecommendWord = recommendWord;
    }

    /**
     * Stays null when resultList is missing from the JSON, so callers need a null check before
     * iterating. The getter hands out the stored list itself, so edits made through it change this
     * response.
     */
    @JSONField(name = "resultList")
    private List<ProductModelInfo> mResultList;

    @JSONField(name = "resultList")
    public List<ProductModelInfo> getResultList() {
        return mResultList;
    }

    @JSONField(name = "resultList")
    public void setResultList(List<ProductModelInfo> resultList) {
        this.mResultList = resultList;
    }
}

/*
 * Carries a search history list on top of BaseResponse, bound by fastjson through the annotated
 * keys. Each entry holds only a keyword.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 历史查询
 */
public class SearchHistoryResponse extends BaseResponse {
    /**
     * The list is null until it is set, since no empty list is created by default, so callers that
     * read it must handle null.
     */
    @JSONField(name = "searchHistoryList")
    private List<SearchHistoryItem> mSearchHistoryList;

    @JSONField(name = "searchHistoryList")
    public void setSearchHistoryList(List<SearchHistoryItem> searchHistoryList) {
        this.mSearchHistoryList = searchHistoryList;
    }

    @JSONField(name = "searchHistoryList")
    public List<SearchHistoryItem> getSearchHistoryList() {
        return mSearchHistoryList;
    }

    /**
     * 历史查询实体
     */
    public static class SearchHistoryItem {
        @JSONField(name = "keyword")
        private String mKeyword;

        @JSONField(name = "keyword")
        public void setKeyword(String keyword) {
            this.mKeyword = keyword;
        }

        @JSONField(name = "keyword")
        public String getKeyword() {
            return mKeyword;
        }
    }
}

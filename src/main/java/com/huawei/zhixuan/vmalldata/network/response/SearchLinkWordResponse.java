/*
 * Carries suggested words for a query on top of BaseResponse, bound by fastjson through the
 * annotated keys. It holds a top-level keyword and a list of words, and each word carries its own
 * keyword.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 查询联想词
 */
public class SearchLinkWordResponse extends BaseResponse {
    @JSONField(name = "wordList")
    private List<SearchLinkWord> mWordList;
    /**
     * This field and SearchLinkWord both use the key name keyword, but they sit at different
     * levels of the JSON: this one is on the response object and the other is on each list entry.
     */
    @JSONField(name = "keyword")
    private String mKeyword;

    @JSONField(name = "wordList")
    public List<SearchLinkWord> getWordList() {
        return mWordList;
    }

    @JSONField(name = "wordList")
    public void setWordList(List<SearchLinkWord> wordList) {
        mWordList = wordList;
    }

    @JSONField(name = "keyword")
    public String getKeyword() {
        return mKeyword;
    }

    @JSONField(name = "keyword")
    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * 查询的联想词
     */
    public static class SearchLinkWord {
        @JSONField(name = "keyword")
        private String mKeyword;

        @JSONField(name = "keyword")
        public String getKeyword() {
            return mKeyword;
        }

        @JSONField(name = "keyword")
        public void setKeyword(String keyword) {
            mKeyword = keyword;
        }
    }
}

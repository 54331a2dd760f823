/*
 * Parses a paged hot-knowledge response: the outer code and description come from FaqBaseResponse,
 * and responseData carries paging counters plus the rList array of HotKnowledge entries. fastjson
 * fills each field through the setter whose annotation names its key, and the getters carry no
 * annotation. All paging counters and entry fields are kept as strings exactly as received, so
 * callers must parse them before doing arithmetic. The response, its data and each entry implement
 * Serializable with fixed serialVersionUID values.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 热点知识
 *
 */

public class FaqHotKnowledgeResponse extends FaqBaseResponse implements Serializable {
    private static final long serialVersionUID = 8211599399697008928L;

    /**
     * Null when the JSON has no responseData key.
     */
    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    /**
     * 问题集合
     *
     */
    public static class ResponseData implements Serializable {
        /**
         * Has its own serialVersionUID, separate from the outer response's, so each class keeps
         * its own identity when serialized.
         */
        private static final long serialVersionUID = 8211599399697008929L;

        /**
         * curPage, pageSize, totalPage and totalCount all stay strings, and a missing key leaves
         * the field null, not zero.
         */
        private String mCurrentPage;

        private String mPageSize;

        private String mTotalPage;

        private String mTotalCount;

        /**
         * Filled from rList and null when that key is absent, so callers must check before
         * iterating.
         */
        private ArrayList<HotKnowledge> mHotKnowledges;

        public String getCurrentPage() {
            return mCurrentPage;
        }

        @JSONField(name = "curPage")
        public void setCurrentPage(String currentPage) {
            this.mCurrentPage = currentPage;
        }

        public String getPageSize() {
            return mPageSize;
        }

        @JSONField(name = "pageSize")
        public void setPageSize(String pageSize) {
            this.mPageSize = pageSize;
        }

        public String getTotalPage() {
            return mTotalPage;
        }

        @JSONField(name = "totalPage")
        public void setTotalPage(String totalPage) {
            this.mTotalPage = totalPage;
        }

        public String getTotalCount() {
            return mTotalCount;
        }

        @JSONField(name = "totalCount")
        public void setTotalCount(String totalCount) {
            this.mTotalCount = totalCount;
        }

        public ArrayList<HotKnowledge> getHotKnowledge() {
            return mHotKnowledges;
        }

        /**
         * The ArrayList and its Serializable entries let the whole list be Java-serialized along
         * with the response.
         */
        @JSONField(name = "rList")
        public void setHotKnowledge(ArrayList<HotKnowledge> hotKnowledges) {
            this.mHotKnowledges = hotKnowledges;
        }

        /**
         * 问题类
         *
         */
        public static class HotKnowledge implements Serializable {
            private static final long serialVersionUID = 8211599399697008930L;

            private String mKnowledgeId;

            /**
             * The score, view and vote counts arrive as strings under lowercase keys such as
             * viewnum and scorenumy, and none of them are parsed here.
             */
            private String mScore;

            private String mViewNum;

            private String mScoreNumY;

            private String mScoreNumN;

            /**
             * lastUpdateDate is kept as the raw string, and no date format is applied here.
             */
            private String mLastUpdateDate;

            /**
             * isTop stays a string, so callers compare its text rather than a boolean.
             */
            private String mIsTop;

            private String mDescription;

            private String mKnowledgeTitle;

            /**
             * The url is stored exactly as received.
             */
            private String mUrl;

            /**
             * Identifies the entry by knowledgeId; no equals or hashCode is defined, so two
             * entries compare by identity.
             */
            public String getKnowledgeId() {
                return mKnowledgeId;
            }

            @JSONField(name = "knowledgeId")
            public void setKnowledgeId(String knowledgeId) {
                this.mKnowledgeId = knowledgeId;
            }

            public String getScore() {
                return mScore;
            }

            @JSONField(name = "score")
            public void setScore(String score) {
                this.mScore = score;
            }

            public String getViewNum() {
                return mViewNum;
            }

            @JSONField(name = "viewnum")
            public void setViewNum(String viewNum) {
                this.mViewNum = viewNum;
            }

            public String getScoreNumY() {
                return mScoreNumY;
            }

            @JSONField(name = "scorenumy")
            public void setScoreNumY(String scoreNumY) {
                this.mScoreNumY = scoreNumY;
            }

            public String getLastUpdateDate() {
                return mLastUpdateDate;
            }

            @JSONField(name = "lastUpdateDate")
            public void setLastUpdateDate(String lastUpdateDate) {
                this.mLastUpdateDate = lastUpdateDate;
            }

            public String getIsTop() {
                return mIsTop;
            }

            @JSONField(name = "isTop")
            public void setIsTop(String isTop) {
                this.mIsTop = isTop;
            }

            public String getDescription() {
                return mDescription;
            }

            @JSONField(name = "description")
            public void setDescription(String description) {
                this.mDescription = description;
            }

            public String getKnowledgeTitle() {
                return mKnowledgeTitle;
            }

            /**
             * knowledgeTitle and description are kept as separate strings, neither trimmed nor
             * escaped here.
             */
            @JSONField(name = "knowledgeTitle")
            public void setKnowledgeTitle(String knowledgeTitle) {
                this.mKnowledgeTitle = knowledgeTitle;
            }

            public String getScoreNumN() {
                return mScoreNumN;
            }

            @JSONField(name = "scorenumn")
            public void setScoreNumN(String scoreNumN) {
                this.mScoreNumN = scoreNumN;
            }

            public String getUrl() {
                return mUrl;
            }

            @JSONField(name = "url")
            public void setUrl(String url) {
                this.mUrl = url;
            }
        }
    }
}

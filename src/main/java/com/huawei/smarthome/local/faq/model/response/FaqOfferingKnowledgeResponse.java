/*
 * Models the reply to a knowledge lookup by offering code: a ResponseData wrapper holds a page
 * count and a list of OfferingKnowledge entries, each with a URL, a title and an id. Fastjson
 * binds JSON keys through the @JSONField names on the setters, which in several places differ from
 * the Java names, so the JSON key, not the method name, must match what the server sends. All
 * three levels implement Serializable with fixed serialVersionUID values.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通过 offeringCode 查询相关知识库问答内容
 */
public class FaqOfferingKnowledgeResponse extends FaqBaseResponse implements Serializable {
    /**
     * Keeping these UIDs fixed lets previously serialized instances still load after compatible
     * field changes; changing one makes old serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 8211599399697008928L;

    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    /**
     * ResponseData 数据实体
     */
    public static class ResponseData implements Serializable {
        private static final long serialVersionUID = 8211599399697008929L;

        private ArrayList<OfferingKnowledge> mOfferingKnowledge;

        /**
         * Primitive, so it stays 0 when "totalPage" is absent from the JSON.
         */
        private int mTotalPage;

        private String mTotalCount;

        public ArrayList<OfferingKnowledge> getOfferingKnowledge() {
            return mOfferingKnowledge;
        }

        /**
         * The list arrives under the JSON key "rList", not "offeringKnowledge".
         */
        @JSONField(name = "rList")
        public void setOfferingKnowledge(ArrayList<OfferingKnowledge> rList) {
            this.mOfferingKnowledge = rList;
        }

        public int getTotalPage() {
            return mTotalPage;
        }

        @JSONField(name = "totalPage")
        public void setTotalPage(int totalPage) {
            this.mTotalPage = totalPage;
        }

        /**
         * OfferingKnowledge
         */
        public static class OfferingKnowledge implements Serializable {
            private static final long serialVersionUID = 8211599399697008930L;

            private String mKnowledgeUrl;

            private String mKnowledgeTitle;

            private String mKnowledgeId;

            public String getUrl() {
                return mKnowledgeUrl;
            }

            @JSONField(name = "url")
            public void setUrl(String knowledgeUrl) {
                this.mKnowledgeUrl = knowledgeUrl;
            }

            public String getKnowledgeTitle() {
                return mKnowledgeTitle;
            }

            /**
             * The setter name says resource title, but it fills mKnowledgeTitle, which is read
             * back through getKnowledgeTitle.
             */
            @JSONField(name = "knowledgeTitle")
            public void setResourceTitle(String resourceTitle) {
                this.mKnowledgeTitle = resourceTitle;
            }

            public String getKnowledgeId() {
                return mKnowledgeId;
            }

            @JSONField(name = "knowledgeId")
            public void setKnowledgeId(String knowledgeId) {
                this.mKnowledgeId = knowledgeId;
            }
        }
    }
}

/*
 * Models the reply to an FAQ question search as a tree of nested classes that fastjson fills from
 * JSON. ResponseData wraps Data, which carries timing, a timeout flag, shard counts and a Hits
 * block. Hits holds the total, the top score and a list of SubHits, and each SubHits entry carries
 * its index, type, id, score, highlighted fragments, source fields and duplicate ids. Most
 * properties are bound through @JSONField on their setters, so the key named there, not the Java
 * name, must match the JSON. A few setters carry no key, among them the styled highlight text and
 * the average score.
 */
package com.huawei.smarthome.local.faq.model.response;

import android.text.SpannableString;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * faq问答 查询响应内容.
 */
public class FaqSearchResponse extends FaqBaseResponse {
    /**
     * Null until setResponseData runs, for instance when the "responseData" key is absent, so code
     * walking down to the hits must check each level.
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
     * ResponseData 数据实体.
     */
    public static class ResponseData {
        /**
         * Data sits under the "data" key inside "responseData", so one result in the JSON lies at
         * responseData.data.hits.hits[i].
         */
        private Data mData;

        public Data getData() {
            return mData;
        }

        @JSONField(name = "data")
        public void setData(Data data) {
            this.mData = data;
        }

        /**
         * Data.
         */
        public static class Data {
            /**
             * Kept as a string exactly as the JSON gives it; this class does no numeric parsing.
             */
            private String mTook;

            /**
             * Primitive, so it stays false unless the JSON supplies "timed_out" as true.
             */
            private boolean mIsTimeOut;

            /**
             * Filled from "_shards"; the leading underscore in the key is required for the match.
             */
            private Shards mShards;

            private Hits mHits;

            public String getTook() {
                return mTook;
            }

            @JSONField(name = "took")
            public void setTook(String took) {
                this.mTook = took;
            }

            /**
             * The getter and setter spell the name differently (getTimeOut, setTimeout); both read
             * and write the same flag.
             */
            public boolean getTimeOut() {
                return mIsTimeOut;
            }

            @JSONField(name = "timed_out")
            public void setTimeout(boolean timeout) {
                this.mIsTimeOut = timeout;
            }

            public Shards getShards() {
                return mShards;
            }

            @JSONField(name = "_shards")
            public void setShards(Shards shards) {
                this.mShards = shards;
            }

            public Hits getHits() {
                return mHits;
            }

            /**
             * The top-level "hits" key yields a Hits object; the list of individual results sits
             * one level further down, under its own "hits" key.
             */
            @JSONField(name = "hits")
            public void setHits(Hits hits) {
                this.mHits = hits;
            }

            /**
             * Hits 实体.
             */
            public static class Hits {
                /**
                 * Primitive int, so a missing "total" leaves 0 rather than null.
                 */
                private int mTotal;

                private float mMaxScore;

                /**
                 * Null when the inner "hits" array is missing, so callers must check it before
                 * iterating.
                 */
                private List<SubHits> mSubHits;

                public int getTotal() {
                    return mTotal;
                }

                @JSONField(name = "total")
                public void setTotal(int total) {
                    this.mTotal = total;
                }

                public float getMaxScore() {
                    return mMaxScore;
                }

                @JSONField(name = "max_score")
                public void setMaxScore(float maxScore) {
                    this.mMaxScore = maxScore;
                }

                public List<SubHits> getSubHits() {
                    return mSubHits;
                }

                /**
                 * The inner "hits" array maps here, and each element becomes one SubHits.
                 */
                @JSONField(name = "hits")
                public void setSubHits(List<SubHits> subHits) {
                    this.mSubHits = subHits;
                }

                /**
                 * SubHits 实体.
                 */
                public static class SubHits {
                    private String mIndex;

                    private String mType;

                    private String mId;

                    /**
                     * Raw string from "interventions"; this class does not interpret its content.
                     */
                    private String mInterventions;

                    /**
                     * Per-result score from "_score"; Hits keeps the top score separately under
                     * "max_score".
                     */
                    private float mScore;

                    private HighLight mHighLight;

                    /**
                     * Filled from "_source", which carries the knowledge item's metadata such as
                     * type codes, language, dates and rating counts.
                     */
                    private Source mSource;

                    /**
                     * Despite the singular name, this is bound to the JSON key "fields".
                     */
                    private Field mField;

                    public String getIndex() {
                        return mIndex;
                    }

                    @JSONField(name = "_index")
                    public void setIndex(String index) {
                        this.mIndex = index;
                    }

                    public String getType() {
                        return mType;
                    }

                    @JSONField(name = "_type")
                    public void setType(String type) {
                        this.mType = type;
                    }

                    public String getId() {
                        return mId;
                    }

                    @JSONField(name = "_id")
                    public void setId(String id) {
                        this.mId = id;
                    }

                    public float getScore() {
                        return mScore;
                    }

                    @JSONField(name = "_score")
                    public void setScore(float score) {
                        this.mScore = score;
                    }

                    public HighLight getHighLight() {
                        return mHighLight;
                    }

                    @JSONField(name = "highlight")
                    public void setHighLight(HighLight highLight) {
                        this.mHighLight = highLight;
                    }

                    public Source getSource() {
                        return mSource;
                    }

                    @JSONField(name = "_source")
                    public void setSource(Source source) {
                        this.mSource = source;
                    }

                    public Field getField() {
                        return mField;
                    }

                    @JSONField(name = "fields")
                    public void setField(Field field) {
                        this.mField = field;
                    }

                    public String getInterventions() {
                        return mInterventions;
                    }

                    @JSONField(name = "interventions")
                    public void setInterventions(String interventions) {
                        this.mInterventions = interventions;
                    }

                    /**
                     * Field 实体.
                     */
                    public static class Field {
                        /**
                         * Filled from "duplicate_id" as a list of id strings; the getter and
                         * setter use the singular name but pass the whole list.
                         */
                        private List<String> mDuplicateIds;

                        public List<String> getDuplicateId() {
                            return mDuplicateIds;
                        }

                        @JSONField(name = "duplicate_id")
                        public void setDuplicateId(List<String> duplicateId) {
                            this.mDuplicateIds = duplicateId;
                        }
                    }

                    /**
                     * Source 实体.
                     */
                    public static class Source {
                        /**
                         * List of integer codes from "knowledge_type", separate from the single
                         * string in mKnowledgeTypeId, which is read from "knowledge_type_id".
                         */
                        private List<Integer> mKnowledgeTypes;

                        private String mLanguage;

                        private String mStyle;

                        /**
                         * Int read from "status_flag"; 0 when the key is absent.
                         */
                        private int mStatusFlag;

                        /**
                         * Both dates stay as the JSON strings, with no parsing or format check
                         * here.
                         */
                        private String mLastUpdatedDate;

                        private String mCreateDate;

                        private String mKnowledgeTypeId;

                        /**
                         * String from "new_knowledge_id", kept apart from the result's "_id" held
                         * in SubHits.
                         */
                        private String mNewKnowledgeId;

                        /**
                         * Counts from "downloadnum", "yscorenum" and "nscorenum" fill the three
                         * int fields; absent keys leave 0.
                         */
                        private int mDownloadNum;

                        private int mNoScoreNum;

                        private int mYesScoreNum;

                        private float mAvgScore;

                        public String getKnowledgeTypeId() {
                            return mKnowledgeTypeId;
                        }

                        @JSONField(name = "knowledge_type_id")
                        public void setKnowledgeTypeId(String knowledgeTypeId) {
                            this.mKnowledgeTypeId = knowledgeTypeId;
                        }

                        public int getStatusFlag() {
                            return mStatusFlag;
                        }

                        @JSONField(name = "status_flag")
                        public void setStatusFlag(int statusFlag) {
                            this.mStatusFlag = statusFlag;
                        }

                        public int getDownloadNum() {
                            return mDownloadNum;
                        }

                        @JSONField(name = "downloadnum")
                        public void setDownloadNum(int downloadNum) {
                            this.mDownloadNum = downloadNum;
                        }

                        public int getYesScoreNum() {
                            return mYesScoreNum;
                        }

                        @JSONField(name = "yscorenum")
                        public void setYesScoreNum(int yesScoreNum) {
                            this.mYesScoreNum = yesScoreNum;
                        }

                        public int getNoScoreNum() {
                            return mNoScoreNum;
                        }

                        @JSONField(name = "nscorenum")
                        public void setNoScoreNum(int noScoreNum) {
                            this.mNoScoreNum = noScoreNum;
                        }

                        public List<Integer> getKnowledgeType() {
                            return mKnowledgeTypes;
                        }

                        @JSONField(name = "knowledge_type")
                        public void setKnowledgeType(List<Integer> knowledgeType) {
                            this.mKnowledgeTypes = knowledgeType;
                        }

                        public String getLanguage() {
                            return mLanguage;
                        }

                        @JSONField(name = "language")
                        public void setLanguage(String language) {
                            this.mLanguage = language;
                        }

                        public String getStyle() {
                            return mStyle;
                        }

                        @JSONField(name = "style")
                        public void setStyle(String style) {
                            this.mStyle = style;
                        }

                        public String getLastUpdatedDate() {
                            return mLastUpdatedDate;
                        }

                        @JSONField(name = "last_updated_date")
                        public void setLastUpdatedDate(String lastUpdatedDate) {
                            this.mLastUpdatedDate = lastUpdatedDate;
                        }

                        public String getCreateDate() {
                            return mCreateDate;
                        }

                        @JSONField(name = "create_date")
                        public void setCreateDate(String createDate) {
                            this.mCreateDate = createDate;
                        }

                        public String getNewKnowledgeId() {
                            return mNewKnowledgeId;
                        }

                        @JSONField(name = "new_knowledge_id")
                        public void setNewKnowledgeId(String newKnowledgeId) {
                            this.mNewKnowledgeId = newKnowledgeId;
                        }

                        public float getAvgScore() {
                            return mAvgScore;
                        }

                        public void setAvgScore(float avgScore) {
                            this.mAvgScore = avgScore;
                        }
                    }

                    /**
                     * Highlight 实体.
                     */
                    public static class HighLight {
                        /**
                         * Title and content fragments come from the "title" and "content" arrays;
                         * either list is null when its key is absent.
                         */
                        private List<String> mTitles;

                        private List<String> mContents;

                        private SpannableString mHighLightContent;
                        private SpannableString mHighLightTitle;

                        public List<String> getTitles() {
                            return mTitles;
                        }

                        @JSONField(name = "title")
                        public void setTitles(List<String> titles) {
                            this.mTitles = titles;
                        }

                        public List<String> getContents() {
                            return mContents;
                        }

                        @JSONField(name = "content")
                        public void setContents(List<String> contents) {
                            this.mContents = contents;
                        }

                        public SpannableString getHighLightContent() {
                            return mHighLightContent;
                        }

                        public void setHighLightContent(SpannableString highLightContent) {
                            this.mHighLightContent = highLightContent;
                        }

                        public SpannableString getHighLightTitle() {
                            return mHighLightTitle;
                        }

                        public void setHighLightTitle(SpannableString highLightTitle) {
                            this.mHighLightTitle = highLightTitle;
                        }
                    }
                }
            }

            /**
             * Shards 实体.
             */
            public static class Shards {
                /**
                 * Shard counters from "total", "successful", "skipped" and "failed" under
                 * "_shards"; all are primitive ints that default to 0.
                 */
                private int mTotal;

                private int mSuccessful;

                private int mSkipped;

                private int mFailed;

                @JSONField(name = "total")
                public void setTotal(int total) {
                    this.mTotal = total;
                }

                public int getTotal() {
                    return mTotal;
                }

                @JSONField(name = "failed")
                public void setFailed(int failed) {
                    this.mFailed = failed;
                }

                public int getFailed() {
                    return mFailed;
                }

                @JSONField(name = "successful")
                public void setSuccessful(int successful) {
                    this.mSuccessful = successful;
                }

                public int getSuccessful() {
                    return mSuccessful;
                }

                @JSONField(name = "skipped")
                public void setSkipped(int skipped) {
                    this.mSkipped = skipped;
                }

                public int getSkipped() {
                    return mSkipped;
                }
            }
        }
    }
}

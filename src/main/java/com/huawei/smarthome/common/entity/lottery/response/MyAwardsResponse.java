/*
 * Receives one page of the user's awards. The top level holds the result code and description and
 * the paging data: hasMore, total_count and cursor. The nested AwardsResultEntity holds an award
 * count and the MyAwardEntity list. fastjson fills the outer fields and then builds the nested
 * entity from awards_result through the annotated accessors. Both counts, total_count outside and
 * award_num inside, are stored as sent, and neither is tied to the list size.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;

import java.util.List;

/**
 * <p>说明：我的奖品列表数据</p>
 *
 */
public class MyAwardsResponse {
    /**
     * 结果码
     */
    @JSONField(name = "result_code")
    private String mResultCode;
    /**
     * 结果描述
     */
    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * 奖品结果
     */
    @JSONField(name = "awards_result")
    private AwardsResultEntity mAwardsResult;

    /**
     * 是否还有更多数据(true有,false无)
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    /**
     * 奖品记录总数
     */
    @JSONField(name = "total_count")
    private int mTotalCount;

    /**
     * 游标
     */
    @JSONField(name = "cursor")
    private String mCursor;

    @JSONField(name = "result_code")
    public String getResultCode() {
        return this.mResultCode;
    }

    @JSONField(name = "result_code")
    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return this.mResultDescription;
    }

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        this.mResultDescription = resultDescription;
    }

    /**
     * Returns null when awards_result is missing, so it needs a null check before the award list
     * is read.
     */
    @JSONField(name = "awards_result")
    public AwardsResultEntity getAwardsResult() {
        return this.mAwardsResult;
    }

    @JSONField(name = "awards_result")
    public void setAwardsResult(AwardsResultEntity awardsResult) {
        this.mAwardsResult = awardsResult;
    }

    /**
     * The is prefix gives the bean property hasMore, which matches the key. It is false when the
     * key is absent.
     */
    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return this.mHasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    /**
     * The total is an int defaulting to 0, and it is independent of award_num in the nested
     * entity.
     */
    @JSONField(name = "total_count")
    public int getTotalCount() {
        return this.mTotalCount;
    }

    @JSONField(name = "total_count")
    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    /**
     * The cursor is an opaque paging token kept exactly as received.
     */
    @JSONField(name = "cursor")
    public String getCursor() {
        return this.mCursor;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        this.mCursor = cursor;
    }

    /**
     * The class is static and nested, so fastjson can create it while it parses awards_result.
     */
    public static class AwardsResultEntity {
        /**
         * 奖品数量
         */
        @JSONField(name = "award_num")
        private int mAwardNum;

        /**
         * 我的奖品列表
         */
        @JSONField(name = "awards")
        private List<MyAwardEntity> mMyAwardList;

        /**
         * award_num stays 0 when absent and is not recomputed from the awards list.
         */
        @JSONField(name = "award_num")
        public int getAwardNum() {
            return this.mAwardNum;
        }

        @JSONField(name = "award_num")
        public void setAwardNum(int awardNum) {
            this.mAwardNum = awardNum;
        }

        @JSONField(name = "awards")
        public List<MyAwardEntity> getMyAwardList() {
            // Returns the stored list reference, or null when the awards key is absent.
            return this.mMyAwardList;
        }

        @JSONField(name = "awards")
        public void setMyAwardList(List<MyAwardEntity> myAwardList) {
            this.mMyAwardList = myAwardList;
        }
    }
}

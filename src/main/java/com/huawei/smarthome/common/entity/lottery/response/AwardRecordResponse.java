/*
 * Receives one page of award records: a list of AwardRecordEntity, the total count, a cursor and a
 * hasMore flag, plus the result code and description. The cursor and the flag describe where this
 * page ends and whether more records exist. This class only stores them and does no paging of its
 * own.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;

import java.util.List;

/**
 * <p>说明：中奖记录数据</p>
 *
 */
public class AwardRecordResponse {
    /**
     * 结果描述
     */
    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * 奖品个数
     */
    @JSONField(name = "total_count")
    private int mTotalCount;

    /**
     * 中奖信息
     */
    @JSONField(name = "award_record_info")
    private List<AwardRecordEntity> mAwardRecordList;

    /**
     * 游标
     */
    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * 是否有更多数据(true有，false无)
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    /**
     * 结果码
     */
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        this.mResultDescription = resultDescription;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return this.mResultDescription;
    }

    /**
     * total_count is an int that defaults to 0, and it is not checked against the size of the
     * record list.
     */
    public int getTotalCount() {
        return this.mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    @JSONField(name = "award_record_info")
    public List<AwardRecordEntity> getAwardRecordList() {
        // Returns the stored list reference, or null when award_record_info was absent.
        return this.mAwardRecordList;
    }

    @JSONField(name = "award_record_info")
    public void setAwardRecordList(List<AwardRecordEntity> awardRecordList) {
        this.mAwardRecordList = awardRecordList;
    }

    /**
     * The cursor is an opaque string stored as received, and null when the reply has none.
     */
    public String getCursor() {
        return this.mCursor;
    }

    public void setCursor(String cursor) {
        this.mCursor = cursor;
    }

    /**
     * The is prefix makes the bean property hasMore, which matches the JSON key. It returns false
     * when the key is absent.
     */
    public boolean isHasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public String getResultCode() {
        return this.mResultCode;
    }

    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }
}

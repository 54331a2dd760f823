/*
 * Holds the paging and filter parameters of a device history-data query, which fastjson reads and
 * writes under the keys pageNo, pageSze, startTime, endTime, sid and character. A new instance
 * starts at page 0 with a page size of 10, so callers need to set only the values they change.
 * Start and end times are kept as strings and pass through unchanged; no method validates or
 * converts them.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取历史曲线 entity
 */
public class GetDeviceHistoryDataEntity {
    /**
     * Applied when no page size is set, so a fresh instance serializes pageSze as 10.
     */
    private static final long DEFAULT_PAGE_SIZE = 10L;

    /**
     * Page numbering starts at 0 unless setPageNo changes it.
     */
    @JSONField(name = "pageNo")
    private long mPageNo = 0;

    /**
     * The key pageSze must match exactly on this field and on both accessors, because each
     * annotation names the key on its own.
     */
    @JSONField(name = "pageSze")
    private long mPageSize = DEFAULT_PAGE_SIZE;

    @JSONField(name = "startTime")
    private String mStartTime;

    @JSONField(name = "endTime")
    private String mEndTime;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "character")
    private String mCharacter;

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "pageSze")
    public long getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "pageSze")
    public void setPageSize(long pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "pageNo")
    public void setPageNo(long pageNo) {
        mPageNo = pageNo;
    }

    @JSONField(name = "pageNo")
    public long getPageNo() {
        return mPageNo;
    }

    @JSONField(name = "character")
    public String getCharacter() {
        return mCharacter;
    }

    @JSONField(name = "character")
    public void setCharacter(String character) {
        mCharacter = character;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    @Override
    public String toString() {
        // Every value, the numeric page fields included, is printed inside single quotes.
        return "GetDeviceHistoryDataIEntity{" +
                "pageNo='" + mPageNo + '\'' +
                "pageSze='" + mPageSize + '\'' +
                ", startTime='" + mStartTime + '\'' +
                ", endTime='" + mEndTime + '\'' +
                ", sid='" + mServiceId + '\'' +
                ", character='" + mCharacter + '\'' +
                '}';
    }
}

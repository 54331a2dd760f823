/*
 * Carries the input for a cloud event-list query: a home id, a cursor and page size for paging, an
 * event id, and a start and end time. All six are Strings, bound by fastjson to JSON keys of the
 * same names. Each getter and setter repeats its field's key, so both directions use one name.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 获取云端事件列表入参
 */
public class RequestRuleEventEntity implements Serializable {
    /**
     * A fixed id keeps streams written by one build readable by another, as long as the fields
     * stay compatible under Java serialization rules.
     */
    private static final long serialVersionUID = -4623515658993772564L;
    /**
     * 家庭空间id
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * cursor
     */
    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * pageSize
     */
    @JSONField(name = "pageSize")
    private String mPageSize;

    /**
     * 云端事件id
     */
    @JSONField(name = "eventId")
    private String mEventId;

    /**
     * 开始时间
     */
    @JSONField(name = "startTime")
    private String mStartTime;

    /**
     * 结束时间
     */
    @JSONField(name = "endTime")
    private String mEndTime;

    /**
     * 获取家庭空间Id
     *
     * @return 家庭空间Id
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置家庭空间Id
     *
     * @param homeId 家庭空间Id
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * 获取cursor
     *
     * @return cursor
     */
    @JSONField(name = "cursor")
    public String getCursor() {
        // The cursor is stored exactly as given; nothing here parses or advances it.
        return mCursor;
    }

    /**
     * 设置cursor
     *
     * @param cursor cursor
     */
    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        this.mCursor = cursor;
    }

    /**
     * 获取pageSize
     *
     * @return pageSize
     */
    @JSONField(name = "pageSize")
    public String getPageSize() {
        // Page size is a String rather than a number, so fastjson writes it as a quoted JSON
        // string, for example "20" rather than 20.
        return mPageSize;
    }

    /**
     * 设置pageSize
     *
     * @param pageSize pageSize
     */
    @JSONField(name = "pageSize")
    public void setPageSize(String pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * 获取云端事件id
     *
     * @return 云端事件id
     */
    @JSONField(name = "eventId")
    public String getEventId() {
        return mEventId;
    }

    /**
     * 设置云端事件id
     *
     * @param eventId 云端事件id
     */
    @JSONField(name = "eventId")
    public void setEventId(String eventId) {
        this.mEventId = eventId;
    }

    /**
     * 获取开始时间
     *
     * @return 开始时间
     */
    @JSONField(name = "startTime")
    public String getStartTime() {
        // Start and end times are plain strings; this class checks no format.
        return mStartTime;
    }

    /**
     * 获取结束时间
     *
     * @return 结束时间
     */
    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * 设置开始时间
     *
     * @param startTime 开始时间
     */
    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    /**
     * 设置结束时间
     *
     * @param endTime 结束时间
     */
    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    @Override
    public String toString() {
        // Prints the JSON key names rather than the field names, each value quoted, and an unset
        // field shows as 'null'. With only homeId h1 set, the output is
        // RequestRuleEventEntity{homeId='h1', cursor='null', ...}.
        return "RequestRuleEventEntity{" +
                "homeId='" + mHomeId + '\'' +
                ", cursor='" + mCursor + '\'' +
                ", pageSize='" + mPageSize + '\'' +
                ", eventId='" + mEventId + '\'' +
                ", startTime='" + mStartTime + '\'' +
                ", endTime='" + mEndTime + '\'' +
                '}';
    }
}

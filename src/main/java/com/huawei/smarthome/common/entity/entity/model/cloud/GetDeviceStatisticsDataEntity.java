/*
 * Describes a device statistics query: a service id, a character, start and end times as longs, an
 * accuracy string, and a cursor with a page size for paging. Only the service id carries a
 * JSONField name (sid). The other fields have no annotation, so fastjson derives their keys from
 * the getter and setter names. The support-query flag is marked transient, unlike the query
 * fields, yet toString still reports it with every other field.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取device的曲线数据
 */
public class GetDeviceStatisticsDataEntity {
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * Has no annotation, so its key comes from the getCharacter/setCharacter pair, which gives
     * character.
     */
    private String mCharacter;

    /**
     * The time bounds are longs here, unlike the string times of the history query; a fresh
     * instance leaves both at 0.
     */
    private long mStartTime;

    private long mEndTime;

    private String mAccuracy;

    /**
     * The cursor and page size drive paging. mPageSize stays 0 until it is set, unlike the history
     * query's default of 10.
     */
    private String mCursor;

    private int mPageSize;

    /*
     * 标记是否支持查询
     */
    private transient boolean mIsSupportQuery;

    public boolean isSupportQuery() {
        return mIsSupportQuery;
    }

    public void setSupportQuery(boolean isSupportQuery) {
        mIsSupportQuery = isSupportQuery;
    }

    public String getCursor() {
        return mCursor;
    }

    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public String getCharacter() {
        return mCharacter;
    }

    public void setCharacter(String character) {
        mCharacter = character;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public String getAccuracy() {
        return mAccuracy;
    }

    public void setAccuracy(String accuracy) {
        mAccuracy = accuracy;
    }

    @Override
    public String toString() {
        // The transient flag is still printed, so a logged query shows whether it was marked as
        // supported.
        return "GetDeviceStatisticsDataEntity{"
                + "sid='"
                + mServiceId
                + '\''
                + "character='"
                + mCharacter
                + '\''
                + ", startTime='"
                + mStartTime
                + '\''
                + ", endTime='"
                + mEndTime
                + '\''
                + ", accuracy='"
                + mAccuracy
                + '\''
                + ", cursor='"
                + mCursor
                + '\''
                + ", pageSize='"
                + mPageSize
                + '\''
                + ", isSupportQuery='"
                + mIsSupportQuery
                + '\''
                + '}';
    }
}

/*
 * Parameters of a device statistics query: service id, character, start and end time, accuracy,
 * paging cursor and page size, plus a support flag. fastjson names most properties after their
 * getters, while the service id is written under "sid". toString lists every field, including the
 * flag.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 获取设备数据接口实体类
 */
public class GetDeviceStatisticsDataEntity implements Serializable {
    private static final long serialVersionUID = -5005937475742482783L;

    private String mAccuracy;

    private String mCharacter;

    private String mCursor;

    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * transient, so Java serialization skips it, and a deserialized copy reads false here.
     */
    private transient boolean mIsSupportQuery;

    /**
     * Defaults to 0 in a new instance, as do mStartTime and mEndTime, until the setters are
     * called.
     */
    private int mPageSize;

    private long mStartTime;

    private long mEndTime;

    public GetDeviceStatisticsDataEntity() {
    }

    public String getAccuracy() {
        return this.mAccuracy;
    }

    public String getCharacter() {
        return this.mCharacter;
    }

    public String getCursor() {
        return this.mCursor;
    }

    public long getEndTime() {
        return this.mEndTime;
    }

    public int getPageSize() {
        return this.mPageSize;
    }

    /**
     * The getter and the setter both carry the "sid" annotation, so reading and writing use the
     * same key.
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return this.mServiceId;
    }

    public long getStartTime() {
        return this.mStartTime;
    }

    public boolean isSupportQuery() {
        return this.mIsSupportQuery;
    }

    public void setAccuracy(String accuracy) {
        this.mAccuracy = accuracy;
    }

    public void setCharacter(String character) {
        this.mCharacter = character;
    }

    public void setCursor(String cursor) {
        this.mCursor = cursor;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public void setSupportQuery(boolean isSupportQuery) {
        this.mIsSupportQuery = isSupportQuery;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Also prints mIsSupportQuery, although that field is transient and absent from a
        // Java-serialized copy.
        builder.append("GetDeviceStatisticsDataEntity{")
                .append("sid=\'")
                .append(this.mServiceId)
                .append('\'')
                .append("character=\'")
                .append(this.mCharacter)
                .append('\'')
                .append(", startTime='")
                .append(this.mStartTime)
                .append('\'')
                .append(", endTime='")
                .append(this.mEndTime)
                .append('\'')
                .append(", accuracy='")
                .append(this.mAccuracy)
                .append('\'')
                .append(", cursor='")
                .append(this.mCursor)
                .append('\'')
                .append(", pageSize='")
                .append(this.mPageSize)
                .append('\'')
                .append(", isSupportQuery='")
                .append(this.mIsSupportQuery)
                .append('\'')
                .append('}');
        return builder.toString();
    }
}

/*
 * Defines the time window in which a rule may run. It stores a start time, an end time and a
 * comma-separated list of weekdays, all as plain strings mapped by fastjson. The constructor
 * presets every field, so an object built without any input already holds a complete range.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 规则执行的时间范围
 *
 */
public class TimeRangeEntity implements Serializable {
    private static final long serialVersionUID = -1238906529231916235L;
    private static final String DEFAULT_TIME = "00:00";
    /**
     * Default days list containing all seven values 1 through 7, in the order 2 to 7 and then 1.
     */
    private static final String WEEK = "2,3,4,5,6,7,1";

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
     * 默认是全部
     */
    @JSONField(name = "daysOfWeek")
    private String mDaysOfWeek;

    /**
     * Start and end both begin at 00:00. A key that is absent from parsed JSON leaves the matching
     * preset in place.
     */
    public TimeRangeEntity() {
        mStartTime = DEFAULT_TIME;
        mEndTime = DEFAULT_TIME;
        mDaysOfWeek = WEEK;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return this.mStartTime;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    @JSONField(name = "endTime")
    public String getEndTime() {
        return this.mEndTime;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    @JSONField(name = "daysOfWeek")
    public String getDaysOfWeek() {
        return this.mDaysOfWeek;
    }

    /**
     * The setters store any string, including null, without checking its format.
     */
    @JSONField(name = "daysOfWeek")
    public void setDaysOfWeek(String daysOfWeek) {
        this.mDaysOfWeek = daysOfWeek;
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("TimeRangeEntity{");
        info.append("startTime='").append(this.mStartTime).append('\'');
        info.append(", endTime='").append(this.mEndTime).append('\'');
        info.append(", daysOfWeek='").append(this.mDaysOfWeek).append('\'');
        info.append('}');
        return info.toString();
    }
}

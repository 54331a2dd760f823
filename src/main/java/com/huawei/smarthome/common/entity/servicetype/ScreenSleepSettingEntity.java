/*
 * Holds an auto-standby setting: an integer enable flag plus start and end times kept as strings.
 * They are merged from JSON by parseJsonData, set through setters and printed by toString.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 待机设置实体
 *
 */
public class ScreenSleepSettingEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -4337481776687426271L;

    private static final String ENABLE = "enable";
    private static final String START_TIME = "startTime";
    private static final String END_TIME = "endTime";

    /**
     * 是否开启
     */
    private int mEnable;

    /**
     * 自动待机开始时间
     */
    private String mStartTime;

    /**
     * 自动待机结束时间
     */
    private String mEndTime;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject value) {
        if (value == null) {
            return this;
        }
        // The times stay strings exactly as given, with no parsing or range check. A missing key
        // keeps the previous value, so the times remain null until first supplied.
        mEnable = value.optInt(ENABLE, mEnable);
        mStartTime = value.optString(START_TIME, mStartTime);
        mEndTime = value.optString(END_TIME,mEndTime);
        return this;
    }

    @Override
    public String toString() {
        // The times are quoted, so parsing {"enable":1,"startTime":"22:00","endTime":"07:00"}
        // prints ScreenSleepSettingEntity{enable=1, startTime='22:00', endTime='07:00'}. An unset
        // time prints as 'null'.
        return "ScreenSleepSettingEntity{" + "enable=" + mEnable + ", startTime='" + mStartTime + '\'' + ", endTime='"
            + mEndTime + '\'' + '}';
    }

    public int getEnable() {
        return mEnable;
    }

    public void setEnable(int mEnable) {
        this.mEnable = mEnable;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getEndTime() {
        return mEndTime;
    }
}

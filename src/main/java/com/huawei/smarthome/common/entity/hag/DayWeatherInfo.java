/*
 * JSON-mapped weather for a single day. It holds a day condition and a night condition, which are
 * both DayNightCondition objects, plus AQI as a number and as text, maximum and minimum
 * temperature, and an update time. The object-typed conditions stay null when absent. The
 * primitive numbers default to 0, so a missing value looks the same as a real 0.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 单日天气信息
 *
 */
public class DayWeatherInfo {
    /**
     * 白天天气状况
     */
    @JSONField(name = "conditionDay")
    private DayNightCondition mConditionDay;

    /**
     * AQI值
     */
    @JSONField(name = "aqivalue")
    private int mAqiValue;

    /**
     * 更新时间（逐日）
     */
    @JSONField(name = "publictime")
    private long mPublicTime;

    /**
     * 最高温度
     */
    @JSONField(name = "maxtemp")
    private int mMaxTemp;

    /**
     * AQI值描述
     */
    @JSONField(name = "aqivaluetext")
    private String mAqiValueText;

    /**
     * 夜晚天气状况
     */
    @JSONField(name = "conditionNight")
    private DayNightCondition mConditionNight;

    /**
     * 最低温度
     */
    @JSONField(name = "mintemp")
    private int mMinTemp;

    @JSONField(name = "conditionDay")
    public DayNightCondition getConditionDay() {
        // Null when the "conditionDay" key is missing. Read it with a null check before touching
        // its fields.
        return mConditionDay;
    }

    @JSONField(name = "conditionDay")
    public void setConditionDay(DayNightCondition conditionDay) {
        mConditionDay = conditionDay;
    }

    @JSONField(name = "aqivalue")
    public int getAqiValue() {
        // AQI comes as an int in "aqivalue" and separately as text in "aqivaluetext". Nothing here
        // derives one from the other, so the two can disagree.
        return mAqiValue;
    }

    @JSONField(name = "aqivalue")
    public void setAqiValue(int aqiValue) {
        mAqiValue = aqiValue;
    }

    @JSONField(name = "publictime")
    public long getPublicTime() {
        return mPublicTime;
    }

    @JSONField(name = "publictime")
    public void setPublicTime(long publicTime) {
        mPublicTime = publicTime;
    }

    /**
     * The maximum and minimum are stored independently. No check ensures max ≥ min. For example, a
     * payload of maxtemp 3 and mintemp 8 is kept as given.
     */
    @JSONField(name = "maxtemp")
    public int getMaxTemp() {
        return mMaxTemp;
    }

    @JSONField(name = "maxtemp")
    public void setMaxTemp(int maxTemp) {
        mMaxTemp = maxTemp;
    }

    @JSONField(name = "aqivaluetext")
    public String getAqiValueText() {
        return mAqiValueText;
    }

    @JSONField(name = "aqivaluetext")
    public void setAqiValueText(String aqiValueText) {
        mAqiValueText = aqiValueText;
    }

    @JSONField(name = "conditionNight")
    public DayNightCondition getConditionNight() {
        // Null when "conditionNight" is absent, in the same way as the day condition.
        return mConditionNight;
    }

    @JSONField(name = "conditionNight")
    public void setConditionNight(DayNightCondition conditionNight) {
        mConditionNight = conditionNight;
    }

    @JSONField(name = "mintemp")
    public int getMinTemp() {
        return mMinTemp;
    }

    @JSONField(name = "mintemp")
    public void setMinTemp(int minTemp) {
        mMinTemp = minTemp;
    }
}

/*
 * JSON-mapped weather for one hour. It holds a temperature, a date kept as a long, a rain
 * probability, two weather id codes and a day/night flag. The numeric and boolean fields are
 * primitives, so missing keys read as 0 or false.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 逐时天气
 *
 */
public class HourlyWeather {
    /**
     * 温度
     */
    @JSONField(name = "temp")
    private int mTemp;

    /**
     * 日期时间
     */
    @JSONField(name = "date")
    private long mDate;

    /**
     * 降水概率
     */
    @JSONField(name = "rainprobability")
    private int mRainProbability;

    /**
     * 天气标识
     */
    @JSONField(name = "weatherid")
    private int mWeatherId;

    /**
     * cn天气标识
     */
    @JSONField(name = "cnweatherid")
    private int mCnWeatherId;

    /**
     * 是否为昼夜值
     */
    @JSONField(name = "Isdaynight")
    private boolean mIsDayNight;

    /**
     * The date is a raw long with no unit conversion here. It reads 0 when absent.
     */
    @JSONField(name = "date")
    public long getDate() {
        return mDate;
    }

    @JSONField(name = "date")
    public void setDate(long date) {
        mDate = date;
    }

    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        mWeatherId = weatherId;
    }

    @JSONField(name = "temp")
    public int getTemp() {
        return mTemp;
    }

    @JSONField(name = "temp")
    public void setTemp(int temp) {
        mTemp = temp;
    }

    /**
     * A plain int with no range check, so values outside 0–100 are kept as sent.
     */
    @JSONField(name = "rainprobability")
    public int getRainProbability() {
        return mRainProbability;
    }

    @JSONField(name = "rainprobability")
    public void setRainProbability(int rainProbability) {
        mRainProbability = rainProbability;
    }

    @JSONField(name = "cnweatherid")
    public int getCnWeatherId() {
        return mCnWeatherId;
    }

    @JSONField(name = "cnweatherid")
    public void setCnWeatherId(int cnWeatherId) {
        mCnWeatherId = cnWeatherId;
    }

    /**
     * The wire key is "Isdaynight", starting with a capital I. It must match the JSON exactly,
     * because the annotation and not the getter name sets it.
     */
    @JSONField(name = "Isdaynight")
    public boolean getIsDayNight() {
        return mIsDayNight;
    }

    @JSONField(name = "Isdaynight")
    public void setIsDayNight(boolean isDayNight) {
        mIsDayNight = isDayNight;
    }
}

/*
 * JSON-mapped weather conditions for one half of a day. It holds two weather id codes, a wind
 * level, a wind speed and a wind direction string. Every numeric property is a primitive int, so a
 * key missing from the JSON leaves it at 0.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 白天/夜间天气状况
 *
 */
public class DayNightCondition {
    /**
     * 天气标识
     */
    @JSONField(name = "weatherid")
    private int mWeatherId;

    /**
     * 风力等级
     */
    @JSONField(name = "windlevel")
    private int mWindLevel;

    /**
     * cn天气标识
     */
    @JSONField(name = "cnweatherid")
    private int mCnWeatherId;

    /**
     * 风速
     */
    @JSONField(name = "windspeed")
    private int mWindSpeed;

    /**
     * 风向
     */
    @JSONField(name = "winddir")
    private String mWindDir;

    /**
     * Two id schemes live side by side: "weatherid" here and "cnweatherid" below. They are
     * separate ints and are never converted into each other in this class.
     */
    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        mWeatherId = weatherId;
    }

    /**
     * Wind level and wind speed are independent ints. Nothing here keeps them consistent or limits
     * their range.
     */
    @JSONField(name = "windlevel")
    public int getWindLevel() {
        return mWindLevel;
    }

    @JSONField(name = "windlevel")
    public void setWindLevel(int windLevel) {
        mWindLevel = windLevel;
    }

    @JSONField(name = "cnweatherid")
    public int getCnWeatherId() {
        return mCnWeatherId;
    }

    @JSONField(name = "cnweatherid")
    public void setCnWeatherId(int cnWeatherId) {
        mCnWeatherId = cnWeatherId;
    }

    @JSONField(name = "windspeed")
    public int getWindSpeed() {
        return mWindSpeed;
    }

    @JSONField(name = "windspeed")
    public void setWindSpeed(int windSpeed) {
        mWindSpeed = windSpeed;
    }

    @JSONField(name = "winddir")
    public String getWindDir() {
        return mWindDir;
    }

    /**
     * Direction is free text, not an enum, so any string the service sends is accepted unchanged.
     */
    @JSONField(name = "winddir")
    public void setWindDir(String windDir) {
        mWindDir = windDir;
    }
}

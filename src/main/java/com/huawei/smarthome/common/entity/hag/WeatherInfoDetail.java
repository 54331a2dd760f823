/*
 * Gathers one location's weather into a single object: the WeatherCity, the current
 * WeatherCondition, WeatherAqi figures, a list of LiveInfo entries, alert strings, and Daily and
 * Hourly data under the keys "dailys" and "hourlys". Each part is a nested object or list bound by
 * @JSONField. The getters return the stored objects themselves, so changes made through them reach
 * this instance.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class WeatherInfoDetail {
    @JSONField(name = "liveInfos")
    private List<LiveInfo> mLiveInfos;
    @JSONField(name = "condition")
    private WeatherCondition mCondition;
    @JSONField(name = "alert")
    private List<String> mAlert;
    @JSONField(name = "city")
    private WeatherCity mCity;
    /**
     * The key is the plural "dailys", but the field's type is a single Daily rather than a List,
     * so whatever sits under that key maps onto one Daily object. The same holds for "hourlys" and
     * Hourly.
     */
    @JSONField(name = "dailys")
    private Daily mDaily;
    @JSONField(name = "aqi")
    private WeatherAqi mAqi;
    @JSONField(name = "hourlys")
    private Hourly mHourly;

    @JSONField(name = "condition")
    public WeatherCondition getCondition() {
        return mCondition;
    }

    @JSONField(name = "condition")
    public void setCondition(WeatherCondition condition) {
        this.mCondition = condition;
    }

    @JSONField(name = "liveInfos")
    public List<LiveInfo> getLiveInfos() {
        return mLiveInfos;
    }

    @JSONField(name = "liveInfos")
    public void setLiveInfos(List<LiveInfo> liveInfos) {
        this.mLiveInfos = liveInfos;
    }

    @JSONField(name = "alert")
    public List<String> getAlert() {
        return mAlert;
    }

    @JSONField(name = "alert")
    public void setAlert(List<String> alert) {
        this.mAlert = alert;
    }

    @JSONField(name = "city")
    public WeatherCity getCity() {
        return mCity;
    }

    @JSONField(name = "city")
    public void setCity(WeatherCity city) {
        this.mCity = city;
    }

    @JSONField(name = "dailys")
    public Daily getDaily() {
        return mDaily;
    }

    @JSONField(name = "dailys")
    public void setDaily(Daily daily) {
        this.mDaily = daily;
    }

    @JSONField(name = "aqi")
    public WeatherAqi getAqi() {
        return mAqi;
    }

    @JSONField(name = "aqi")
    public void setAqi(WeatherAqi aqi) {
        this.mAqi = aqi;
    }

    @JSONField(name = "hourlys")
    public Hourly getHourly() {
        return mHourly;
    }

    @JSONField(name = "hourlys")
    public void setHourly(Hourly hourly) {
        this.mHourly = hourly;
    }

}

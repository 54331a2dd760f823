/*
 * Holds one current-conditions observation: weather text and icon, epoch and local observation
 * times, a day or night flag, relative humidity, two links, a TemperatureEntity and a LocalSources
 * entry. Fastjson binds each field to the JSON key named on its annotation and parses the nested
 * objects into the entity types shown. The readings are reached through getTemperature, then
 * through getMetric or getImperial on the result.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeatherTemperatureEntity
 *
 */
public class WeatherTemperatureEntity {

    @JSONField(name = "WeatherText")
    private String mWeatherText;

    /**
     * EpochTime is kept as a String, while WeatherQulitityEntity stores EpochDate as a long, so
     * comparing the two needs a parse first.
     */
    @JSONField(name = "EpochTime")
    private String mEpochTime;

    /**
     * The accessors are named getIsDayTime and setIsDayTime; the annotations on both pin the JSON
     * key to IsDayTime regardless of those names.
     */
    @JSONField(name = "IsDayTime")
    private boolean mIsDayTime;

    @JSONField(name = "Link")
    private String mLink;

    @JSONField(name = "LocalObservationDateTime")
    private String mLocalObservationDateTime;

    @JSONField(name = "MobileLink")
    private String mMobileLink;

    @JSONField(name = "WeatherIcon")
    private String mWeatherIcon;

    @JSONField(name = "Temperature")
    private TemperatureEntity mTemperature;

    /**
     * LocalSource holds a single LocalSources object, not a list.
     */
    @JSONField(name = "LocalSource")
    private LocalSources mLocalSource;

    /**
     * A primitive int, so an absent RelativeHumidity key reads as 0 rather than null.
     */
    @JSONField(name = "RelativeHumidity")
    private int mRelativeHumidity;

    @JSONField(name = "WeatherText")
    public String getWeatherText() {
        return mWeatherText;
    }

    @JSONField(name = "WeatherText")
    public void setWeatherText(String weatherText) {
        mWeatherText = weatherText;
    }

    @JSONField(name = "LocalSource")
    public LocalSources getLocalSource() {
        return mLocalSource;
    }

    @JSONField(name = "LocalSource")
    public void setLocalSource(LocalSources localSource) {
        mLocalSource = localSource;
    }

    @JSONField(name = "EpochTime")
    public String getEpochTime() {
        return mEpochTime;
    }

    @JSONField(name = "EpochTime")
    public void setEpochTime(String epochTime) {
        mEpochTime = epochTime;
    }

    @JSONField(name = "IsDayTime")
    public boolean getIsDayTime() {
        return mIsDayTime;
    }

    @JSONField(name = "IsDayTime")
    public void setIsDayTime(boolean isDayTime) {
        mIsDayTime = isDayTime;
    }

    @JSONField(name = "Link")
    public String getLink() {
        return mLink;
    }

    @JSONField(name = "Link")
    public void setLink(String link) {
        mLink = link;
    }

    @JSONField(name = "LocalObservationDateTime")
    public String getLocalObservationDateTime() {
        return mLocalObservationDateTime;
    }

    @JSONField(name = "LocalObservationDateTime")
    public void setLocalObservationDateTime(String localObservationDateTime) {
        mLocalObservationDateTime = localObservationDateTime;
    }

    @JSONField(name = "MobileLink")
    public String getMobileLink() {
        return mMobileLink;
    }

    @JSONField(name = "MobileLink")
    public void setMobileLink(String mobileLink) {
        mMobileLink = mobileLink;
    }

    @JSONField(name = "WeatherIcon")
    public String getWeatherIcon() {
        return mWeatherIcon;
    }

    @JSONField(name = "WeatherIcon")
    public void setWeatherIcon(String weatherIcon) {
        mWeatherIcon = weatherIcon;
    }

    /**
     * Returns the nested object itself. Reading a value needs
     * getTemperature().getMetric().getValue(), and either of the first two calls can return null.
     */
    @JSONField(name = "Temperature")
    public TemperatureEntity getTemperature() {
        return mTemperature;
    }

    @JSONField(name = "Temperature")
    public void setTemperature(TemperatureEntity temperature) {
        mTemperature = temperature;
    }

    @JSONField(name = "RelativeHumidity")
    public int getRelativeHumidity() {
        return mRelativeHumidity;
    }

    @JSONField(name = "RelativeHumidity")
    public void setRelativeHumidity(int relativeHumidity) {
        mRelativeHumidity = relativeHumidity;
    }

    @Override
    public String toString() {
        // Nested TemperatureEntity and LocalSources print through their own toString; the boolean
        // prints as true or false and the humidity as plain digits.
        return "WeatherTemputerEntity{"
                + "WeatherText='" + mWeatherText + '\''
                + ", EpochTime='" + mEpochTime + '\''
                + ", IsDayTime=" + mIsDayTime
                + ", Link=" + mLink + '\''
                + ", LocalObservationDateTime=" + mLocalObservationDateTime + '\''
                + ", MobileLink=" + mMobileLink + '\''
                + ", WeatherIcon=" + mWeatherIcon + '\''
                + ", Temperature=" + mTemperature + '\''
                + ", LocalSource=" + mLocalSource + '\''
                + ", RelativeHumidity=" + mRelativeHumidity
                + '}';
    }
}

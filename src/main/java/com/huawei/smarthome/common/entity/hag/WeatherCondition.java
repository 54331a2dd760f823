/*
 * Holds the current conditions from a weather JSON object: temperature, "realfeel", humidity,
 * pressure, wind direction, speed and level, a UV index with its text, two weather ids, an update
 * time and a MobileLink. Each field is bound by @JSONField to its key and has its own getter and
 * setter. No method reads more than one field, so the values are never checked against each other.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherCondition {
    /**
     * The JSON key is "uVIndex" while the Java side drops the UV part, so getIndex and setIndex
     * read and write it. The key is spelled the same way on the field and on both accessors.
     */
    @JSONField(name = "uVIndex")
    private int mIndex;
    @JSONField(name = "windlevel")
    private int mWindLevel;
    /**
     * Likewise, "uVIndexText" maps to getIndexText and setIndexText and holds the index as text
     * next to the int above.
     */
    @JSONField(name = "uVIndexText")
    private String mIndexText;
    @JSONField(name = "realfeel")
    private int mRealFeel;
    @JSONField(name = "winddir")
    private String mWindDir;
    @JSONField(name = "pressure")
    private int mPressure;
    @JSONField(name = "mobileLink")
    private MobileLink mMobileLink;
    /**
     * Two separate ids arrive, "weatherid" and "cnweatherid", each with its own accessor pair;
     * nothing here derives one from the other.
     */
    @JSONField(name = "weatherid")
    private int mWeatherId;
    @JSONField(name = "temperature")
    private int mTemperature;
    @JSONField(name = "cnweatherid")
    private int mCnWeatherId;
    /**
     * Humidity is a String while temperature, pressure and wind speed are ints, so callers must
     * parse it before any arithmetic.
     */
    @JSONField(name = "humidity")
    private String mHumidity;
    @JSONField(name = "windspeed")
    private int mWindSpeed;
    /**
     * A long, like the "updatetime" in LiveInfo, so a time that was never set stays 0.
     */
    @JSONField(name = "updatetime")
    private long mUpdateTime;

    @JSONField(name = "uVIndex")
    public int getIndex() {
        return mIndex;
    }

    @JSONField(name = "uVIndex")
    public void setIndex(int index) {
        this.mIndex = index;
    }

    @JSONField(name = "uVIndexText")
    public String getIndexText() {
        return mIndexText;
    }

    @JSONField(name = "uVIndexText")
    public void setIndexText(String indexText) {
        this.mIndexText = indexText;
    }

    @JSONField(name = "windlevel")
    public int getWindLevel() {
        return mWindLevel;
    }

    @JSONField(name = "windlevel")
    public void setWindLevel(int windLevel) {
        this.mWindLevel = windLevel;
    }

    /**
     * The accessors spell "Realfeel" with a lowercase f, unlike the field mRealFeel. JavaBean
     * tools therefore see the property as "realfeel", which matches the JSON key.
     */
    @JSONField(name = "realfeel")
    public int getRealfeel() {
        return mRealFeel;
    }

    @JSONField(name = "realfeel")
    public void setRealfeel(int realfeel) {
        this.mRealFeel = realfeel;
    }

    @JSONField(name = "winddir")
    public String getWindDir() {
        return mWindDir;
    }

    @JSONField(name = "winddir")
    public void setWindDir(String windDir) {
        this.mWindDir = windDir;
    }

    @JSONField(name = "pressure")
    public int getPressure() {
        return mPressure;
    }

    @JSONField(name = "pressure")
    public void setPressure(int pressure) {
        this.mPressure = pressure;
    }

    @JSONField(name = "mobileLink")
    public MobileLink getMobileLink() {
        return mMobileLink;
    }

    @JSONField(name = "mobileLink")
    public void setMobileLink(MobileLink mobileLink) {
        this.mMobileLink = mobileLink;
    }

    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        this.mWeatherId = weatherId;
    }

    @JSONField(name = "temperature")
    public int getTemperature() {
        return mTemperature;
    }

    @JSONField(name = "temperature")
    public void setTemperature(int temperature) {
        this.mTemperature = temperature;
    }

    @JSONField(name = "cnweatherid")
    public int getCnWeatherId() {
        return mCnWeatherId;
    }

    @JSONField(name = "cnweatherid")
    public void setCnWeatherId(int cnWeatherId) {
        this.mCnWeatherId = cnWeatherId;
    }

    @JSONField(name = "humidity")
    public String getHumidity() {
        return mHumidity;
    }

    @JSONField(name = "humidity")
    public void setHumidity(String humidity) {
        this.mHumidity = humidity;
    }

    @JSONField(name = "windspeed")
    public int getWindSpeed() {
        return mWindSpeed;
    }

    @JSONField(name = "windspeed")
    public void setWindSpeed(int windSpeed) {
        this.mWindSpeed = windSpeed;
    }

    @JSONField(name = "updatetime")
    public long getUpdateTime() {
        return mUpdateTime;
    }

    @JSONField(name = "updatetime")
    public void setUpdateTime(long updateTime) {
        this.mUpdateTime = updateTime;
    }

}

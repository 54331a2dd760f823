/*
 * Holds one air detector reading: temperature, humidity, PM2.5, formaldehyde, city PM2.5 and two
 * flag values. The readings start at Integer.MIN_VALUE, which marks a value never received, while
 * the two flags start at 0. parseJsonData merges each JSON object into these fields, toString
 * prints all seven, and the setters let callers overwrite single values.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务Air Detector实体类
 *
 */
public class AirDetectorEntity extends BaseServiceTypeEntity {
    /**
     * 序列 id
     */
    private static final long serialVersionUID = -3691051876092200084L;

    /**
     * 字段摄氏温度温度名称
     */
    private static final String TEMPERATURE = "temperature";

    /**
     * 字段湿度名称
     */
    private static final String HUMIDITY = "humidity";

    /**
     * 字段 PM2.5 名称
     */
    private static final String PM25 = "PM25";

    /**
     * 字段 HCHO 名称
     */
    private static final String HCHO = "HCHO";

    /**
     * 字段城市 PM25 名称
     */
    private static final String CITY_PM25 = "cityPM25";

    /**
     * 字段城市 PM25 支持名称
     */
    private static final String SUPPORT_CITY_PM25 = "isSupportCity25";

    /**
     * 字段会否稳定名称
     */
    private static final String STABLE = "isStable";

    /**
     * 温度
     */
    private int mTemperature = Integer.MIN_VALUE;

    /**
     * 湿度
     */
    private int mHumidity = Integer.MIN_VALUE;

    /**
     * PM2.5
     */
    private int mPm25 = Integer.MIN_VALUE;

    /**
     * 甲醛化合物
     */
    private int mHcho = Integer.MIN_VALUE;

    /**
     * 城市 PM2.5
     */
    private int mCityPm25 = Integer.MIN_VALUE;

    /**
     * 是否支持城市 PM2.5
     */
    private int mSupportCityPm25 = 0;

    /**
     * 是否稳定
     */
    private int mStable = 0;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object changes nothing. Each optInt uses the current field as fallback, so
        // parsing {"temperature":23,"PM25":40} on a new entity sets temperature to 23 and PM25 to
        // 40. Humidity, HCHO and city PM2.5 stay at -2147483648, and both flags stay 0.
        if (object != null) {
            mTemperature = object.optInt(TEMPERATURE, mTemperature);
            mHumidity = object.optInt(HUMIDITY, mHumidity);
            mPm25 = object.optInt(PM25, mPm25);
            mHcho = object.optInt(HCHO, mHcho);
            mCityPm25 = object.optInt(CITY_PM25, mCityPm25);
            // The JSON key for this flag is "isSupportCity25", while toString labels the same
            // value isSupportCityPM25.
            mSupportCityPm25 = object.optInt(SUPPORT_CITY_PM25, mSupportCityPm25);
            mStable = object.optInt(STABLE, mStable);
        }
        return this;
    }

    @Override
    public String toString() {
        // Readings never received print as -2147483648. Anyone reading this output or the getters
        // must compare against Integer.MIN_VALUE to tell missing data from a real value.
        return "AirDetectorEntity{" + "temperature = " + mTemperature + ", humidity = " + mHumidity + ", PM25 = "
            + mPm25 + ", HCHO = " + mHcho + ", cityPM25 = " + mCityPm25 + ", isSupportCityPM25 = " + mSupportCityPm25
            + ", isStable = " + mStable + '}';
    }

    public int getTemperature() {
        return mTemperature;
    }

    /**
     * Setters write the field directly with no range check, and setting Integer.MIN_VALUE again
     * marks the reading as missing.
     */
    public void setTemperature(int mTemperature) {
        this.mTemperature = mTemperature;
    }

    public int getHumidity() {
        return mHumidity;
    }

    public void setHumidity(int mHumidity) {
        this.mHumidity = mHumidity;
    }

    public int getStable() {
        return mStable;
    }

    public void setStable(int mStable) {
        this.mStable = mStable;
    }

    public int getPm25() {
        return mPm25;
    }

    public void setPm25(int mPm25) {
        this.mPm25 = mPm25;
    }

    public int getHcho() {
        return mHcho;
    }

    public void setHcho(int mHcho) {
        this.mHcho = mHcho;
    }

    public int getCityPm25() {
        return mCityPm25;
    }

    public void setCityPm25(int mCityPm25) {
        this.mCityPm25 = mCityPm25;
    }

    public int getSupportCityPm25() {
        return mSupportCityPm25;
    }

    public void setSupportCityPm25(int mSupportCityPm25) {
        this.mSupportCityPm25 = mSupportCityPm25;
    }
}

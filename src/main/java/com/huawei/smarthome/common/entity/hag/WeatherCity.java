/*
 * Identifies a city by its "citycode" and name, along with its province, country and "timezone"
 * strings. Each field is bound to its JSON key by @JSONField and exposed through a getter and
 * setter.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherCity {
    /**
     * Kept as a String, so a code with leading zeros keeps them.
     */
    @JSONField(name = "citycode")
    private String mCityCode;
    @JSONField(name = "provincename")
    private String mProvinceName;
    /**
     * The zone is kept as raw text and never parsed here, so its format is whatever the JSON
     * carries. A caller that turns it into a TimeZone or ZoneId has to handle bad or missing
     * values.
     */
    @JSONField(name = "timezone")
    private String mTimeZone;
    @JSONField(name = "countryname")
    private String mCountryName;
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "citycode")
    public String getCityCode() {
        return mCityCode;
    }

    @JSONField(name = "citycode")
    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode;
    }

    @JSONField(name = "provincename")
    public String getProvinceName() {
        return mProvinceName;
    }

    @JSONField(name = "provincename")
    public void setProvinceName(String provinceName) {
        this.mProvinceName = provinceName;
    }

    @JSONField(name = "timezone")
    public String getTimeZone() {
        return mTimeZone;
    }

    @JSONField(name = "timezone")
    public void setTimeZone(String timeZone) {
        this.mTimeZone = timeZone;
    }

    @JSONField(name = "countryname")
    public String getCountryName() {
        return mCountryName;
    }

    @JSONField(name = "countryname")
    public void setCountryName(String countryName) {
        this.mCountryName = countryName;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

}

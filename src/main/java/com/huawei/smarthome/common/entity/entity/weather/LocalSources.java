/*
 * Describes a weather source by id, name and the source's own weather code, bound by fastjson to
 * the keys Id, Name and WeatherCode; WeatherTemperatureEntity holds one as its LocalSource.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * LocalSources
 *
 */
public class LocalSources {
    /**
     * 源ID
     */
    @JSONField(name = "Id")
    private String mId;

    /**
     * 源名称
     */
    @JSONField(name = "Name")
    private String mName;

    /**
     * 源天气码
     */
    @JSONField(name = "WeatherCode")
    private String mWeatherCode;

    /**
     * Field and accessors carry the same key, so reading and writing both use WeatherCode.
     */
    @JSONField(name = "WeatherCode")
    public String getWeatherCode() {
        return mWeatherCode;
    }

    @JSONField(name = "WeatherCode")
    public void setWeatherCode(String weatherCode) {
        mWeatherCode = weatherCode;
    }

    @JSONField(name = "Name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "Name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "Id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "Id")
    public void setId(String id) {
        mId = id;
    }

    @Override
    public String toString() {
        // All three values go into the text directly, without fuzzyData, and unset ones print as
        // null.
        return "LocalSources{" +
                "Id='" + mId + '\'' +
                ", Name='" + mName + '\'' +
                ", WeatherCode='" + mWeatherCode + '\'' +
                '}';
    }
}

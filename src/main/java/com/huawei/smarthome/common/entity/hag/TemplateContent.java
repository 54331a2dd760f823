/*
 * Holds an ability name, an extendInfo string, a dataSource string and a list of WeatherInfoDetail
 * items under the JSON keys "ability", "extendInfo", "dataSource" and "items".
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class TemplateContent {
    @JSONField(name = "ability")
    private String mAbility;
    @JSONField(name = "extendInfo")
    private String mExtendInfo;
    /**
     * The weather data of this template sits in this list, where each WeatherInfoDetail carries
     * the condition, city, AQI and forecast parts. The getter hands back the stored list itself,
     * so edits to it change this object.
     */
    @JSONField(name = "items")
    private List<WeatherInfoDetail> mItems;
    @JSONField(name = "dataSource")
    private String mDataSource;

    @JSONField(name = "ability")
    public String getAbility() {
        return mAbility;
    }

    @JSONField(name = "ability")
    public void setAbility(String ability) {
        this.mAbility = ability;
    }

    @JSONField(name = "extendInfo")
    public String getExtendInfo() {
        return mExtendInfo;
    }

    @JSONField(name = "extendInfo")
    public void setExtendInfo(String extendInfo) {
        this.mExtendInfo = extendInfo;
    }

    @JSONField(name = "items")
    public List<WeatherInfoDetail> getItems() {
        return mItems;
    }

    @JSONField(name = "items")
    public void setItems(List<WeatherInfoDetail> items) {
        this.mItems = items;
    }

    @JSONField(name = "dataSource")
    public String getDataSource() {
        return mDataSource;
    }

    @JSONField(name = "dataSource")
    public void setDataSource(String dataSource) {
        this.mDataSource = dataSource;
    }

}

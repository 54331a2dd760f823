/*
 * Holds the battery level and five string fields for one response, with plain accessors and no
 * parsing or checks; values pass through the setters unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MonitoringStatus Battery Remain Model
 *
 */

public class MonitoringBatteryRemainEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6890333871908330495L;

    /**
     * Holds -1 until setBatteryPercent is called; the setter accepts any int, including values
     * outside 0 to 100.
     */
    private int batteryPercent = -1;

    /**
     * The five strings start empty; a setter given null stores null, so their getters can then
     * return null.
     */
    private String standBy = "";

    private String netWork2g = "";

    private String netWork3g = "";

    private String netWork4g = "";

    private String netWorkWifi = "";

    public MonitoringBatteryRemainEntityModel() {
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public String getStandBy() {
        return standBy;
    }

    public void setStandBy(String standBy) {
        this.standBy = standBy;
    }

    public String getNetWork2g() {
        return netWork2g;
    }

    public void setNetWork2g(String netWork2g) {
        this.netWork2g = netWork2g;
    }

    public String getNetWork3g() {
        return netWork3g;
    }

    public void setNetWork3g(String netWork3g) {
        this.netWork3g = netWork3g;
    }

    public String getNetWork4g() {
        return netWork4g;
    }

    public void setNetWork4g(String netWork4g) {
        this.netWork4g = netWork4g;
    }

    public String getNetWorkWifi() {
        return netWorkWifi;
    }

    /**
     * Like the other setters, it stores the value as given, without trimming or validation.
     */
    public void setNetWorkWifi(String netWorkWifi) {
        this.netWorkWifi = netWorkWifi;
    }
}

/*
 * Holds the settings of a traffic limit request, mixing ints, longs and strings, with plain
 * accessors and no checks or conversions between fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MonitoringStatus Start Date Model
 *
 */

public class MonitoringStartDateRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7117578341524969693L;

    private int startDay = -1;

    /**
     * dataLimit and data3DaysLimit are strings, while trafficMaxLimit and traffic3DaysMaxLimit are
     * longs; nothing here converts one form into the other, so each must be set on its own.
     */
    private String dataLimit = "";

    /**
     * dataLimitAwoke and turnOffDataSwitch start at 0; the other int fields start at -1.
     */
    private int dataLimitAwoke = 0;

    private int monthThreshold = -1;

    private int dayThreshold = -1;

    /**
     * Its setter is named setSetMonthData because the field name already begins with set.
     */
    private int setMonthData = -1;

    /**
     * Long fields start at -1L; any long passes through the setter unchanged.
     */
    private long trafficMaxLimit = -1L;

    private int turnOffDataSwitch = 0;

    private String data3DaysLimit = "";

    private long traffic3DaysMaxLimit = -1L;

    public MonitoringStartDateRequestEntityModel() {
    }

    public String getDataLimit() {
        return dataLimit;
    }

    public void setDataLimit(String dataLimit) {
        this.dataLimit = dataLimit;
    }

    public int getStartDay() {
        return startDay;
    }

    /**
     * Stored without a range check, so values such as 0 or 40 are kept as given.
     */
    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getMonthThreshold() {
        return monthThreshold;
    }

    public void setMonthThreshold(int monthThreshold) {
        this.monthThreshold = monthThreshold;
    }

    public int getDataLimitAwoke() {
        return dataLimitAwoke;
    }

    public void setDataLimitAwoke(int dataLimitAwoke) {
        this.dataLimitAwoke = dataLimitAwoke;
    }

    public int getDayThreshold() {
        return dayThreshold;
    }

    public void setDayThreshold(int dayThreshold) {
        this.dayThreshold = dayThreshold;
    }

    public long getTrafficMaxLimit() {
        return trafficMaxLimit;
    }

    public void setTrafficMaxLimit(long trafficMaxLimit) {
        this.trafficMaxLimit = trafficMaxLimit;
    }

    public int getSetMonthData() {
        return setMonthData;
    }

    public void setSetMonthData(int setMonthData) {
        this.setMonthData = setMonthData;
    }

    public int getTurnOffDataSwitch() {
        return turnOffDataSwitch;
    }

    public void setTurnOffDataSwitch(int turnOffDataSwitch) {
        this.turnOffDataSwitch = turnOffDataSwitch;
    }

    public String getData3DaysLimit() {
        return data3DaysLimit;
    }

    /**
     * The setter parameters here are named limit rather than after the field; both setters store
     * the value as given.
     */
    public void setData3DaysLimit(String limit) {
        this.data3DaysLimit = limit;
    }

    public long getTraffic3DaysMaxLimit() {
        return traffic3DaysMaxLimit;
    }

    public void setTraffic3DaysMaxLimit(long limit) {
        this.traffic3DaysMaxLimit = limit;
    }

}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Represent information about monitoring start date response.
 *
 */
public class MonitoringStartDateResponseEntityModel extends BaseEntityModel {
    /**
     * Version for Java serialization; changing it makes instances serialized with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -2384088651740613614L;

    /**
     * Record the start day of a month.
     */
    private int startDay = -1;

    /**
     * Recording the data limit thresholds of a month.
     */
    private String dataLimit = "";

    /**
     * Record whether the data limit reminder is on.
     */
    private int dataLimitAwoke = 0;

    /**
     * Record the monthly threshold.
     */
    private int monthThreshold = -1;

    /**
     * Record the daily threshold.
     */
    private int dayThreshold = -1;

    /**
     * Record to set monthly data.
     */
    private int setMonthData = -1;

    /**
     * Record the maximum data limit of a month.
     */
    private long trafficMaxLimit = -1;

    /**
     * Record whether the stop data service is activated.
     */
    private int turnOffDataEnable = -1;

    /**
     * Record the configuration button for setting the data restriction.
     */
    private int turnOffDataSwitch = 0;

    /**
     * Record the value of the FLAG that ends the data.
     */
    private int turnOffDataFlag = -1;

    /**
     * Record the unit type of data limit.
     */
    private int dataLimitUnitType = -1;

    /**
     * Record the length of the data limit.
     */
    private int dataLimitLength = -1;

    /**
     * Record the flag for editing monthly data.
     */
    private int month_data_edit = -1;

    /**
     * Record the ten percent unit flag.
     */
    private int tenPercentUnit = -1;

    /**
     * Record whether the data limit is reached.
     */
    private int data_limit_reached = -1;

    /**
     * Record 3 days data limit.
     */
    private String data3DaysLimit = "";

    /**
     * Record the 3-day maximum data limit.
     */
    private long traffic3DaysMaxLimit = -1;

    /**
     * Obtains the start date of the month.
     *
     * @return startDay startDay
     */
    public int getStartDay() {
        // Returns -1 until a start day is set. Neither this getter nor the setter checks the
        // range.
        return startDay;
    }

    /**
     * Sets the start date of the month.
     *
     * @param startDay startDay
     */
    public void setStartDay(int startDay) {
        // Stored as given, so zero, negative or out-of-month values are accepted.
        this.startDay = startDay;
    }

    /**
     * Obtain the data limit of one month.
     *
     * @return dataLimit
     */
    public String getDataLimit() {
        // Returns an empty string, not null, until a limit is set. The setter accepts null, after
        // which this returns null.
        return dataLimit;
    }

    /**
     * Sets the data limit of one month.
     *
     * @param dataLimit dataLimit
     */
    public void setDataLimit(String dataLimit) {
        this.dataLimit = dataLimit;
    }

    /**
     * Gets whether the data limit reminder is on.
     *
     * @return dataLimitAwoke
     */
    public int getDataLimitAwoke() {
        // Defaults to 0 rather than the -1 used by most fields here, so an unset value cannot be
        // told from an explicit 0.
        return dataLimitAwoke;
    }

    /**
     * Sets whether the data limit reminder is on.
     *
     * @param dataLimitAwoke dataLimitAwoke
     */
    public void setDataLimitAwoke(int dataLimitAwoke) {
        this.dataLimitAwoke = dataLimitAwoke;
    }

    /**
     * Gets the monthly threshold.
     *
     * @return monthThreshold
     */
    public int getMonthThreshold() {
        // Returns -1 until set, so -1 shows the threshold was never received.
        return monthThreshold;
    }

    /**
     * Sets the monthly threshold.
     *
     * @param monthThreshold monthThreshold
     */
    public void setMonthThreshold(int monthThreshold) {
        this.monthThreshold = monthThreshold;
    }

    /**
     * Gets the daily threshold.
     *
     * @return dayThreshold
     */
    public int getDayThreshold() {
        // Returns -1 until set, the same as the monthly threshold.
        return dayThreshold;
    }

    /**
     * Sets the daily threshold.
     *
     * @param dayThreshold dayThreshold
     */
    public void setDayThreshold(int dayThreshold) {
        this.dayThreshold = dayThreshold;
    }

    /**
     * Obtains whether to set the monthly data.
     *
     * @return setMonthData
     */
    public int getSetMonthData() {
        return setMonthData;
    }

    /**
     * Sets whether to set the monthly data.
     *
     * @param setMonthData setMonthData
     */
    public void setSetMonthData(int setMonthData) {
        this.setMonthData = setMonthData;
    }

    /**
     * Obtains the maximum data limit of one month.
     *
     * @return trafficMaxLimit
     */
    public long getTrafficMaxLimit() {
        // Held as a long, unlike the int thresholds; -1 until set.
        return trafficMaxLimit;
    }

    /**
     * Sets the maximum data limit of one month.
     *
     * @param trafficMaxLimit trafficMaxLimit
     */
    public void setTrafficMaxLimit(long trafficMaxLimit) {
        this.trafficMaxLimit = trafficMaxLimit;
    }

    /**
     * Get whether turning off data is enabled.
     *
     * @return turnOffDataEnable
     */
    public int getTurnOffDataEnable() {
        // Returns -1 until set, while the related switch value defaults to 0.
        return turnOffDataEnable;
    }

    /**
     * Set whether turning off data is enabled.
     *
     * @param turnOffDataEnable turnOffDataEnable
     */
    public void setTurnOffDataEnable(int turnOffDataEnable) {
        this.turnOffDataEnable = turnOffDataEnable;
    }

    /**
     * Obtain the configuration button for setting the data restriction.
     *
     * @return turnOffDataSwitch
     */
    public int getTurnOffDataSwitch() {
        // Defaults to 0, like the reminder flag, while the enable and flag values beside it
        // default to -1.
        return turnOffDataSwitch;
    }

    /**
     * Set the configuration button for data restriction.
     *
     * @param turnOffDataSwitch turnOffDataSwitch
     */
    public void setTurnOffDataSwitch(int turnOffDataSwitch) {
        this.turnOffDataSwitch = turnOffDataSwitch;
    }

    /**
     * Obtain the data restriction flag.
     *
     * @return turnOffDataFlag
     */
    public int getTurnOffDataFlag() {
        return turnOffDataFlag;
    }

    /**
     * Set the data restriction flag.
     *
     * @param turnOffDataFlag turnOffDataFlag
     */
    public void setTurnOffDataFlag(int turnOffDataFlag) {
        this.turnOffDataFlag = turnOffDataFlag;
    }

    /**
     * Obtains the data limit unit type.
     *
     * @return dataLimitUnitType
     */
    public int getDataLimitUnitType() {
        // Returns -1 until set. The setter takes any int without checking it against a set of unit
        // types.
        return dataLimitUnitType;
    }

    /**
     * Sets the data limit unit type.
     *
     * @param dataLimitUnitType dataLimitUnitType
     */
    public void setDataLimitUnitType(int dataLimitUnitType) {
        this.dataLimitUnitType = dataLimitUnitType;
    }

    /**
     * Obtains the data limit length.
     *
     * @return dataLimitLength
     */
    public int getDataLimitLength() {
        // Returns -1 until set, with no check on the stored value.
        return dataLimitLength;
    }

    /**
     * Sets the data limit length.
     *
     * @param dataLimitLength dataLimitLength
     */
    public void setDataLimitLength(int dataLimitLength) {
        this.dataLimitLength = dataLimitLength;
    }

    /**
     * Obtains the month data editing flag.
     *
     * @return month_data_edit
     */
    public int getMonthDataEdit() {
        return month_data_edit;
    }

    /**
     * Sets the month data editing flag.
     *
     * @param month_data_edit month_data_edit
     */
    public void setMonthDataEdit(int month_data_edit) {
        this.month_data_edit = month_data_edit;
    }

    /**
     * Obtain the ten percent unit flag.
     *
     * @return tenPercentUnit
     */
    public int getTenPercentUnit() {
        return tenPercentUnit;
    }

    /**
     * Sets the ten percent unit flag.
     *
     * @param tenPercentUnit tenPercentUnit
     */
    public void setTenPercentUnit(int tenPercentUnit) {
        this.tenPercentUnit = tenPercentUnit;
    }

    /**
     * Gets whether to reach the limit on data usages.
     *
     * @return data_limit_reached
     */
    public int getDataLimitReached() {
        // Returns -1 until set, so -1 means no value was received, not a reached or unreached
        // state.
        return data_limit_reached;
    }

    /**
     * Set whether the data usage limit is reached.
     *
     * @param data_limit_reached data_limit_reached
     */
    public void setDataLimitReached(int data_limit_reached) {
        this.data_limit_reached = data_limit_reached;
    }

    /**
     * Get 3 days data limit.
     *
     * @return data3DaysLimit
     */
    public String getData3DaysLimit() {
        // Same rule as getDataLimit: an empty string by default, and null only if null was passed
        // to the setter.
        return data3DaysLimit;
    }

    /**
     * Set 3 days data limit.
     *
     * @param data3DaysLimit data3DaysLimit
     */
    public void setData3DaysLimit(String data3DaysLimit) {
        this.data3DaysLimit = data3DaysLimit;
    }

    /**
     * Get the maximum data limit for 3 days.
     *
     * @return traffic3DaysMaxLimit
     */
    public long getTraffic3DaysMaxLimit() {
        // Returns -1 until set, as for the monthly maximum.
        return traffic3DaysMaxLimit;
    }

    /**
     * Set the maximum data limit for 3 days.
     *
     * @param traffic3DaysMaxLimit traffic3DaysMaxLimit
     */
    public void setTraffic3DaysMaxLimit(long traffic3DaysMaxLimit) {
        this.traffic3DaysMaxLimit = traffic3DaysMaxLimit;
    }
}

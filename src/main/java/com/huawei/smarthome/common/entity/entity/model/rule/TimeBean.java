package com.huawei.smarthome.common.entity.entity.model.rule;

import java.io.Serializable;

/**
 * A time of day picked in a dialog; today tells whether it falls on the current day.
 */
public class TimeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int hour;
    private int minute;
    private boolean today;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}

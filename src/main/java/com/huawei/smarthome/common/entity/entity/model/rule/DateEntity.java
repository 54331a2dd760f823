package com.huawei.smarthome.common.entity.entity.model.rule;

import java.io.Serializable;

/**
 * A calendar date; the month counts from 1.
 */
public class DateEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int year;
    private final int month;
    private final int day;

    public DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}

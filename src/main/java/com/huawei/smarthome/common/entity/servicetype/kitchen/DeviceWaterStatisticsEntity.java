/*
 * A serializable point for a water dispenser's statistics chart: a float vertical value plus a
 * horizontal label string and a date string, set and read through plain accessors. Unlike the
 * service entities around it, it takes no part in JSON parsing.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import java.io.Serializable;

/**
 * 智能饮水机统计页面的数据
 *
 */
public class DeviceWaterStatisticsEntity implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = 2018112217301254715L;

    /**
     * 纵轴
     */
    private float mVerticalValue;

    /**
     * 横轴
     */
    private String mHorizontalValue;

    /**
     * 横轴日期
     */
    private String mHorizontalDate;

    public float getVerticalValue() {
        return mVerticalValue;
    }

    public void setVerticalValue(float verticalValue) {
        mVerticalValue = verticalValue;
    }

    public String getHorizontalValue() {
        return mHorizontalValue;
    }

    public void setHorizontalValue(String horizontalValue) {
        mHorizontalValue = horizontalValue;
    }

    public String getHorizontalDate() {
        return mHorizontalDate;
    }

    public void setHorizontalDate(String horizontalDate) {
        mHorizontalDate = horizontalDate;
    }

    @Override
    public String toString() {
        // The text labels the fields yValue, xValue and xDate, and wraps the two strings in
        // quotes, so a null label prints as 'null'.
        return "DeviceWaterStatisticsEntity{"
                + "yValue=" + mVerticalValue
                + ", xValue='" + mHorizontalValue + '\''
                + ", xDate='" + mHorizontalDate + '\''
                + '}';
    }
}

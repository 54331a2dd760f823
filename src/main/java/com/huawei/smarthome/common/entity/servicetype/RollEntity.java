/*
 * Tracks the remaining time and remaining percentage of a paper roll, merged from JSON by
 * parseJsonData or set through the setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 纸芯实体
 *
 */
public class RollEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8698825267795798269L;
    private static final String LEFT_TIME = "leftTime";
    private static final String LEFT_PERCENTAGE = "leftPer";

    /**
     * 剩余时间
     */
    private int mLeftTime;

    /**
     * 剩余百分比
     */
    private int mLeftPercentage;

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // Reads the same "leftTime" and "leftPer" keys as the filter entities, through constants.
        // Missing keys keep the stored values, and fractional values are cut, so 12.8 becomes 12.
        mLeftTime = value.optInt(LEFT_TIME, mLeftTime);
        mLeftPercentage = value.optInt(LEFT_PERCENTAGE, mLeftPercentage);
        return this;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public void setLeftTime(int leftTime) {
        mLeftTime = leftTime;
    }

    public int getLeftPercentage() {
        return mLeftPercentage;
    }

    public void setLeftPercentage(int leftPercentage) {
        this.mLeftPercentage = leftPercentage;
    }
}

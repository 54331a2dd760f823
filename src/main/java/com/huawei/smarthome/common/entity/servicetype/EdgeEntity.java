/*
 * Holds remaining time and remaining percentage for an edge brush, read from JSON.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 边刷描述
 *
 */
public class EdgeEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -8235211288670431842L;

    // 剩余时间
    private int mLeftTime;

    // 剩余百分比
    private int mLeftPercentage;

    public int getLeftTime() {
        return mLeftTime;
    }

    public int getLeftPercentage() {
        return mLeftPercentage;
    }

    public void setLeftTime(int leftTime) {
        mLeftTime = leftTime;
    }

    public void setLeftPercentage(int leftPercentage) {
        mLeftPercentage = leftPercentage;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        // The leftPer key fills mLeftPercentage and leftTime fills mLeftTime; absent or
        // non-numeric keys and null data keep the current values, so {"leftPer":60} alone changes
        // only the percentage.
        if (data != null) {
            mLeftTime = data.optInt("leftTime", mLeftTime);
            mLeftPercentage = data.optInt("leftPer", mLeftPercentage);
        }
        return this;
    }
}

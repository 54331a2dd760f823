/*
 * Stores the remaining time and remaining percentage of a high-efficiency filter, merged from JSON
 * by parseJsonData or set through the setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 高效过滤网寿命
 *
 */
public class HepaEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -1510461466161734746L;

    /**
     * 剩余时间
     */
    private int mLeftTime;

    /**
     * 剩余百分比
     */
    private int mLeftPercentage;

    public void setLeftTime(int leftTime) {
        this.mLeftTime = leftTime;
    }

    public void setLeftPercentage(int leftPercentage) {
        this.mLeftPercentage = leftPercentage;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public int getLeftPercentage() {
        return mLeftPercentage;
    }


    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // Uses the same "leftTime" and "leftPer" keys as the other filter entities. Each missing
        // key keeps its previous value, so repeated partial updates accumulate.
        mLeftTime = value.optInt("leftTime", mLeftTime);
        mLeftPercentage = value.optInt("leftPer", mLeftPercentage);
        return this;
    }
}

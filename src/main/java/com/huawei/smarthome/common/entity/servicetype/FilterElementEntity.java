/*
 * Tracks a filter element's remaining time, remaining percentage and reset value. They are merged
 * from JSON by parseJsonData and shown by toString under the same key names the JSON uses.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 滤网实体
 *
 */
public class FilterElementEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -5207816722045963832L;

    /**
     * 剩余时间
     */
    private int mLeftTime;

    /**
     * 剩余百分比
     */
    private int mLeftPercentage;

    /**
     * 复位
     */
    private int mReset;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject value) {
        if (value == null) {
            return this;
        }
        // The JSON key for the percentage is "leftPer", not the field name. Each optInt keeps the
        // old value when its key is missing, so {"leftPer":40} updates only the percentage.
        mLeftTime = value.optInt("leftTime", mLeftTime);
        mLeftPercentage = value.optInt("leftPer", mLeftPercentage);
        mReset = value.optInt("reset", mReset);
        return this;
    }

    @Override
    public String toString() {
        // Labels match the JSON keys, so an object holding leftTime 10 and leftPer 40, with reset
        // never set, prints FilterElementEntity{leftTime=10, leftPer=40, reset=0}.
        return "FilterElementEntity{" + "leftTime=" + mLeftTime + ", leftPer=" + mLeftPercentage + ", reset=" + mReset
                + '}';
    }

    public int getLeftPercentage() {
        return mLeftPercentage;
    }

    public void setLeftPercentage(int leftPercentage) {
        mLeftPercentage = leftPercentage;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public void setLeftTime(int leftTime) {
        mLeftTime = leftTime;
    }

    public int getReset() {
        return mReset;
    }

    public void setReset(int reset) {
        mReset = reset;
    }
}

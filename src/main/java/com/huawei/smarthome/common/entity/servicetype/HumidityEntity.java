/*
 * Holds a current and a target humidity reading as integers, updated from JSON by parseJsonData or
 * set directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 湿度实体
 *
 */
public class HumidityEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5964159199165905750L;

    /**
     * 当前湿度
     */
    private int mCurrentHumidity;

    /**
     * 目标湿度
     */
    private int mTargetHumidity;

    public int getCurrentHumidity() {
        return mCurrentHumidity;
    }

    public void setCurrentHumidity(int currentHumidity) {
        mCurrentHumidity = currentHumidity;
    }

    public int getTargetHumidity() {
        return mTargetHumidity;
    }

    public void setTargetHumidity(int targetHumidity) {
        mTargetHumidity = targetHumidity;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // The two keys are read independently: {"targetHumidity":55} changes only the target and
        // leaves the current reading as it was. A fractional value such as 55.5 is stored as 55.
        mCurrentHumidity = value.optInt("currentHumidity", mCurrentHumidity);
        mTargetHumidity = value.optInt("targetHumidity", mTargetHumidity);
        return this;
    }
}

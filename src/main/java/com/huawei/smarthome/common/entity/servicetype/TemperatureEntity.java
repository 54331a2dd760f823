/*
 * Holds a current and a target temperature as integers. They can arrive two ways: fastjson binding
 * through the @JSONField names, or parseJsonData reading an org.json object.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * 温度实体
 *
 */
public class TemperatureEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 7725854948643242993L;

    /**
     * Both keys are constants, so the annotations and parseJsonData use the same spelling;
     * changing one constant changes both paths.
     */
    private static final String CURRENT_TEMPERATURE = "currentTemperature";
    private static final String TARGET_TEMPERATURE = "targetTemperature";

    @JSONField(name = CURRENT_TEMPERATURE)
    private int mCurrentTemperature;

    @JSONField(name = TARGET_TEMPERATURE)
    private int mTargetTemperature;

    @JSONField(name = CURRENT_TEMPERATURE)
    public int getCurrentTemperature() {
        return mCurrentTemperature;
    }

    @JSONField(name = CURRENT_TEMPERATURE)
    public void setCurrentTemperature(int current) {
        mCurrentTemperature = current;
    }

    @JSONField(name = TARGET_TEMPERATURE)
    public int getTargetTemperature() {
        return mTargetTemperature;
    }

    @JSONField(name = TARGET_TEMPERATURE)
    public void setTargetTemperature(int target) {
        mTargetTemperature = target;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing or non-numeric key keeps the earlier value, e.g. {"targetTemperature":24}
            // updates only the target.
            mCurrentTemperature = jsonObject.optInt(CURRENT_TEMPERATURE, mCurrentTemperature);
            mTargetTemperature = jsonObject.optInt(TARGET_TEMPERATURE, mTargetTemperature);
        }
        return this;
    }

}

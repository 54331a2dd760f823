/*
 * Holds an output-water setup as four integers: work mode, water mode, target volume and target
 * temperature. parseJsonData fills them from the keys workMode, waterMode, aimOutWater and
 * aimOutTmp and returns this instance. Getters and toString read the values back, and the class
 * has no setters.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 出水设置
 *
 */
public class DeviceWaterSetUpWaterEntity extends BaseServiceTypeEntity {

    /**
     * UID
     */
    private static final long serialVersionUID = 2018110815394571684L;

    /**
     * 工作模式
     */
    private int mWorkMode;

    /**
     * 出水模式
     */
    private int mWaterMode;

    /**
     * 出水容量
     */
    private int mAimOutWater;

    /**
     * 出水温度
     */
    private int mAimOutTemperature;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Each key falls back to the field's current value, so an object with only aimOutTmp
            // changes the target temperature and keeps the other three. The temperature key is
            // aimOutTmp, not aimOutTemperature.
            mWorkMode = jsonObject.optInt("workMode", mWorkMode);
            mWaterMode = jsonObject.optInt("waterMode", mWaterMode);
            mAimOutWater = jsonObject.optInt("aimOutWater", mAimOutWater);
            mAimOutTemperature = jsonObject.optInt("aimOutTmp", mAimOutTemperature);
        }
        return this;
    }

    public int getWorkMode() {
        return mWorkMode;
    }

    public int getWaterMode() {
        return mWaterMode;
    }

    public int getAimOutWater() {
        return mAimOutWater;
    }

    public int getAimOutTemperature() {
        return mAimOutTemperature;
    }

    @Override
    public String toString() {
        return "DeviceWaterSetUpWaterEntity{"
                + "workMode=" + mWorkMode
                + ", waterMode=" + mWaterMode
                + ", aimOutWater=" + mAimOutWater
                + ", aimOutTmp=" + mAimOutTemperature
                + '}';
    }
}

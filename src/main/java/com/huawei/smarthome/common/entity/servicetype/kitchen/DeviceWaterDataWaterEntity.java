/*
 * Holds the output water amount and output temperature, which can be filled two ways.
 * parseJsonData reads the keys outWater and outTmp from an org.json object, while the fastjson
 * JSONField annotations bind the same two names on the fields and accessors for fastjson
 * serialization.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 温开水
 *
 */
public class DeviceWaterDataWaterEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = 2018110811617895415L;

    private static final String OUT_WATER = "outWater";

    private static final String OUT_TEMPERATURE = "outTmp";

    /**
     * 出水量
     */
    @JSONField(name = "outWater")
    private int mOutWater;

    /**
     * 出水温度
     */
    @JSONField(name = "outTmp")
    private int mOutWaterTemperature;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Missing keys keep the current amount and temperature, and a null object changes neither.
        if (jsonObject != null) {
            mOutWater = jsonObject.optInt(OUT_WATER, mOutWater);
            mOutWaterTemperature = jsonObject.optInt(OUT_TEMPERATURE, mOutWaterTemperature);
        }
        return this;
    }

    /**
     * The annotation names must stay equal to OUT_WATER and OUT_TEMPERATURE; otherwise fastjson
     * output and parseJsonData input would use different keys for the same value.
     */
    @JSONField(name = "outWater")
    public int getOutWater() {
        return mOutWater;
    }

    @JSONField(name = "outWater")
    public void setOutWater(int outWater) {
        mOutWater = outWater;
    }

    @JSONField(name = "outTmp")
    public int getOutWaterTemperature() {
        return mOutWaterTemperature;
    }

    @JSONField(name = "outTmp")
    public void setOutWaterTemperature(int outWaterTemperature) {
        mOutWaterTemperature = outWaterTemperature;
    }

    @Override
    public String toString() {
        return "DeviceWaterDataWaterEntity{"
                + "outWater=" + mOutWater
                + ", outTmp=" + mOutWaterTemperature
                + '}';
    }
}

package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Temperature and humidity of a sensor, in hundredths of a degree and of a percent.
 */
public class HornTemperatureAndHumidityEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_TEMPERATURE = "temperature";
    private static final String KEY_HUMIDITY = "humidity";

    private int mTemperature;
    private int mHumidity;

    public int getTemperature() {
        return mTemperature;
    }

    public void setTemperature(int value) {
        mTemperature = value;
    }

    public int getHumidity() {
        return mHumidity;
    }

    public void setHumidity(int value) {
        mHumidity = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mTemperature = data.optInt(KEY_TEMPERATURE, mTemperature);
            mHumidity = data.optInt(KEY_HUMIDITY, mHumidity);
        }
        return this;
    }
}

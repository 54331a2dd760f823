/*
 * Holds one colour temperature value read from the colorTemperature key.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 色温
 *
 */
public class ColorTemperatureEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = 7449964073636092521L;

    private static final String TAG = ColorTemperatureEntity.class.getSimpleName();

    private int mColorTemperature;

    public void setColorTemperature(int colorTemperature) {
        this.mColorTemperature = colorTemperature;
    }

    public int getColorTemperature() {
        return mColorTemperature;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        // Null data, or an absent or non-numeric colorTemperature key, keeps the current value, so
        // it stays 0 until a reading arrives.
        if (data != null) {
            mColorTemperature = data.optInt("colorTemperature", mColorTemperature);
        }
        return this;
    }
}

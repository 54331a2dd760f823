/*
 * Colour temperature service state: one int taken from the "colorTemperature" key.
 */
package com.huawei.smarthome.ecologicaldevice.entity;

import org.json.JSONObject;

public class ColorTemperatureEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2309658271726148903L;

    private int value;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing key keeps the previous value, so a partial update leaves it as it was.
            value = jsonObject.optInt("colorTemperature", value);
        }
        return this;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

package com.huawei.smarthome.ecologicaldevice.entity;

import org.json.JSONObject;

/**
 * On/off state of a switch service: 1 on, 0 off.
 */
public class BinarySwitchEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_ON = "on";

    private int mOn;

    public int getOn() {
        return mOn;
    }

    public void setOn(int value) {
        mOn = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mOn = data.optInt(KEY_ON, mOn);
        }
        return this;
    }
}

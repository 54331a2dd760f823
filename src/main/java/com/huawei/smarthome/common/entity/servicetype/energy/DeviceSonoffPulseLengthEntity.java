package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Pulse length of a Sonoff relay in milliseconds.
 */
public class DeviceSonoffPulseLengthEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_TIME = "time";

    private int mTime;

    public int getTime() {
        return mTime;
    }

    public void setTime(int value) {
        mTime = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mTime = data.optInt(KEY_TIME, mTime);
        }
        return this;
    }
}

package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * State a Sonoff relay takes after power returns.
 */
public class DeviceSonoffStartupEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_STARTUP = "startup";

    private int mStartup;

    public int getStartup() {
        return mStartup;
    }

    public void setStartup(int value) {
        mStartup = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mStartup = data.optInt(KEY_STARTUP, mStartup);
        }
        return this;
    }
}

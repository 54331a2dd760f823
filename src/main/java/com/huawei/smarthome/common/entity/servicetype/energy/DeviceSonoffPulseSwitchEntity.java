package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Switch of a Sonoff relay option (hide switch, pulse switch): 1 on, 0 off.
 */
public class DeviceSonoffPulseSwitchEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_SWITCH_STATE = "on";

    private int mSwitchState;

    public int getSwitchState() {
        return mSwitchState;
    }

    public void setSwitchState(int value) {
        mSwitchState = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mSwitchState = data.optInt(KEY_SWITCH_STATE, mSwitchState);
        }
        return this;
    }
}

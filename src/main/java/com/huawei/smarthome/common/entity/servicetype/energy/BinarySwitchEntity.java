/*
 * Holds a switch's on state and name, filled from the "on" and "name" keys of a JSON object or set
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务类型结构Binary Switch实体类
 *
 */
public class BinarySwitchEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = 5592069679920892211L;

    private static final String POWER_SWITCH_STATE = "on";

    private static final String NAME = "name";

    /**
     * Starts at 0, so an entity never parsed, or parsed from an object without "on", reports 0.
     */
    private int mPowerSwitchOnState = 0;

    private String mName;

    public int getPowerSwitchOnState() {
        return mPowerSwitchOnState;
    }

    public void setPowerSwitchOnState(int powerSwitchOnState) {
        mPowerSwitchOnState = powerSwitchOnState;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // Null input is ignored, and absent keys keep the values already held.
        if (object != null) {
            mPowerSwitchOnState = object.optInt(POWER_SWITCH_STATE, mPowerSwitchOnState);
            mName = object.optString(NAME, mName);
        }
        return this;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}

/*
 * Read-only holder of a switch's on state and name, filled only by parseJsonData from the "on" and
 * "name" keys.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * sonoff 设备开关状态实体类
 *
 */
public class DeviceSonoffSwitchStatusEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2019021515372545362L;

    private static final String SWITCH_STATE = "on";

    private static final String NAME = "name";

    /**
     * 开关
     */
    private int mSwitchState;

    /**
     * 名称
     */
    private String mName;

    public int getSwitchState() {
        return mSwitchState;
    }

    public String getName() {
        return mName;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object or missing keys leave the earlier values in place, so mName stays null
        // until a name arrives.
        if (object != null) {
            mSwitchState = object.optInt(SWITCH_STATE, mSwitchState);
            mName = object.optString(NAME, mName);
        }
        return this;
    }
}

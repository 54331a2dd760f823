/*
 * Holds whether a water device is switched on, as the integer workSwitch. parseJsonData fills it
 * from JSON, a getter reads it and toString prints it.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 设备状态
 *
 */
public class DeviceWaterDeviceStatusEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = 2018110815372545362L;

    /**
     * 设备状态
     */
    private static final String WORK_SWITCH = "workSwitch";

    /**
     * 是否开机
     */
    private int mWorkSwitch;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object or a missing workSwitch key keeps the last value, which starts at zero.
        if (jsonObject != null) {
            mWorkSwitch = jsonObject.optInt(WORK_SWITCH, mWorkSwitch);
        }
        return this;
    }

    public int getWorkSwitch() {
        return mWorkSwitch;
    }

    @Override
    public String toString() {
        return "DeviceWaterDeviceStatusEntity{"
                + "workSwitch=" + mWorkSwitch
                + '}';
    }
}

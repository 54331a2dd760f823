/*
 * Keeps two integer settings of a power supply, the power light and the memory switch, merged from
 * JSON by parseJsonData or set through the setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 电源实体
 *
 */
public class PowerSupplyEntity extends BaseServiceTypeEntity {
    private static final String TAG = PowerSupplyEntity.class.getSimpleName();
    private static final long serialVersionUID = -4465223792235868985L;
    private static final String POWER_LIGHT = "powerLight";
    private static final String MEMORY_SWITCH = "memorySwitch";

    /**
     * 电源灯
     */
    private int mPowerLight;
    /**
     * 记忆开关
     */
    private int mMemorySwitch;

    public int getMemorySwitch() {
        return mMemorySwitch;
    }

    public void setMemorySwitch(int memorySwitch) {
        mMemorySwitch = memorySwitch;
    }

    public int getPowerLight() {
        return mPowerLight;
    }

    public void setPowerLight(int powerLight) {
        mPowerLight = powerLight;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // Keys come from the POWER_LIGHT and MEMORY_SWITCH constants. Each absent key keeps its
        // field's prior value, so {"memorySwitch":1} changes only the memory switch.
        mPowerLight = value.optInt(POWER_LIGHT, mPowerLight);
        mMemorySwitch = value.optInt(MEMORY_SWITCH, mMemorySwitch);
        return this;
    }

}

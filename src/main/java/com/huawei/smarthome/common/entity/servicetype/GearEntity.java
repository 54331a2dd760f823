/*
 * Carries a single power gear level, read from the "powerGear" key of a JSON object or set
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 档位设置
 *
 */
public class GearEntity extends BaseServiceTypeEntity {
    private static final String POWER_GEAR = "powerGear";
    private static final long serialVersionUID = -476375669756781609L;

    /**
     * 档位值
     */
    private int mPowerGear;

    public void setPowerGear(int powerGear) {
        this.mPowerGear = powerGear;
    }

    public int getPowerGear() {
        return mPowerGear;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // A missing or non-numeric key leaves the current gear in place, and a null object returns
        // this unchanged.
        mPowerGear = value.optInt(POWER_GEAR, mPowerGear);
        return this;
    }
}

/*
 * Holds one measurement as a float value, a unit string and an integer unit type;
 * TemperatureEntity keeps one of these for Metric and one for Imperial.
 */
package com.huawei.smarthome.common.entity.entity.weather;

/**
 * MetricEntity
 *
 */
public class MetricEntity {
    private String mUnit;
    private int mUnitType;
    private float mValue;

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * The int field is widened on return, so a stored 2 comes back as 2.0f.
     */
    public float getUnitType() {
        return mUnitType;
    }

    public void setUnitType(int unitType) {
        mUnitType = unitType;
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = value;
    }

    @Override
    public String toString() {
        // The text has no class name prefix, so it reads as a nested block inside
        // TemperatureEntity's output.
        return "{" +
                "Unit='" + mUnit + '\'' +
                ", UnitType='" + mUnitType + '\'' +
                ", Value=" + mValue +
                '}';
    }
}

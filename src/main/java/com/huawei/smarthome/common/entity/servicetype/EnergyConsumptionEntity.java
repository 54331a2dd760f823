/*
 * Holds five integer electrical readings of a device: power, voltage, current, consumption and
 * saved consumption. They are filled from a service JSON object by parseJsonData or set directly
 * through the setters, and both paths write the same fields, so whichever runs last wins.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 用电量实体
 *
 */
public class EnergyConsumptionEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8481291464147286158L;

    /**
     * 功率
     */
    private int mPower;

    /**
     * 电压
     */
    private int mVoltage;

    /**
     * 电流
     */
    private int mCurrent;

    /**
     * 耗电量
     */
    private int mConsumption;

    /**
     * 已节省电量
     */
    private int mSavedConsumption;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject value) {
        // A null object changes nothing and still returns this, so callers can chain the call
        // without checking first.
        if (value == null) {
            return this;
        }
        // Each optInt falls back to the field's current value, so a missing or non-numeric key
        // leaves that reading untouched. For example, with power 100 already stored, parsing
        // {"voltage":220} keeps power 100 and sets voltage 220. Fractional numbers are cut to int,
        // so 5.9 becomes 5.
        mPower = value.optInt("power", mPower);
        mVoltage = value.optInt("voltage", mVoltage);
        mCurrent = value.optInt("current", mCurrent);
        mConsumption = value.optInt("consumption", mConsumption);
        mSavedConsumption = value.optInt("savedConsumption", mSavedConsumption);
        return this;
    }

    public int getConsumption() {
        return mConsumption;
    }

    public void setConsumption(int consumption) {
        mConsumption = consumption;
    }

    public int getSavedConsumption() {
        return mSavedConsumption;
    }

    public void setSavedConsumption(int savedConsumption) {
        mSavedConsumption = savedConsumption;
    }

    public int getPower() {
        return mPower;
    }

    public void setPower(int power) {
        mPower = power;
    }

    public int getVoltage() {
        return mVoltage;
    }

    public void setVoltage(int voltage) {
        mVoltage = voltage;
    }

    public int getCurrent() {
        return mCurrent;
    }

    public void setCurrent(int current) {
        mCurrent = current;
    }
}

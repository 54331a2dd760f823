/*
 * Holds battery readings for a device as ints. Two mappings share the same key constants:
 * parseJsonData reads an org.json object field by field, while the fastjson @JSONField annotations
 * on fields and accessors tie each property to that key when fastjson reads or writes the bean.
 * Because both use these constants, changing a constant changes the key in both mappings at once.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 *  电池信息
 *
 */
public class BatteryEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = -5928131766920305778L;

    private static final String TAG_LEVEL = "level";

    private static final String TAG_LOW_BATTERY = "lowBattery";

    private static final String TAG_BATTERY_THRESHOLD = "batteryThreshold";

    private static final String TAG_CAPACITY = "capacity";

    private static final String TAG_CHARGING = "charging";

    private static final String TAG_DISCHARGING = "discharging";

    private static final String TAG_STATUS = "status";

    private static final String TAG_BATTERY = "battery";

    @JSONField(name = TAG_LEVEL)
    private int mLevel;

    @JSONField(name = TAG_LOW_BATTERY)
    private int mLowBattery;

    @JSONField(name = TAG_BATTERY_THRESHOLD)
    private int mBatteryThreshold;

    @JSONField(name = TAG_CAPACITY)
    private int mCapacity;

    @JSONField(name = TAG_CHARGING)
    private int mCharging;

    @JSONField(name = TAG_DISCHARGING)
    private int mDischarging;

    /**
     * The status key fills mChargingStatus and the battery key below fills mBatteryLevel; level
     * and battery are distinct keys with distinct fields.
     */
    @JSONField(name = TAG_STATUS)
    private int mChargingStatus;

    @JSONField(name = TAG_BATTERY)
    private int mBatteryLevel;

    /**
     * Each key present replaces its field and each missing or non-numeric key keeps the old value;
     * for example {"level":40} followed by {"charging":1} leaves level 40 and charging 1. Null
     * data changes nothing, and the same instance is returned.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mLevel = data.optInt(TAG_LEVEL, mLevel);
            mLowBattery = data.optInt(TAG_LOW_BATTERY, mLowBattery);
            mBatteryThreshold = data.optInt(TAG_BATTERY_THRESHOLD, mBatteryThreshold);
            mCapacity = data.optInt(TAG_CAPACITY, mCapacity);
            mCharging = data.optInt(TAG_CHARGING, mCharging);
            mDischarging = data.optInt(TAG_DISCHARGING, mDischarging);
            mChargingStatus = data.optInt(TAG_STATUS, mChargingStatus);
            mBatteryLevel = data.optInt(TAG_BATTERY, mBatteryLevel);
        }
        return this;
    }

    @Override
    public String toString() {
        // Prints all eight fields, naming the status and battery values chargingStatus and
        // batteryLevel rather than by their keys.
        return "BatteryEntity{" +
            "level=" + mLevel +
            ", lowBattery=" + mLowBattery +
            ", batteryThreshold=" + mBatteryThreshold +
            ", capacity=" + mCapacity +
            ", charging=" + mCharging +
            ", discharging=" + mDischarging +
            ", chargingStatus=" + mChargingStatus +
            ", batteryLevel=" + mBatteryLevel +
            '}';
    }

    /**
     * Getter and setter carry the same status name as the field, so fastjson reads and writes this
     * property under the status key.
     */
    @JSONField(name = TAG_STATUS)
    public int getChargingStatus() {
        return mChargingStatus;
    }

    @JSONField(name = TAG_STATUS)
    public void setChargingStatus(int chargingStatus) {
        mChargingStatus = chargingStatus;
    }

    /**
     * The accessor is spelled getBatterylevel, but the annotation makes fastjson use the battery
     * key, matching the field.
     */
    @JSONField(name = TAG_BATTERY)
    public int getBatterylevel() {
        return mBatteryLevel;
    }

    @JSONField(name = TAG_BATTERY)
    public void setBatterylevel(int batterylevel) {
        this.mBatteryLevel = batterylevel;
    }

    @JSONField(name = TAG_LEVEL)
    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = TAG_LEVEL)
    public void setLevel(int level) {
        this.mLevel = level;
    }

    @JSONField(name = TAG_LOW_BATTERY)
    public int getLowBattery() {
        return mLowBattery;
    }

    @JSONField(name = TAG_LOW_BATTERY)
    public void setLowBattery(int lowBattery) {
        this.mLowBattery = lowBattery;
    }

    @JSONField(name = TAG_BATTERY_THRESHOLD)
    public int getBatteryThreshold() {
        return mBatteryThreshold;
    }

    @JSONField(name = TAG_BATTERY_THRESHOLD)
    public void setBatteryThreshold(int batteryThreshold) {
        this.mBatteryThreshold = batteryThreshold;
    }

    @JSONField(name = TAG_CAPACITY)
    public int getCapacity() {
        return mCapacity;
    }

    @JSONField(name = TAG_CAPACITY)
    public void setCapacity(int capacity) {
        this.mCapacity = capacity;
    }

    @JSONField(name = TAG_CHARGING)
    public int getCharging() {
        return mCharging;
    }

    @JSONField(name = TAG_CHARGING)
    public void setCharging(int charging) {
        this.mCharging = charging;
    }

    @JSONField(name = TAG_DISCHARGING)
    public int getDischarging() {
        return mDischarging;
    }

    @JSONField(name = TAG_DISCHARGING)
    public void setDischarging(int discharging) {
        this.mDischarging = discharging;
    }
}

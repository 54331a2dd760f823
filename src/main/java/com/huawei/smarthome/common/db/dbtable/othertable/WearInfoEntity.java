/*
 * Carries a wearable device's name, battery value and connection state as a serializable bean. Its
 * accessors are bound by fastjson @JSONField to the m-prefixed field names, so JSON keys stay
 * mDeviceName, mBatteryValue and mDeviceConnectState instead of the property names the getters
 * would give.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 穿戴设备信息
 */
public class WearInfoEntity implements Serializable {
    /**
     * Keep this stable so stored or transmitted instances still deserialize.
     */
    private static final long serialVersionUID = 8325671509654562248L;

    /**
     * 名称
     */
    private String mDeviceName;

    /**
     * 电量
     */
    private int mBatteryValue = -1;

    /**
     * 连接状态
     */
    private int mDeviceConnectState;

    @JSONField(name = "mDeviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "mDeviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "mDeviceConnectState")
    public int getDeviceConnectState() {
        return mDeviceConnectState;
    }

    @JSONField(name = "mDeviceConnectState")
    public void setDeviceConnectState(int deviceConnectState) {
        this.mDeviceConnectState = deviceConnectState;
    }

    @JSONField(name = "mBatteryValue")
    public int getBatteryValue() {
        // Returns -1 until a battery value is set, since the field starts at -1 rather than 0.
        return mBatteryValue;
    }

    @JSONField(name = "mBatteryValue")
    public void setBatteryValue(int batteryValue) {
        this.mBatteryValue = batteryValue;
    }
}

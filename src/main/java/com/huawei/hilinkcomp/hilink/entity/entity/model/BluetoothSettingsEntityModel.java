/*
 * Holds Bluetooth settings: a switch value, a connection value, a wakeup enable value, a device
 * name and a MAC address. The three ints start at -1 so a value never set differs from an explicit
 * 0, and the two strings start empty so their getters return "" unless a setter passes null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class BluetoothSettingsEntityModel extends BaseEntityModel {
    /**
     * 蓝牙开关默认值不能为false
     */
    private int btSwitch = -1;
    /**
     * 连接默认值不能为false
     */
    private int connection = -1;
    private String deviceName = "";
    private String macAddress = "";
    /**
     * The field name has an underscore, but the accessors are getWakeupEnable and setWakeupEnable,
     * so the property name seen through them is wakeupEnable.
     */
    private int wakeup_enable = -1;

    public int getBtSwitch() {
        return btSwitch;
    }

    public void setBtSwitch(int btSwitch) {
        this.btSwitch = btSwitch;
    }

    public int getConnection() {
        return connection;
    }

    public void setConnection(int connection) {
        this.connection = connection;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getWakeupEnable() {
        return wakeup_enable;
    }

    public void setWakeupEnable(int wakeup_enable) {
        this.wakeup_enable = wakeup_enable;
    }

    private static final long serialVersionUID = -7890874686536810442L;
}

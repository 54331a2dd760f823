package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * One value stored for a device under a key, e.g. whether a hint was already shown for it.
 */
public class DeviceDataTable {
    private String deviceId;
    private String key;
    private String value;

    public DeviceDataTable() {
    }

    public DeviceDataTable(String deviceId, String key, String value) {
        this.deviceId = deviceId;
        this.key = key;
        this.value = value;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

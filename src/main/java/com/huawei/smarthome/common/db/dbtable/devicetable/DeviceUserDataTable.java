package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * Data a user keeps for a device: a typed, named and labelled entry.
 */
public class DeviceUserDataTable {
    private String userId;
    private String deviceId;
    private String type;
    private String name;
    private String label;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

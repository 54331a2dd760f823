/*
 * Holds one device's id and name, which fastjson maps to the JSON keys "devId" and "name". The
 * public no-arg constructor lets the parser create an instance before calling the setters.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 添加设备的实体类
 */
public class AddDeviceEntity implements Serializable {
    private static final long serialVersionUID = -8436222626719418583L;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "name")
    private String mName;

    public AddDeviceEntity() {
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public String toString() {
        // Prints only the name and leaves out the device id; for the name "lamp" the output is
        // AddDeviceEntity{, name='lamp'}.
        StringBuilder builder = new StringBuilder();
        builder.append("AddDeviceEntity{").append(", name=\'").append(this.mName).append('\'').append('}');
        return builder.toString();
    }
}

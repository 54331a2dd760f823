/*
 * Wraps a list of AddDeviceEntity items under the JSON key "devices", so fastjson reads or writes
 * the whole batch as one object.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 添加设备的实体类
 */
public class AddDeviceCloudEntity implements Serializable {
    private static final long serialVersionUID = 4212619813986172567L;

    @JSONField(name = "devices")
    private List<AddDeviceEntity> mDevices;

    @JSONField(name = "devices")
    public List<AddDeviceEntity> getDevices() {
        return this.mDevices;
    }

    @JSONField(name = "devices")
    public void setDevices(List<AddDeviceEntity> devices) {
        this.mDevices = devices;
    }

    @Override
    public String toString() {
        // The list is printed through List.toString, which calls each AddDeviceEntity's toString
        // in turn.
        return "AddDeviceCloudEntity{" + "devices=" + this.mDevices + '}';
    }
}

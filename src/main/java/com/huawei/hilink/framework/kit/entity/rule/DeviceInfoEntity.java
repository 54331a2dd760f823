/*
 * Holds one device's ID, type and path as three strings. fastjson reads and writes them under the
 * keys devId, devType and path. Each field starts null and is set through its paired setter.
 * Implementing Serializable also lets instances pass through Java serialization.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备信息
 *
 */
public class DeviceInfoEntity implements Serializable {
    private static final long serialVersionUID = -6901632408228485930L;

    /**
     * 设备ID
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备类型
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * 设备路径
     */
    @JSONField(name = "path")
    private String mPath;

    /**
     * The same JSONField name appears on the field, the getter and the setter, so the key stays
     * devId even though the accessor is named getDeviceId. Renaming the key means changing all
     * three.
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        this.mPath = path;
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("DeviceInfoEntity{");
        info.append(", mDeviceType='").append(this.mDeviceType).append('\'');
        info.append(", mPath='").append(this.mPath).append('\'');
        info.append('}');
        return info.toString();
    }
}

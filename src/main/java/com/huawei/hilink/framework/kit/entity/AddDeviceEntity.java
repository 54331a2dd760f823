/*
 * Carries one device's id and display name, bound by fastjson to the JSON keys "devId" and "name".
 * AddDeviceCloudEntity holds a list of these, and the field, getter and setter of each value share
 * one key so the mapping is the same in both directions.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * add device Entity
 */
public class AddDeviceEntity implements Serializable {
    private static final long serialVersionUID = -8436222626719418583L;

    /**
     * Device id read from and written to the JSON key "devId"; it is stored as given, with no
     * format check.
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "name")
    private String mName;

    /**
     * 获得devId
     *
     * @return devId devId
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置devId
     *
     * @param deviceId devId
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 获取name
     *
     * @return name
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 设置name
     *
     * @param name name
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        // The built text holds only the name, so a device with name Lamp prints as
        // AddDeviceEntity{, name='Lamp'} and the device id does not appear.
        final StringBuilder sb = new StringBuilder("AddDeviceEntity{")
                .append(", name='")
                .append(mName)
                .append('\'')
                .append('}');
        return sb.toString();
    }
}

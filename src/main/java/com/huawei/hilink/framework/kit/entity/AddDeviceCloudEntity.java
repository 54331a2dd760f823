/*
 * Wraps a list of AddDeviceEntity items under the JSON key "devices" so fastjson can read or write
 * a whole batch as one object. The field, getter and setter all carry the same key name, so the
 * key stays "devices" whichever of them fastjson binds.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * AddDeviceCloudEntity对象。
 */
public class AddDeviceCloudEntity implements Serializable {
    private static final long serialVersionUID = 4212619813986172567L;

    @JSONField(name = "devices")
    private List<AddDeviceEntity> mDevices;

    /**
     * 获得mDevices
     *
     * @return list<AddDeviceEntity>
     */
    @JSONField(name = "devices")
    public List<AddDeviceEntity> getDevices() {
        return mDevices;
    }

    /**
     * 设置devices
     *
     * @param devices devices
     */
    @JSONField(name = "devices")
    public void setDevices(List<AddDeviceEntity> devices) {
        mDevices = devices;
    }

    @Override
    public String toString() {
        // The list's own toString prints each element through AddDeviceEntity.toString, and a null
        // list prints as the text null.
        return "AddDeviceCloudEntity{" + "devices=" + mDevices + '}';
    }
}

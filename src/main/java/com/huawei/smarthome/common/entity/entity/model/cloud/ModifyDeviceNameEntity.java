/*
 * Request body for renaming a device, carrying the new name under the JSON key name.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 修改设备名称请求实体
 *
 */
public class ModifyDeviceNameEntity {
    /**
     * 修改后的设备名称
     */
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "name")
    public void setName(String mName) {
        this.mName = mName;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        // For a name of Lamp the result is ModifyDeviceNameIEntity{mName='Lamp'}.
        return "ModifyDeviceNameIEntity{" + "mName='" + mName + '\'' + '}';
    }
}

/*
 * Carries one intercepted device's MAC address for JSON mapping.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 防蹭网已拦截设备的实体
 */
public class DefenseBlockEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 359053900457102437L;

    /**
     * fastjson maps this field to the JSON key "Mac"; it is null until set.
     */
    @JSONField(name = "Mac")
    private String deviceMac;

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }
}

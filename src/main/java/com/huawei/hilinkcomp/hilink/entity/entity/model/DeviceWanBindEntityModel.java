/*
 * Holds a MAC address and WAN type as public fields that code reads and writes directly.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * WAN口绑定信息
 *
 */
public class DeviceWanBindEntityModel extends BaseEntityModel {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7795196133255205408L;

    /**
     * MAC地址
     */
    public String macAddress;

    /**
     * WAN口类型
     */
    public int wanType;

    /**
     * 构造函数
     */
    public DeviceWanBindEntityModel() {
        // Only macAddress gets a start value; wanType stays at 0.
        macAddress = "";
    }
}

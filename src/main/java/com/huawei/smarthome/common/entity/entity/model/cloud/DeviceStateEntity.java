/*
 * Pairs a device status string with the list of service entries reported for it, each a
 * DeviceServiceEntity holding an id, a timestamp and a data map; both accessors store and return
 * values unchecked.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import java.util.List;

/**
 * 设备状态实体类
 *
 */
public class DeviceStateEntity {
    /**
     * 设备状态
     */
    private String mStatus;
    /**
     * 设备服务实例
     */
    private List<DeviceServiceEntity> mServices;

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public List<DeviceServiceEntity> getServices() {
        return mServices;
    }

    public void setServices(List<DeviceServiceEntity> services) {
        this.mServices = services;
    }

    @Override
    public String toString() {
        // Only the status is printed; the services list is left out of the text.
        return "DeviceStateEntity{" + "status='" + mStatus + '}';
    }
}

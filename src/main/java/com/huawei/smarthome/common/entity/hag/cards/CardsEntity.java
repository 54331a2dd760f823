package com.huawei.smarthome.common.entity.hag.cards;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 常驻卡片实体：hag/cards 保存和查询的设备列表
 */
public class CardsEntity {
    /**
     * 设备列表
     */
    @JSONField(name = "devices")
    private List<DeviceEntity> mDevices;

    @JSONField(name = "devices")
    public List<DeviceEntity> getDevices() {
        return mDevices;
    }

    @JSONField(name = "devices")
    public void setDevices(List<DeviceEntity> devices) {
        mDevices = devices;
    }
}

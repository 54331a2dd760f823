package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HistoryDeviceInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8880843375540816467L;

    private String deviceName;
    private Boolean isGuided;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Boolean getIsGuided() {
        return isGuided;
    }

    public void setIsGuided(Boolean isGuided) {
        this.isGuided = isGuided;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WebSocketNewDeviceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3804514414053814786L;

    private String mac;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}

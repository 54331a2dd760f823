package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class BindDeviceModel extends BaseEntityModel {
    private static final long serialVersionUID = 1362920770517299545L;

    private String macAddress;
    private int bindWanLine;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getBindWanLine() {
        return bindWanLine;
    }

    public void setBindWanLine(int bindWanLine) {
        this.bindWanLine = bindWanLine;
    }
}

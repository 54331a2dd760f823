package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class IndboxDeviceApproveEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5734738278344505318L;

    private String mac;
    private int action;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PinSimLockVerifyEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3300558633409368862L;

    private String simLockCode;

    public String getSimLockCode() {
        return simLockCode;
    }

    public void setSimLockCode(String simLockCode) {
        this.simLockCode = simLockCode;
    }
}

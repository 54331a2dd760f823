package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DialupMobileDataSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3956957380441106266L;

    private int dataSwitch;

    public int getDataSwitch() {
        return dataSwitch;
    }

    public void setDataSwitch(int dataSwitch) {
        this.dataSwitch = dataSwitch;
    }
}

package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ModifyDeviceNameEntity extends BaseEntityModel {
    private static final long serialVersionUID = 8556137123934062492L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

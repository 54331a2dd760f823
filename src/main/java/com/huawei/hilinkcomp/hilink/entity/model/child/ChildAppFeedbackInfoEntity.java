package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ChildAppFeedbackInfoEntity extends BaseEntityModel {
    private static final long serialVersionUID = 6390364617955584047L;

    private String name;
    private String device;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}

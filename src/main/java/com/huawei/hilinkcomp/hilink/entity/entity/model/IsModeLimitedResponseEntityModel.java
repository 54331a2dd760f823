package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class IsModeLimitedResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6483097089394466235L;

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class UserSessionEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 815922548047491536L;

    private int keep;

    public int getKeep() {
        return keep;
    }

    public void setKeep(int keep) {
        this.keep = keep;
    }
}

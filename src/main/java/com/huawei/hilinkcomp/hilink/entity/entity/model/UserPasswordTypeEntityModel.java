package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class UserPasswordTypeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6615359685787687501L;

    private int encryptionEnable;

    public int getEncryptionEnable() {
        return encryptionEnable;
    }

    public void setEncryptionEnable(int encryptionEnable) {
        this.encryptionEnable = encryptionEnable;
    }
}

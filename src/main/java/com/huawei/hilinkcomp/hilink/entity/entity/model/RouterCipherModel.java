package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class RouterCipherModel extends BaseEntityModel {
    private static final long serialVersionUID = 775158860162186552L;

    private int switchEnable;
    private String cipher;

    public int getSwitchEnable() {
        return switchEnable;
    }

    public void setSwitchEnable(int switchEnable) {
        this.switchEnable = switchEnable;
    }

    public String getCipher() {
        return cipher;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }
}

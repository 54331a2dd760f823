package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiPasswordSetCustomIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4514508198468721562L;

    private int minWifiAndAppPwdLen;
    private String customCipherKey;
    private int customCipherParam1;
    private int customCipherParam2;

    public int getMinWifiAndAppPwdLen() {
        return minWifiAndAppPwdLen;
    }

    public void setMinWifiAndAppPwdLen(int minWifiAndAppPwdLen) {
        this.minWifiAndAppPwdLen = minWifiAndAppPwdLen;
    }

    public String getCustomCipherKey() {
        return customCipherKey;
    }

    public void setCustomCipherKey(String customCipherKey) {
        this.customCipherKey = customCipherKey;
    }

    public int getCustomCipherParam1() {
        return customCipherParam1;
    }

    public void setCustomCipherParam1(int customCipherParam1) {
        this.customCipherParam1 = customCipherParam1;
    }

    public int getCustomCipherParam2() {
        return customCipherParam2;
    }

    public void setCustomCipherParam2(int customCipherParam2) {
        this.customCipherParam2 = customCipherParam2;
    }
}

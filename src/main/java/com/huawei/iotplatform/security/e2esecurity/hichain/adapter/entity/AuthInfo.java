package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import java.io.Serializable;

public class AuthInfo implements Serializable {
    private static final long serialVersionUID = 7986404004610171581L;

    private String authInfoBlob;

    public String getAuthInfoBlob() {
        return authInfoBlob;
    }

    public void setAuthInfoBlob(String authInfoBlob) {
        this.authInfoBlob = authInfoBlob;
    }
}

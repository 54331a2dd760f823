package com.huawei.iotplatform.appcommon.deviceadd.logic;

import java.io.Serializable;

public class SoftApRegisterInfo implements Serializable {
    private static final long serialVersionUID = 1817149171254855763L;

    private String deviceId;
    private String verifyCode;
    private String cloudUrl;
    private String psk;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    public String getPsk() {
        return psk;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }
}

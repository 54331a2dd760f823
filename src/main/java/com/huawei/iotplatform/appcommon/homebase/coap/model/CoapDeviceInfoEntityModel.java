package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapDeviceInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8852507428236005788L;

    private String hiLinkVersion;
    private String randomNumber;

    public String getHiLinkVersion() {
        return hiLinkVersion;
    }

    public void setHiLinkVersion(String hiLinkVersion) {
        this.hiLinkVersion = hiLinkVersion;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }
}

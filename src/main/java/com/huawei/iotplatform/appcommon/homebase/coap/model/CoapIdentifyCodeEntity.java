package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapIdentifyCodeEntity extends BaseEntityModel {
    private static final long serialVersionUID = 4601633231779786278L;

    private String code;
    private String deviceId;
    private String psk;
    private String destIp;
    private String cloudUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPsk() {
        return psk;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getDestIp() {
        return destIp;
    }

    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }
}

package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapDiscoverSoftApDeviceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 865398722239709373L;

    private String sha256DeviceId;

    public String getSha256DeviceId() {
        return sha256DeviceId;
    }

    public void setSha256DeviceId(String sha256DeviceId) {
        this.sha256DeviceId = sha256DeviceId;
    }
}

package com.huawei.smarthome.deviceadd.entity;

/**
 * Answer of the cloud to the registration of an NFC device: the id it got.
 */
public class NfcDeviceRegisterCallbackEntity {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

/*
 * Receives the fastjson-mapped result of a BLE device registration: a device id under devId, a
 * value under secret and a value under psk, all stored and returned unchanged. The class has no
 * toString of its own, so printing it shows only Object's class name and hash code, not the field
 * values.
 */
package com.huawei.smarthome.common.entity.entity.model.voice;

import com.alibaba.fastjson.annotation.JSONField;

public class BleDeviceRegisterCallbackEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "secret")
    private String mSecretKey;

    @JSONField(name = "psk")
    private String mPsk;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "secret")
    public String getSecretKey() {
        return mSecretKey;
    }

    @JSONField(name = "secret")
    public void setSecretKey(String secretKey) {
        mSecretKey = secretKey;
    }

    @JSONField(name = "psk")
    public String getPsk() {
        return mPsk;
    }

    @JSONField(name = "psk")
    public void setPsk(String psk) {
        mPsk = psk;
    }
}

/*
 * Holds a locally controlled device's ID, its name and a DeviceInfo block, which fastjson binds to
 * the devId, devName and devInfo keys. It has no logic beyond accessors and a toString for logs.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HiLinkDevice implements Serializable {
    private static final long serialVersionUID = -5350776098230236293L;

    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * Held by reference; null when the devInfo key is absent.
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    @JSONField(name = "devName")
    private String mDeviceName;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return this.mDeviceInfo;
    }

    @JSONField(name = "devName")
    public String getDeviceName() {
        return this.mDeviceName;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @Override
    public String toString() {
        // Passes both the ID and the name through LogUtil2.maskSensitive and leaves devInfo out of
        // the string entirely.
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceId=");
        sb.append(LogUtil2.maskSensitive(this.mDeviceId));
        sb.append(", DeviceName=");
        sb.append(LogUtil2.maskSensitive(this.mDeviceName));
        return sb.toString();
    }
}

/*
 * Holds a device name and a nested DeviceInfo block, which fastjson maps to the keys devName and
 * devInfo. DeviceInfo holds the device's identity and version strings under short keys such as
 * fwv, hwv, mac and sn, plus one integer protocol type.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class BleDeviceRegisterEntity {
    /**
     * The key on each field matches the key on its getter and setter, so a renamed key has to
     * change in all three places.
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;
    @JSONField(name = "devName")
    private String mDeviceName;

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return this.mDeviceInfo;
    }

    @JSONField(name = "devName")
    public String getDeviceName() {
        return this.mDeviceName;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * Being static, this class can be created and filled with no outer instance; its fields are
     * public and bound directly by their annotations.
     */
    public static class DeviceInfo {
        @JSONField(name = "devType")
        public String mDeviceType;
        @JSONField(name = "fwv")
        public String mFirmwareVersion;
        @JSONField(name = "hwv")
        public String mHardwareVersion;
        @JSONField(name = "hiv")
        public String mHiLinkVersion;
        @JSONField(name = "mac")
        public String mMac;
        @JSONField(name = "manu")
        public String mManufacturer;
        @JSONField(name = "model")
        public String mModel;
        @JSONField(name = "prodId")
        public String mProductId;
        /**
         * The only numeric field, so it holds 0 when protType is missing from the input.
         */
        @JSONField(name = "protType")
        public int mProtocolType;
        @JSONField(name = "sn")
        public String mSn;
        @JSONField(name = "swv")
        public String mSoftwareVersion;
    }
}

/*
 * Describes a device registration message as a JSON shape for fastjson: a top-level object with a
 * "devName" string and a nested "devInfo" object that DeviceInfo maps. Each field and its getter
 * and setter carry the same @JSONField key, so the same wire name is used whether fastjson goes
 * through the field or the accessor when parsing and writing. The classes hold no logic and only
 * store what is set or parsed.
 */
package com.huawei.smarthome.common.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * device Register PoJo class
 *
 */
public class BleDeviceRegister {
    /**
     * Fields are matched to JSON keys by the annotation value, not by their Java names, so
     * renaming a field leaves the wire format unchanged, while changing the name value changes
     * which key is read and written.
     */
    @JSONField(name = "devName")
    private String mDeviceName;
    /**
     * Holds the nested "devInfo" object, which stays null when that key is absent from the parsed
     * text.
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * Static nested, so fastjson can create it with its implicit no-argument constructor without
     * an outer BleDeviceRegister instance; every value is a string except "protType".
     */
    public static class DeviceInfo {
        @JSONField(name = "model")
        private String mModel;
        @JSONField(name = "sn")
        private String mSn;
        /**
         * Keys here are short wire names such as "sn" and "mac", and only the annotation value
         * decides which JSON key fills each field.
         */
        @JSONField(name = "mac")
        private String mMac;
        @JSONField(name = "devType")
        private String mDeviceType;
        @JSONField(name = "manu")
        private String mManufacturer;
        @JSONField(name = "prodId")
        private String mProductId;
        @JSONField(name = "hiv")
        private String mHiLinkVersion;
        @JSONField(name = "fwv")
        private String mFirmwareVersion;
        @JSONField(name = "hwv")
        private String mHardwareVersion;
        @JSONField(name = "swv")
        private String mSoftwareVersion;
        /**
         * Primitive int, so a missing or null "protType" key leaves it at 0 rather than null,
         * unlike the string fields.
         */
        @JSONField(name = "protType")
        private int mProtType;

        @JSONField(name = "model")
        public String getModel() {
            return mModel;
        }

        @JSONField(name = "model")
        public void setModel(String model) {
            mModel = model;
        }

        @JSONField(name = "sn")
        public String getSn() {
            return mSn;
        }

        @JSONField(name = "sn")
        public void setSn(String sn) {
            mSn = sn;
        }

        @JSONField(name = "mac")
        public String getMac() {
            return mMac;
        }

        @JSONField(name = "mac")
        public void setMac(String mac) {
            mMac = mac;
        }

        @JSONField(name = "devType")
        public String getDeviceType() {
            return mDeviceType;
        }

        @JSONField(name = "devType")
        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        @JSONField(name = "manu")
        public String getManufacturer() {
            return mManufacturer;
        }

        @JSONField(name = "manu")
        public void setManufacturer(String manufacturer) {
            mManufacturer = manufacturer;
        }

        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            mProductId = productId;
        }

        @JSONField(name = "hiv")
        public String getHiLinkVersion() {
            return mHiLinkVersion;
        }

        @JSONField(name = "hiv")
        public void setHiLinkVersion(String hiLinkVersion) {
            mHiLinkVersion = hiLinkVersion;
        }

        @JSONField(name = "fwv")
        public String getFirmwareVersion() {
            return mFirmwareVersion;
        }

        @JSONField(name = "fwv")
        public void setFirmwareVersion(String firmwareVersion) {
            mFirmwareVersion = firmwareVersion;
        }

        @JSONField(name = "hwv")
        public String getHardwareVersion() {
            return mHardwareVersion;
        }

        @JSONField(name = "hwv")
        public void setHardwareVersion(String hardwareVersion) {
            mHardwareVersion = hardwareVersion;
        }

        @JSONField(name = "swv")
        public String getSoftwareVersion() {
            return mSoftwareVersion;
        }

        @JSONField(name = "swv")
        public void setSoftwareVersion(String softwareVersion) {
            mSoftwareVersion = softwareVersion;
        }

        /**
         * Returns 0 when nothing was set or parsed, so callers cannot tell an absent key from an
         * explicit 0.
         */
        @JSONField(name = "protType")
        public int getProtType() {
            return mProtType;
        }

        @JSONField(name = "protType")
        public void setProtType(int protType) {
            mProtType = protType;
        }
    }
}

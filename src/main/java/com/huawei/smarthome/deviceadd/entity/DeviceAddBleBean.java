/*
 * A mutable holder for a BLE device's product id, MAC, serial number, firmware and hardware
 * versions, name and model while the device is being added. Each field starts null and changes
 * only through its setter. The getters hand back the stored reference with no checks or defaults.
 */
package com.huawei.smarthome.deviceadd.entity;

/**
 * 添加设备的蓝牙设备信息
 */
public class DeviceAddBleBean {
    private String mProductId;

    private String mMac;

    private String mSn;

    private String mFirmwareVersion;

    private String mHardwareVersion;

    private String mDeviceName;

    private String mDeviceModel;

    public String getProductId() {
        return mProductId;
    }

    public String getMac() {
        return mMac;
    }

    public String getSn() {
        return mSn;
    }

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * The MAC is stored exactly as given, with no normalisation, so two beans compare equal on it
     * only if callers use the same case and separators.
     */
    public void setMac(String mac) {
        mMac = mac;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        mHardwareVersion = hardwareVersion;
    }

    public void setDeviceModel(String deviceModel) {
        mDeviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }
}

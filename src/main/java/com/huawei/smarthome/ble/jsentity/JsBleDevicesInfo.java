/*
 * Bean that pairs a return code with device data held as a single string rather than as objects.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * JsBleDevicesInfo class.
 *
 */
public class JsBleDevicesInfo {
    private int mRetCode;
    private String mDevices;

    public String getDevices() {
        return mDevices;
    }

    public void setDevices(String devices) {
        mDevices = devices;
    }

    public int getRetCode() {
        return mRetCode;
    }

    public void setRetCode(int retCode) {
        mRetCode = retCode;
    }
}

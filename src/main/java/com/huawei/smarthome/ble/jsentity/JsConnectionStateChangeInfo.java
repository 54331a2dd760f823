/*
 * Carries the device id and connected flag of one connection-state event. mIsConnected is false
 * until set.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * JavaScript interface.<br>
 * 连接状态改变相关JavaScript对象定义信息
 */
public class JsConnectionStateChangeInfo {
    /**
     * 蓝牙连接设备id
     */
    private String mDeviceId;

    /**
     * 是否连接
     */
    private boolean mIsConnected;

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public void setConnected(boolean connected) {
        this.mIsConnected = connected;
    }
}

/*
 * Holds two strings, a device identification field and interface information. Both are null until
 * their setters run, since only the implicit default constructor exists.
 */
package com.huawei.mw.plugin.wifiuser.model;

/**
 * 接口信息model
 */

public class DeviceIdentifyModel {

    // 设备标识字段
    private String identifyInfo;

    // 上报接口信息
    private String interfaceInfo;

    public String getIdentifyInfo() {
        return identifyInfo;
    }

    public void setIdentifyInfo(String identifyInfo) {
        this.identifyInfo = identifyInfo;
    }

    public String getInterfaceInfo() {
        return interfaceInfo;
    }

    public void setInterfaceInfo(String interfaceInfo) {
        this.interfaceInfo = interfaceInfo;
    }
}

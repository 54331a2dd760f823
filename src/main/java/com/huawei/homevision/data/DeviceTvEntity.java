/*
 * Holds a TV's network and access details, such as its IP, mask, MACs, switch state, token and
 * validity. Each field is public and also has a getter and setter. @Keep stops code shrinking from
 * removing or renaming these members. toString prints only the address, mask, version and valid
 * time.
 */
package com.huawei.homevision.data;

import androidx.annotation.Keep;

/**
 * 电视设备信息
 */
@Keep
public class DeviceTvEntity {
    /**
     * ip地址
     */
    public String mIpAddr;

    /**
     * 子网掩码
     */
    public String mMask;

    /**
     * 版本号
     */
    public int mVersion;

    /**
     * 网关mac地址
     */
    public String mGatewayMac;

    /**
     * 控制端mac地址
     */
    public String mControllerMac;

    /**
     * 开关状态
     */
    public String mSwitchState;

    /**
     * 访问令牌
     */
    public String mAccessToken;

    /**
     * 有效期
     */
    public long mValidTime;

    /**
     * 构造函数
     *
     * @param ipAddr ip地址
     * @param mask 子网掩码
     * @param version 版本号
     * @param gatewayMac 网关mac地址
     * @param controllerMac 控制端mac地址
     * @param switchState 开关状态
     * @param accessToken 访问令牌
     * @param validTime 有效期
     */
    public DeviceTvEntity(String ipAddr, String mask, int version, String gatewayMac,
                          String controllerMac, String switchState, String accessToken, long validTime) {
        // Arguments are stored exactly as given, with no validation or null checks.
        mIpAddr = ipAddr;
        mMask = mask;
        mVersion = version;
        mGatewayMac = gatewayMac;
        mControllerMac = controllerMac;
        mSwitchState = switchState;
        mAccessToken = accessToken;
        mValidTime = validTime;
    }

    /**
     * Leaves every string null and mVersion and mValidTime at zero until the setters are called.
     */
    public DeviceTvEntity() {
    }

    public String getIpAddr() {
        return mIpAddr;
    }

    public void setIpAddr(String ip_addr) {
        this.mIpAddr = ip_addr;
    }

    public String getMask() {
        return mMask;
    }

    public void setMask(String mask) {
        this.mMask = mask;
    }

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int version) {
        this.mVersion = version;
    }

    public String getGatewayMac() {
        return mGatewayMac;
    }

    public void setGatewayMac(String gatewayMac) {
        this.mGatewayMac = gatewayMac;
    }

    public String getControllerMac() {
        return mControllerMac;
    }

    public void setControllerMac(String controllerMac) {
        this.mControllerMac = controllerMac;
    }

    public String getSwitchState() {
        return mSwitchState;
    }

    public void setSwitchState(String switchState) {
        this.mSwitchState = switchState;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public long getValidTime() {
        return mValidTime;
    }

    public void setValidTime(long valid_time) {
        this.mValidTime = valid_time;
    }

    @Override
    public String toString() {
        // The label and keys here differ in spelling from the field names; they affect only the
        // log text, not any parsing.
        return "DeviceTVEntity{" +
                "ip_addr='" + mIpAddr + '\'' +
                ", mask='" + mMask + '\'' +
                ", version=" + mVersion +
                ", valid_time=" + mValidTime +
                '}';
    }
}

/*
 * Holds one gateway's cached details: device info, two capability models, the user account, a
 * state string, flags for login, local access and guide completion, and its IP. The getters for
 * serial number, names and software version read through the info model and return null while it
 * is unset. getFriendlyName falls back to the device name when the friendly name is empty.
 * Equality is decided by the info model's serial number alone: two distinct Device objects are
 * equal exactly when both carry info with the same non-null serial.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;

import java.io.Serializable;

/**
 * 设备实体类，存放设备信息、能力信息、用户账号信息及设备状态等成员
 */
public class Device implements Comparable<Device>, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -904615993274830467L;

    /**
     * CUSTOM_COMPARE_RESULT_SAME
     */
    private static final int CUSTOM_COMPARE_RESULT_SAME = 0;

    /**
     * CUSTOM_COMPARE_RESULT
     */
    private static final int CUSTOM_COMPARE_RESULT = 1;

    /**
     * CUSTOM_LOGIN_COUNT
     */
    private static final int CUSTOM_LOGIN_COUNT = 1;

    /**
     * 设备信息
     */
    public DeviceInfoEntityModel info;
    /**
     * 设备能力
     */
    private GlobalModuleSwitchIoEntityModel cap;
    /**
     * 设备属性
     */
    private WlanModeCapResponseEntityModel secondCap;
    /**
     * 设备用户信息
     */
    private LoginStatusEntityModel.UserInfo user;
    /**
     * 设备状态
     */
    private String deviceState;
    /**
     * 是否已经登录
     */
    private boolean hasLogin;
    /**
     * 是否为局域网设备
     */
    private boolean isLocal;
    /**
     * 设备网页导航是否已经完成
     */
    private boolean hasGuided;

    /**
     * 设备IP
     */
    private String ip;

    /**
     * New devices start not logged in, on the local network and with the guide marked done. The
     * state string starts empty rather than null.
     */
    public Device() {
        this.deviceState = "";
        this.hasLogin = false;
        this.isLocal = true;
        this.hasGuided = true;
    }

    /**
     * Device By Ip
     */
    public Device(String ip) {
        this.deviceState = "";
        this.hasLogin = false;
        this.isLocal = true;
        this.ip = ip;
        this.hasGuided = true;
    }

    /**
     * Device By Ip Filed IsLocal
     */
    public Device(String deviceIp, boolean deviceIsLocal) {
        // isLocal is first set to the default and then overwritten by deviceIsLocal, so the
        // parameter always decides the final value.
        this.deviceState = "";
        this.hasLogin = false;
        this.isLocal = true;
        this.hasGuided = true;
        this.ip = deviceIp;
        this.isLocal = deviceIsLocal;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean getLocal() {
        return isLocal;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * info is also a public field, so other code can read or replace it directly without these
     * accessors.
     */
    public void setDeviceInfo(DeviceInfoEntityModel deviceInfo) {
        this.info = deviceInfo;
    }

    public DeviceInfoEntityModel getDeviceInfo() {
        return info;
    }

    public void setDeviceCapability(GlobalModuleSwitchIoEntityModel cap) {
        this.cap = cap;
    }

    public GlobalModuleSwitchIoEntityModel getDeviceCapability() {
        return cap;
    }

    public void setDeviceSecondCapability(WlanModeCapResponseEntityModel cap) {
        this.secondCap = cap;
    }

    public WlanModeCapResponseEntityModel getDeviceSecondCapability() {
        return secondCap;
    }

    public void setUserAccount(LoginStatusEntityModel.UserInfo user) {
        this.user = user;
    }

    public LoginStatusEntityModel.UserInfo getUserAccount() {
        return user;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public void setHasLogin(boolean hasLogin) {
        this.hasLogin = hasLogin;
    }

    public boolean isHasLogin() {
        return hasLogin;
    }

    public void setHasGuided(boolean hasguid) {
        this.hasGuided = hasguid;
    }

    public boolean isHasGuided() {
        return hasGuided;
    }

    /**
     * 是否为账户的第一次登录
     *
     * @return true or false
     */
    public boolean isFirstLogin() {
        // True only when a user account is set and its first-login value differs from 1. For
        // example, 0 gives true, 1 gives false, and a null user gives false.
        return user != null && user.getFirstLogin() != 1;
    }

    /**
     * 获取设备序列号
     *
     * @return 设备序列号
     */
    public String getSerialNumber() {
        if (info == null) {
            return null;
        }
        return info.getSerialNumber();
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        if (info == null) {
            return null;
        }
        return info.getDeviceName();
    }

    /**
     * 获取友好名
     *
     * @return 友好名
     */
    public String getFriendlyName() {
        if (info == null) {
            return null;
        }

        // A null or empty friendly name falls back to the device name, which may itself be null.
        if (TextUtils.isEmpty(info.getFriendlyName())) {
            return info.getDeviceName();
        }
        return info.getFriendlyName();
    }

    /**
     * 获取系统软件版本号
     *
     * @return 系统软件版本号
     */
    public String getSoftwareVersion() {
        if (info == null) {
            return null;
        }
        return info.getSoftwareVersion();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        // Two different objects are never equal unless both have info and this device's serial is
        // non-null. If the other serial is null, TextUtils.equals returns false.
        if (info == null || device.info == null || info.getSerialNumber() == null) {
            return false;
        }
        // Example: two devices with serial "A1" compare equal even if their IPs, states or users
        // differ.
        return TextUtils.equals(info.getSerialNumber(), device.info.getSerialNumber());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public int compareTo(Device device) {
        // Any non-null device compares as 0 and null compares as 1, so this ordering never tells
        // two devices apart.
        if (null == device) {
            return CUSTOM_COMPARE_RESULT;
        } else {
            return CUSTOM_COMPARE_RESULT_SAME;
        }
    }
}

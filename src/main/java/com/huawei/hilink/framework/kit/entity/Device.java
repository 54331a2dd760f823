/*
 * Models a device reached at an IP address, either local or remote, and gathers the models fetched
 * for it: device info, bound user account, two capability sets, and login, guidance and connection
 * state. Most derived getters read through mInfo and return null while it is unset. Identity comes
 * from the serial number inside mInfo: equals, hashCode and compareTo all read it, so a Device's
 * equality and ordering change once setDeviceInfo supplies info.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilink.framework.kit.entity.model.LoginStatusEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WlanModeCapEntityModel;

import java.io.Serializable;

/**
 * 设备对象
 */
public class Device implements Comparable<Device>, Serializable {
    private static final long serialVersionUID = -904615993274830467L;

    /**
     * 设备ip
     */
    private String mIp;

    /**
     * 设备信息
     */
    private DeviceInfoResponseEntityModel mInfo;

    /**
     * Bound account; isFirstLogin reads its firstLogin flag and returns false while this is null.
     */
    private LoginStatusEntityModel.UserInfo mUser;

    /**
     * 设备连接状态
     */
    private String mDeviceState = "";

    /**
     * Login flag that fastjson binds under the key "hasLogin"; it stays false until
     * setHasLogin(true) is called.
     */
    @JSONField(name = "hasLogin")
    private boolean mIsLogin = false;

    /**
     * Defaults to true; the two-argument constructor overwrites it, and the no-argument and
     * IP-only constructors pass true.
     */
    @JSONField(name = "isLocal")
    private boolean mIsLocal = true;

    private GlobalModuleSwitchEntityModel mCapacity;

    private WlanModeCapEntityModel mSecondCap;

    /**
     * 是否已经引导
     */
    @JSONField(name = "hasGuided")
    private boolean mIsGuided = true;

    /**
     * 以ip和是否本地设备创建设备
     *
     * @param ip ip
     * @param isLocal 是否本地设备
     */
    public Device(String ip, boolean isLocal) {
        this.mIp = ip;
        this.mIsLocal = isLocal;
    }

    /**
     * 创建空ip的本地设备
     */
    public Device() {
        // Delegates with an empty IP, so getIp returns "" rather than null until setIp is called.
        this("", true);
    }

    /**
     * 以ip创建本地设备
     *
     * @param ip ip
     */
    public Device(String ip) {
        this(ip, true);
    }

    /**
     * 设置ip
     *
     * @param ip ip
     */
    public void setIp(String ip) {
        this.mIp = ip;
    }

    /**
     * 获取ip
     *
     * @return ip
     */
    public String getIp() {
        return mIp;
    }

    /**
     * getDeviceInfo
     *
     * @return DeviceInfoResponseEntityModel对象
     */
    public DeviceInfoResponseEntityModel getDeviceInfo() {
        return mInfo;
    }

    /**
     * 设置设备信息
     *
     * @param info DeviceInfoResponseEntityModel
     */
    public void setDeviceInfo(DeviceInfoResponseEntityModel info) {
        this.mInfo = info;
    }

    /**
     * 获取绑定的账号
     *
     * @return UserInfo
     */
    public LoginStatusEntityModel.UserInfo getUserAccount() {
        return mUser;
    }

    /**
     * 绑定账号信息
     *
     * @param user UserInfo
     */
    public void setUserAccount(LoginStatusEntityModel.UserInfo user) {
        this.mUser = user;
    }

    /**
     * 获取设备配置能力
     *
     * @return GlobalModuleSwitchEntityModel
     */
    public GlobalModuleSwitchEntityModel getDeviceCapability() {
        return mCapacity;
    }

    /**
     * 设置设备配置能力
     *
     * @param capacity GlobalModuleSwitchEntityModel
     */
    public void setDeviceCapability(GlobalModuleSwitchEntityModel capacity) {
        this.mCapacity = capacity;
    }

    /**
     * 获取无线路由配置能力
     *
     * @return WlanModeCapEntityModel
     */
    public WlanModeCapEntityModel getDeviceSecondCapability() {
        return mSecondCap;
    }

    /**
     * 设置无线路由配置能力
     *
     * @param capacity WlanModeCapEntityModel
     */
    public void setDeviceSecondCapability(WlanModeCapEntityModel capacity) {
        this.mSecondCap = capacity;
    }

    /**
     * 获取是否本地设备
     *
     * @return isLocal
     */
    public boolean getIsLocal() {
        return mIsLocal;
    }

    /**
     * 设置当前设备为本地设备或远程设备
     *
     * @param local isLocal
     */
    public void setIsLocal(boolean local) {
        this.mIsLocal = local;
    }

    @Override
    public int hashCode() {
        // 与equals一致：按设备串号计算
        String serialNumber = getSerialNumber();
        // A device without a serial falls back to the identity hash, which matches equals treating
        // such a device as equal only to itself; two devices with serial SN1 both hash to
        // "SN1".hashCode().
        return serialNumber == null ? super.hashCode() : serialNumber.hashCode();
    }

    @Override
    public int compareTo(Device anotherDevice) {
        // A null argument sorts before this device, so compareTo(null) returns 1 instead of
        // throwing.
        if (anotherDevice == null) {
            return 1;
        }
        // 按设备串号比较，无串号的排在前面
        String serialNumber = getSerialNumber();
        String anotherSerialNumber = anotherDevice.getSerialNumber();
        // Missing serials sort first: null against null gives 0, null against "A" gives -1, and
        // "A" against null gives 1. When both serials exist, String order applies, so "A1" sorts
        // before "B1".
        if (serialNumber == null) {
            return anotherSerialNumber == null ? 0 : -1;
        }
        if (anotherSerialNumber == null) {
            return 1;
        }
        return serialNumber.compareTo(anotherSerialNumber);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Device)) {
            return false;
        }
        Device device = (Device)object;
        // Without info on either side, or without a serial on this side, two distinct instances
        // are unequal. If only the other side's serial is null, String.equals(null) below also
        // yields false.
        if (mInfo == null || device.mInfo == null || mInfo.getSerialNumber() == null) {
            return false;
        }
        return mInfo.getSerialNumber().equals(device.mInfo.getSerialNumber());
    }

    /**
     * 判断是否是第一次登录
     *
     * @return true:第一次登录;false:否
     */
    public boolean isFirstLogin() {
        if (mUser == null) {
            return false;
        }
        // Any firstLogin value other than 1 counts as a first login: 0 gives true and 1 gives
        // false.
        return mUser.firstLogin != 1;
    }

    /**
     * 获取设备串号
     *
     * @return SerialNumber
     */
    public String getSerialNumber() {
        // Returns null while no device info is set; hashCode and compareTo both depend on this
        // null case.
        if (mInfo == null) {
            return null;
        }
        return mInfo.getSerialNumber();
    }

    /**
     * 设备信息里面getDeviceName
     *
     * @return DeviceName
     */
    public String getDeviceName() {
        if (mInfo == null) {
            return null;
        }
        return mInfo.getDeviceName();
    }

    /**
     * getDeviceState
     *
     * @return DeviceState
     */
    public String getDeviceState() {
        return mDeviceState;
    }

    /**
     * 设置设备连接状态
     *
     * @param deviceState DeviceState
     */
    public void setDeviceState(String deviceState) {
        this.mDeviceState = deviceState;
    }

    /**
     * 获取友好化device name
     *
     * @return fixedDeviceName
     */
    public String getFriendlyName() {
        if (mInfo == null) {
            return null;
        }
        String fixedDeviceName = mInfo.getFriendlyName();
        // TextUtils.isEmpty is true for both null and "", so an unset or blank friendly name falls
        // back to the device name. For example, friendly name "" with device name "Hall" returns
        // "Hall".
        if (fixedDeviceName == null || TextUtils.isEmpty(mInfo.getFriendlyName())) {
            return mInfo.getDeviceName();
        }
        return fixedDeviceName;
    }

    /**
     * 获取软件版本号
     *
     * @return softwareVersion
     */
    public String getSoftwareVersion() {
        if (mInfo == null) {
            return null;
        }
        return mInfo.getSoftwareVersion();
    }

    /**
     * isLogin
     *
     * @return isLogin
     */
    public boolean isLogin() {
        return mIsLogin;
    }

    /**
     * 设置是否已经登录
     *
     * @param isHasLogin 是否已经登录
     */
    public void setHasLogin(boolean isHasLogin) {
        this.mIsLogin = isHasLogin;
    }

    /**
     * 是否已经引导设置
     *
     * @return 是否已经引导
     */
    public boolean isHasGuided() {
        return mIsGuided;
    }

    /**
     * 设置是否已经引导设置
     *
     * @param hasGuided 是否已经引导设置
     */
    public void setHasGuided(boolean hasGuided) {
        this.mIsGuided = hasGuided;
    }
}

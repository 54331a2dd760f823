/*
 * Carries a MAC address and a weak-status flag, starting as an empty string and false, through
 * getters and setters that store and return each value unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 弱密码参数过滤Model
 *
 */
public class WeakFilterModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 714240737946744744L;

    /**
     * macAddress
     */
    private String macAddress = "";

    /**
     * weakStatus
     */
    private boolean weakStatus = false;

    /**
     * 获取macAddress,外网登录弱密码校验过滤使用
     *
     * @return macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * 设置macAddress，外网登录弱密码校验过滤使用
     *
     * @param macAddress MAC地址
     */
    public void setMacAddress(String macAddress) {
        // No format check is made, so any string, including null, is kept as given.
        this.macAddress = macAddress;
    }

    /**
     * 获取weakStatus，外网登录弱密码校验过滤使用
     *
     * @return boolean
     */
    public boolean isWeakStatus() {
        return weakStatus;
    }

    /**
     * 设置weakStatus，外网登录弱密码校验过滤使用
     *
     * @param weakStatus 是否弱校验
     */
    public void setWeakStatus(boolean weakStatus) {
        // Replaces the flag outright; nothing else in the class reads it.
        this.weakStatus = weakStatus;
    }
}

/*
 * Carries the values one list entry needs to show a third-party device, namely its id, avatar,
 * name, area and a new flag, all set and read through plain accessors that do no validation.
 */
package com.huawei.smarthome.mine.thirdparty.entity;

import java.io.Serializable;

/**
 * 三方设备的显示项
 */
public class ThirdPartyShowItem implements Serializable {
    private static final long serialVersionUID = 2019030511336120878L;
    /**
     * Each field starts null, or false for mIsNew, and keeps exactly the value last passed to its
     * setter.
     */
    private String mDeviceId;
    private String mDeviceAvatar;
    private String mDeviceName;
    private String mArea;
    private boolean mIsNew;

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getDeviceAvatar() {
        return mDeviceAvatar;
    }

    public void setDeviceAvatar(String deviceAvatar) {
        this.mDeviceAvatar = deviceAvatar;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String area) {
        this.mArea = area;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setNew(boolean aNew) {
        this.mIsNew = aNew;
    }
}

/*
 * Holds three string values, a block MAC, a time and a device id, which are set and read through
 * plain accessors.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class WiFiAbfaOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1853874558364896804L;
    private String mBlockMac;
    private String mTime;
    private String mDeviceId;

    /**
     * Every field starts as an empty string, so getters return "" rather than null until a setter
     * runs; the setters still accept null.
     */
    public WiFiAbfaOutputEntityModel() {
        mBlockMac = "";
        this.mTime = "";
        this.mDeviceId = "";
    }

    public String getBlockMac() {
        return mBlockMac;
    }

    public void setBlockMac(String blockMac) {
        this.mBlockMac = blockMac;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }
}

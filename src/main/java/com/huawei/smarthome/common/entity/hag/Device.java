/*
 * JSON-mapped device description for the request endpoint: device id, product and system version
 * strings, and a location object. Two wire keys are shortened forms that differ from the Java
 * names.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备实体类
 *
 */
public class Device {
    /**
     * 设备id
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 产品版本号
     */
    @JSONField(name = "prdVer")
    private String mProductVersion;

    /**
     * 系统版本号
     */
    @JSONField(name = "sysVer")
    private String mSystemVersion;

    /**
     * 定位信息
     */
    @JSONField(name = "location")
    private Location mLocation;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * The JSON key is "prdVer" while the Java property is productVersion. Renaming the method does
     * not change the wire key, but editing the annotation does.
     */
    @JSONField(name = "prdVer")
    public String getProductVersion() {
        return mProductVersion;
    }

    @JSONField(name = "prdVer")
    public void setProductVersion(String productVersion) {
        mProductVersion = productVersion;
    }

    /**
     * This one also maps to the shortened key "sysVer", not to the Java name.
     */
    @JSONField(name = "sysVer")
    public String getSystemVersion() {
        return mSystemVersion;
    }

    @JSONField(name = "sysVer")
    public void setSystemVersion(String systemVersion) {
        mSystemVersion = systemVersion;
    }

    @JSONField(name = "location")
    public Location getLocation() {
        return mLocation;
    }

    @JSONField(name = "location")
    public void setLocation(Location location) {
        mLocation = location;
    }
}

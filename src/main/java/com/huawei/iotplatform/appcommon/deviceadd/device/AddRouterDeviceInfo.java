/*
 * Extends the device record with a router SSID and a list of MAC addresses. A copy constructor
 * seeds descriptive fields from an existing record. equals, hashCode and toString all delegate to
 * the base class, so the two router fields never affect identity or printed output.
 */
package com.huawei.iotplatform.appcommon.deviceadd.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AddRouterDeviceInfo extends AddDeviceInfo {
    private static final long serialVersionUID = 8704768640280338165L;

    @JSONField(name = "routerSsid")
    private String mRouterSsid;

    @JSONField(name = "macs")
    private List<String> mMacs;

    /**
     * init AddRouterDeviceInfo
     */
    public AddRouterDeviceInfo() {
    }

    /**
     * init AddRouterDeviceInfo
     *
     * @param deviceInfo AddDeviceInfo
     */
    public AddRouterDeviceInfo(AddDeviceInfo deviceInfo) {
        // A null source leaves the same base defaults as the no-argument constructor.
        if (deviceInfo != null) {
            // Ten fields are copied. Eight of them belong to identity, while device id and source
            // type are not copied, so source type stays "unknown". Because base equals demands the
            // same class, a copy never equals an AddDeviceInfo source in any case.
            super.setSsid(deviceInfo.getSsid());
            super.setDeviceVersionCode(deviceInfo.getDeviceVersionCode());
            super.setFactoryId(deviceInfo.getFactoryId());
            super.setDeviceSn(deviceInfo.getDeviceSn());
            super.setDeviceTypeId(deviceInfo.getDeviceTypeId());
            super.setDeviceTypeCode(deviceInfo.getDeviceTypeCode());
            super.setDeviceTypeName(deviceInfo.getDeviceTypeName());
            super.setFactoryName(deviceInfo.getFactoryName());
            super.setDeviceNameSpreading(deviceInfo.getDeviceNameSpreading());
            super.setEncryptMode(deviceInfo.getEncryptMode());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Router records compare only with other router records, and only on the base ten fields.
        return super.equals(obj);
    }

    /**
     * getMacs
     *
     * @return List<String>
     */
    @JSONField(name = "macs")
    public List<String> getMacs() {
        // Returns the stored list itself, so changes the caller makes to it reach this object.
        return mMacs;
    }

    /**
     * getRouterSsid
     *
     * @return String
     */
    @JSONField(name = "routerSsid")
    public String getRouterSsid() {
        return mRouterSsid;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, and routerSsid and macs are left out of both.
        return super.hashCode();
    }

    /**
     * setMacs
     *
     * @param macs List<String>
     */
    @JSONField(name = "macs")
    public void setMacs(List<String> macs) {
        mMacs = macs;
    }

    /**
     * setRouterSsid
     *
     * @param routerSsid String
     */
    @JSONField(name = "routerSsid")
    public void setRouterSsid(String routerSsid) {
        mRouterSsid = routerSsid;
    }

    @Override
    public String toString() {
        // Prints only the base fields, without routerSsid or macs.
        return super.toString();
    }
}

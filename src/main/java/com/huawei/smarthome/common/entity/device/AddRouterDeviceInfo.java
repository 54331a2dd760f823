/*
 * Extends the device details with a router's MAC list and router ssid, both mapped to JSON keys
 * and both left out of equals, hashCode and toString, which behave as the inherited ones. The copy
 * constructor takes fields from an existing device; the no-argument constructor passes null and so
 * keeps every default.
 */
package com.huawei.smarthome.common.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 路由器设备实体
 *
 */
public class AddRouterDeviceInfo extends AddDeviceInfo {
    private static final long serialVersionUID = 8704768640280338165L;

    /**
     * MAC列表
     */
    @JSONField(name = "macs")
    private List<String> mMacs;

    /**
     * 路由器ssid
     */
    @JSONField(name = "routerSsid")
    private String mRouterSsid;

    /**
     * 构造空的路由器设备信息
     */
    public AddRouterDeviceInfo() {
        this(null);
    }

    /**
     * 根据设备基本信息构造
     *
     * @param info 设备基本信息
     */
    public AddRouterDeviceInfo(AddDeviceInfo info) {
        // Copies eight of the ten identity fields plus name spreading and encrypt mode; device id
        // is not copied and source type stays "unknown", and with the exact-class check a copy of
        // a plain AddDeviceInfo never equals its source.
        if (info != null) {
            super.setSsid(info.getSsid());
            super.setDeviceVersionCode(info.getDeviceVersionCode());
            super.setFactoryId(info.getFactoryId());
            super.setDeviceSn(info.getDeviceSn());
            super.setDeviceTypeId(info.getDeviceTypeId());
            super.setDeviceTypeCode(info.getDeviceTypeCode());
            super.setDeviceTypeName(info.getDeviceTypeName());
            super.setFactoryName(info.getFactoryName());
            super.setDeviceNameSpreading(info.getDeviceNameSpreading());
            super.setEncryptMode(info.getEncryptMode());
        }
    }

    @JSONField(name = "routerSsid")
    public String getRouterSsid() {
        return mRouterSsid;
    }

    @JSONField(name = "routerSsid")
    public void setRouterSsid(String routerSsid) {
        this.mRouterSsid = routerSsid;
    }

    @JSONField(name = "macs")
    public List<String> getMacs() {
        return mMacs;
    }

    @JSONField(name = "macs")
    public void setMacs(List<String> macs) {
        this.mMacs = macs;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates only to the parent, so macs and routerSsid never affect equality.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

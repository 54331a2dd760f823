/*
 * Holds the JSON-mapped description of a device's virtual sub-devices: a count, four parallel
 * string arrays and a same-room flag. Each array getter returns a clone, or an empty array when
 * nothing is set. Each array setter stores a clone and ignores null, so once an array is set it
 * cannot be cleared back to null through the setters. Nothing checks the count against the array
 * lengths. The JSONField names on the fields and on the accessors bind each member to the same
 * JSON key.
 */
package com.huawei.smarthome.common.db.data.bean.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 子设备服务信息类
 *
 */
public class VirtualSubDeviceInfo implements Serializable {
    /**
     * Fixed version id for Java serialization of this class.
     */
    private static final long serialVersionUID = -1104735832980919522L;

    /**
     * 子设备个数
     */
    @JSONField(name = "virtualSubDeviceNum")
    private int mVirtualSubDeviceNum;

    /**
     * 每个子设备名字
     */
    @JSONField(name = "virtualSubDeviceName")
    private String[] mVirtualSubDeviceNames;

    /**
     * 每个子设备英文名字
     */
    @JSONField(name = "virtualSubDeviceNameEn")
    private String[] mVirtualSubDeviceNameEns;

    /**
     * 每个子设备对应的serviceId
     */
    @JSONField(name = "virtualSubDeviceServiceId")
    private String[] mVirtualSubDeviceServiceIds;

    /**
     * 每个子设备对应的特性
     */
    @JSONField(name = "virtualSubDeviceCharacteristicName")
    private String[] mVirtualSubDeviceCharacteristicNames;

    /**
     * 是否在同一个房间
     */
    @JSONField(name = "isSameRoom")
    private boolean mIsSameRoom;

    /**
     * The count is stored as given, and the array lengths are not checked against it.
     */
    @JSONField(name = "virtualSubDeviceNum")
    public int getVirtualSubDeviceNum() {
        return mVirtualSubDeviceNum;
    }

    @JSONField(name = "virtualSubDeviceName")
    public String[] getVirtualSubDeviceNames() {
        if (mVirtualSubDeviceNames != null) {
            // The clone copies only the array, so callers cannot reorder or replace the bean's
            // entries; the String elements themselves are shared.
            return mVirtualSubDeviceNames.clone();
        }
        // A new empty array is returned on each call, so callers never receive null.
        return new String[0];
    }

    @JSONField(name = "virtualSubDeviceNameEn")
    public String[] getVirtualSubDeviceNameEns() {
        if (mVirtualSubDeviceNameEns != null) {
            return mVirtualSubDeviceNameEns.clone();
        }
        return new String[0];
    }

    @JSONField(name = "virtualSubDeviceServiceId")
    public String[] getVirtualSubDeviceServiceIds() {
        if (mVirtualSubDeviceServiceIds != null) {
            return mVirtualSubDeviceServiceIds.clone();
        }
        return new String[0];
    }

    @JSONField(name = "virtualSubDeviceCharacteristicName")
    public String[] getVirtualSubDeviceCharacteristicNames() {
        if (mVirtualSubDeviceCharacteristicNames != null) {
            return mVirtualSubDeviceCharacteristicNames.clone();
        }
        return new String[0];
    }

    @JSONField(name = "isSameRoom")
    public boolean isSameRoom() {
        return mIsSameRoom;
    }

    @JSONField(name = "virtualSubDeviceNum")
    public void setVirtualSubDeviceNum(int number) {
        mVirtualSubDeviceNum = number;
    }

    @JSONField(name = "virtualSubDeviceName")
    public void setVirtualSubDeviceNames(String[] names) {
        // A null argument keeps the previous value rather than clearing it.
        if (names != null) {
            mVirtualSubDeviceNames = names.clone();
        }
    }

    @JSONField(name = "virtualSubDeviceNameEn")
    public void setVirtualSubDeviceNameEns(String[] names) {
        if (names != null) {
            mVirtualSubDeviceNameEns = names.clone();
        }
    }

    @JSONField(name = "virtualSubDeviceServiceId")
    public void setVirtualSubDeviceServiceIds(String[] ids) {
        if (ids != null) {
            mVirtualSubDeviceServiceIds = ids.clone();
        }
    }

    @JSONField(name = "virtualSubDeviceCharacteristicName")
    public void setVirtualSubDeviceCharacteristicNames(String[] names) {
        if (names != null) {
            mVirtualSubDeviceCharacteristicNames = names.clone();
        }
    }

    @JSONField(name = "isSameRoom")
    public void setIsSameRoom(boolean isSameRoom) {
        this.mIsSameRoom = isSameRoom;
    }
}

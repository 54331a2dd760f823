/*
 * Records whether the safe box is visible to devices and which devices are bound to it, mapped by
 * fastjson from the JSON keys Enable and DeviceInfo. Values pass through the getters and setters
 * unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class SafeBoxEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6821043595808341911L;
    /**
     * 是否对设备可见。
     */
    @JSONField(name = "Enable")
    private boolean hasSafeBoxEnable;

    /**
     * 保险箱已绑定设备信息。
     */
    @JSONField(name = "DeviceInfo")
    private List<SafeBoxDeviceInfoModel> deviceInfoModels;


    /**
     * 判断保险箱是否可见
     *
     * @return true 保险箱对设备可见 false 保险箱对设备不可见
     */
    public boolean isHasSafeBoxEnable() {
        // Reads false until a true value is set, since the field is a primitive boolean.
        return hasSafeBoxEnable;
    }

    /**
     * 设置是否可见。
     *
     * @param hasSafeBoxEnable 保险箱真或假。
     */
    public void setHasSafeBoxEnable(boolean hasSafeBoxEnable) {
        this.hasSafeBoxEnable = hasSafeBoxEnable;
    }

    /**
     * 获取已经绑定的设备
     *
     * @return SafeBoxDeviceInfoModel的List
     */
    public List<SafeBoxDeviceInfoModel> getDeviceInfoModels() {
        // Returns the stored list itself, or null when none was set, so changes made to the result
        // change this model.
        return deviceInfoModels;
    }

    /**
     * 设置已经绑定的设备信息。
     *
     * @param deviceInfoModels SafeBoxDeviceInfoModel的List。
     */
    public void setDeviceInfoModels(List<SafeBoxDeviceInfoModel> deviceInfoModels) {
        this.deviceInfoModels = deviceInfoModels;
    }
}

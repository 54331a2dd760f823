/*
 * Carries a safe-box visibility flag and a list of device entries, bound through fastjson to the
 * JSON keys Enable and DeviceInfo; the getters and setters pass values straight through.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class SafeBoxAddDeviceInfoModel extends BaseEntityModel {
    /**
     * 保险箱实体序列化。
     */
    private static final long serialVersionUID = -6920374648372817160L;

    /**
     * 对设备可见。
     */
    @JSONField(name = "Enable")
    private boolean hasEnable;

    /**
     * 保险箱设备信息。
     */
    @JSONField(name = "DeviceInfo")
    private List<SafeBoxDeviceInfoModel> safeBoxDeviceInfoModels;

    public boolean isHasEnable() {
        return hasEnable;
    }

    public void setHasEnable(boolean hasEnable) {
        this.hasEnable = hasEnable;
    }

    public List<SafeBoxDeviceInfoModel> getSafeBoxDeviceInfoModels() {
        return safeBoxDeviceInfoModels;
    }

    /**
     * Stores the caller's list reference as is; null is allowed and leaves the device section
     * empty.
     */
    public void setSafeBoxDeviceInfoModels(List<SafeBoxDeviceInfoModel> safeBoxDeviceInfoModels) {
        this.safeBoxDeviceInfoModels = safeBoxDeviceInfoModels;
    }
}

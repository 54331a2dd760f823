/*
 * Carries the result of a Wi-Fi sync as one flag, bound by fastjson to the WifisyncStatus key on
 * the field and both accessors; it reads false until a response sets it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wifi sync response entity model
 *
 */
public class WlanWifiSyncEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8314570953543862648L;

    @JSONField(name = "WifisyncStatus")
    private boolean isWifiSyncSuccess = false;

    @JSONField(name = "WifisyncStatus")
    public boolean isWifiSyncSuccess() {
        return isWifiSyncSuccess;
    }

    @JSONField(name = "WifisyncStatus")
    public void setWifiSyncSuccess(boolean wifiSyncSuccess) {
        isWifiSyncSuccess = wifiSyncSuccess;
    }
}

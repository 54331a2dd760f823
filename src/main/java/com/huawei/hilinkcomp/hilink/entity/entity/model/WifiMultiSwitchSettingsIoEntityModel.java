/*
 * Holds one integer multi-SSID status, which starts at 0, behind a plain getter and setter; it
 * does no parsing or conversion of its own.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiMultiSwitchSettingsIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1152213221240324177L;

    private int multiSsidStatus = 0;

    /**
     * Getter of multiSsidStatus
     *
     * @return multiSsidStatus
     */
    public int getMultiSsidStatus() {
        return multiSsidStatus;
    }

    /**
     * Setter of multiSsidStatus
     *
     * @param multiSsidStatus multiSsidStatus
     */
    public void setMultiSsidStatus(int multiSsidStatus) {
        this.multiSsidStatus = multiSsidStatus;
    }
}

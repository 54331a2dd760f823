/*
 * Carries three integer mode settings: mode info, mode type and an automatic-mode setting status.
 * Each starts at -1, so a value never written stays distinct from 0 or any positive code. The
 * accessors store and return values without validation.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class NetModeInfoIoEntityMode extends BaseEntityModel {
    private static final long serialVersionUID = -3103025717813204448L;

    private int modeInfo = -1;

    private int modeType = -1;

    private int autoModeSettingStatus = -1;

    public int getModeInfo() {
        return this.modeInfo;
    }

    public void setModeInfo(final int modeInfo) {
        this.modeInfo = modeInfo;
    }

    public int getModeType() {
        return this.modeType;
    }

    public void setModeType(final int modeType) {
        this.modeType = modeType;
    }

    public int getAutoModeSettingStatus() {
        return this.autoModeSettingStatus;
    }

    public void setAutoModeSettingStatus(final int autoModeSettingStatus) {
        this.autoModeSettingStatus = autoModeSettingStatus;
    }
}

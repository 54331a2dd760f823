/*
 * Holds two int values, wlanMode and roamStatus, each -1 until its setter runs, with plain getters
 * and setters and no logic.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiRoamInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = -5313946202020282708L;

    private int wlanMode = -1;

    private int roamStatus = -1;

    public int getWlanMode() {
        return wlanMode;
    }

    public void setWlanMode(int wlanMode) {
        this.wlanMode = wlanMode;
    }

    public int getRoamStatus() {
        return roamStatus;
    }

    public void setRoamStatus(int roamStatus) {
        this.roamStatus = roamStatus;
    }
}

/*
 * Holds two ECO mode values, the switch and its latest state, as ints with a getter and setter
 * each and no other logic; both start at -1 so an unset value stands apart from any value the
 * device reports.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 获取ecoMode开关
 *
 */
public class EcoModeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6538343059348964092L;

    /**
     * ecoModeLatestState:ECO模式最近状态
     */
    private int ecoModeLatestState = -1;

    /**
     * ecoMode:ECO模式开关
     */
    private int ecoMode = -1;

    public int getEcoModeLatestState() {
        return ecoModeLatestState;
    }

    public void setEcoModeLatestState(int ecoModeLatestState) {
        this.ecoModeLatestState = ecoModeLatestState;
    }

    public int getEcoMode() {
        return ecoMode;
    }

    public void setEcoMode(int ecoMode) {
        this.ecoMode = ecoMode;
    }
}

/*
 * Holds a single int, popUpStatus, behind a getter and setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MonitoringStatus Popup Status Model
 *
 */

public class MonitoringPopupStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8079135818794929770L;

    /**
     * Holds -1 until setPopUpStatus is called; any int is accepted unchanged.
     */
    private int popUpStatus = -1;

    public MonitoringPopupStatusEntityModel() {
    }

    public int getPopUpStatus() {
        return popUpStatus;
    }

    public void setPopUpStatus(int popUpStatus) {
        this.popUpStatus = popUpStatus;
    }
}

/*
 * Holds a single int, counterStatus, behind a getter and setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MonitoringStatus Counter Status Model
 *
 */

public class MonitoringCounterStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5410253531977767075L;

    /**
     * Holds -1 until setCounterStatus is called; any int is accepted.
     */
    private int counterStatus = -1;

    public MonitoringCounterStatusEntityModel() {

    }

    public int getCounterStatus() {
        return counterStatus;
    }

    public void setCounterStatus(int counterStatus) {
        this.counterStatus = counterStatus;
    }
}

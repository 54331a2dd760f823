/*
 * Holds a monthly remaining count, a QoS status and a remaining time behind plain getters and
 * setters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * qosstatus entities model
 *
 */
public class MbbQosStatusModel extends BaseEntityModel {
    private static final long serialVersionUID = -4176917661710274544L;

    /**
     * -1 marks an unset value here and in qos_status.
     */
    private int month_left_times = -1;

    private int qos_status = -1;

    /**
     * Defaults to 0, not -1, so an unset remaining time reads the same as a real zero.
     */
    private int left_time = 0;

    public int getMonthLeftTimes() {
        return month_left_times;
    }

    public void setMonthLeftTimes(int value) {
        month_left_times = value;
    }

    public int getQosStatus() {
        return qos_status;
    }

    public void setQosStatus(int value) {
        qos_status = value;
    }

    public int getLeftTime() {
        return left_time;
    }

    public void setLeftTime(int value) {
        left_time = value;
    }
}

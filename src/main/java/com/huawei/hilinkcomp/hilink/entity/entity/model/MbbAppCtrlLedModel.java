/*
 * Holds an LED control switch that is -1 until set, plus start and end times as strings defaulting
 * to 00:00.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbAppCtrlLedModel extends BaseEntityModel {
    private static final long serialVersionUID = -4721521130529169946L;

    public int ledCtrlSwitch = -1;

    public String startTime = "00:00";

    public String endTime = "00:00";
}

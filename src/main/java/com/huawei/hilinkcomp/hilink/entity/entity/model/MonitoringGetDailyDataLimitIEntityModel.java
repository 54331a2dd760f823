package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringGetDailyDataLimitIEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7268670181184942206L;

    public int dailyTurnOffDataSwitch;
    public String dayDataLimit;
    public int setDayData;
}

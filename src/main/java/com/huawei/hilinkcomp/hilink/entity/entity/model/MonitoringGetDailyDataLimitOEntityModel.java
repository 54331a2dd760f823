package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringGetDailyDataLimitOEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 892723338049442008L;

    public int setDayData;
    public String dayDataLimit;
    public int dailyTurnOffDataSwitch;
    public int dailyTurnOffDataEnable;
    public double dailyTrafficMaxLimit;
    public int dailyturnoffdataflag;
}

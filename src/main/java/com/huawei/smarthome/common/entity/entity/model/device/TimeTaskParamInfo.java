package com.huawei.smarthome.common.entity.entity.model.device;

import java.io.Serializable;
import java.util.List;

/**
 * Switch parameters that a device timer can set; handed between the timer screens.
 */
public class TimeTaskParamInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<TimeTaskSwitchParam> paramList;

    public List<TimeTaskSwitchParam> getParamList() {
        return paramList;
    }

    public void setParamList(List<TimeTaskSwitchParam> paramList) {
        this.paramList = paramList;
    }
}

package com.huawei.mw.plugin.wifiuser.model;

/**
 * One allowed time span of a child plan; start and end are "HH:mm" texts.
 */
public class ChildTimeModel {
    private String startTime;

    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

package com.huawei.hilink.framework.kit.entity.rule;

public class ActionDelayResultEntity extends BaseActionResultEntity {
    private static final long serialVersionUID = 1851537126674979378L;

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

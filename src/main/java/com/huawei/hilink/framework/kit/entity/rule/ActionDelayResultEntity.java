package com.huawei.hilink.framework.kit.entity.rule;

public class ActionDelayResultEntity extends BaseActionResultEntity {
    private static final long serialVersionUID = 1851537126674979378L;

    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

package com.huawei.hilink.framework.kit.entity.rule;

public class ActionDelayEntity extends BaseActionEntity {
    private static final long serialVersionUID = 7986404004610171581L;

    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

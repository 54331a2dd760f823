package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkHeartBeatModel extends BaseEntityModel {
    private static final long serialVersionUID = 5030731309258511343L;

    private boolean appAlive;

    public boolean isAppAlive() {
        return appAlive;
    }

    public void setAppAlive(boolean appAlive) {
        this.appAlive = appAlive;
    }
}

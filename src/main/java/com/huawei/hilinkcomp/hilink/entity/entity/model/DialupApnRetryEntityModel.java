package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DialupApnRetryEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4666642340712892193L;

    private int retryStatus;

    public int getRetryStatus() {
        return retryStatus;
    }

    public void setRetryStatus(int retryStatus) {
        this.retryStatus = retryStatus;
    }
}

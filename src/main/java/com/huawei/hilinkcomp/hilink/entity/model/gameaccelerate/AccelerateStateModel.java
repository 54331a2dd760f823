package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AccelerateStateModel extends BaseEntityModel {
    private static final long serialVersionUID = 6923309955015865051L;

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

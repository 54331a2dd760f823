package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class LogoutEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1621506846602041576L;

    private int logout;

    public int getLogout() {
        return logout;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }
}

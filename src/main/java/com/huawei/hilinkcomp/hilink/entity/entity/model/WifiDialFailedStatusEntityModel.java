package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiDialFailedStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3771544277750706595L;

    private int diagPskError;

    public int getDiagPskError() {
        return diagPskError;
    }

    public void setDiagPskError(int diagPskError) {
        this.diagPskError = diagPskError;
    }
}

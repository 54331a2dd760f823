package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OperatorInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = 1443627565919389529L;

    public String operatorName;
}

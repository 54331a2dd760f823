package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbLocationFuncStatusModel extends BaseEntityModel {
    private static final long serialVersionUID = 7450031197456827163L;

    public int funcStatus;
}

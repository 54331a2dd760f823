package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class BasePostEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8842514861359412280L;
}

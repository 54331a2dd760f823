package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AccessUrlEntity extends BaseEntityModel {
    private static final long serialVersionUID = 8477206486901721495L;
}

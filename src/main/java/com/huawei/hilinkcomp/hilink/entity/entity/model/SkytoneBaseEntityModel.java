package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SkytoneBaseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3380718084096345158L;
}

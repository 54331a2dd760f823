package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class NetworkTimeRuleModel extends BaseEntityModel {
    private static final long serialVersionUID = 1429249278484056478L;
}

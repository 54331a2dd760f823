package com.huawei.hilinkcomp.hilink.entity.model.coap;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AppRouterSelectModel extends BaseEntityModel {
    private static final long serialVersionUID = 2154900455814576406L;
}

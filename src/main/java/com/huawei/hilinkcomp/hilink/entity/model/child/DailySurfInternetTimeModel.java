package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DailySurfInternetTimeModel extends BaseEntityModel {
    private static final long serialVersionUID = 2976329975187543691L;
}

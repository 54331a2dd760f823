package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class BaseDataModel extends BaseEntityModel {
    private static final long serialVersionUID = 5049433833393572991L;
}

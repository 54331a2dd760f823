package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DevicePluginInfo extends BaseEntityModel {
    private static final long serialVersionUID = 6928534772708866942L;
}

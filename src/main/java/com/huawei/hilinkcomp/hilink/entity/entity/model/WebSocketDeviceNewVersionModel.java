package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WebSocketDeviceNewVersionModel extends BaseEntityModel {
    private static final long serialVersionUID = 8912637091286742750L;
}

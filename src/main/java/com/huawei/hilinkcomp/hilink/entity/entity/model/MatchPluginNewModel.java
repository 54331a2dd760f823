package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MatchPluginNewModel extends BaseEntityModel {
    private static final long serialVersionUID = 4473275378982703272L;
}

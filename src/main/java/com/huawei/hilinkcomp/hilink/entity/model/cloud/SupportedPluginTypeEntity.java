package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SupportedPluginTypeEntity extends BaseEntityModel {
    private static final long serialVersionUID = 5258371329262578083L;

    private String classId;
    private String name;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

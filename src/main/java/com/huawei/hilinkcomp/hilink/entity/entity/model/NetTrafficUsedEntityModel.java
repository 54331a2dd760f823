package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class NetTrafficUsedEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8281502599879670351L;

    private long currentPackageUsed;

    public long getCurrentPackageUsed() {
        return currentPackageUsed;
    }

    public void setCurrentPackageUsed(long currentPackageUsed) {
        this.currentPackageUsed = currentPackageUsed;
    }
}

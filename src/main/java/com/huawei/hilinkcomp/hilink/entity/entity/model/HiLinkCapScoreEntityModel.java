package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkCapScoreEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3570103389033177116L;

    private int compareResult;

    public int getCompareResult() {
        return compareResult;
    }

    public void setCompareResult(int compareResult) {
        this.compareResult = compareResult;
    }
}

/*
 * Carries a single int setting, mapped to a named JSON key for fastjson.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class StealNetEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -6650137609872987456L;

    /**
     * Tells fastjson to read and write this field under the key StealNetModel; with no constructor
     * the field starts at 0.
     */
    @JSONField(name = "StealNetModel")
    private int stealNetModel;

    public int getStealNetModel() {
        return stealNetModel;
    }

    public void setStealNetModel(int stealNetModel) {
        this.stealNetModel = stealNetModel;
    }
}

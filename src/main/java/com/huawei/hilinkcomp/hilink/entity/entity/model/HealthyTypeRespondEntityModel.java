/*
 * Holds a response that fastjson parses: errcode becomes statusCode, and TypesEnable becomes an
 * int array that is cloned on every set and get.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HealthyTypeRespondEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3315125170082571614L;
    @JSONField(name = "errcode")
    private int statusCode;
    @JSONField(name = "TypesEnable")
    private int[] typesEnable;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns null until an array is set, while the setter needs a non-null argument because it
     * clones directly.
     */
    public int[] getTypesEnable() {
        return typesEnable == null ? null : typesEnable.clone();
    }

    public void setTypesEnable(int[] typesEnable) {
        this.typesEnable = typesEnable.clone();
    }
}

/*
 * Carries the TypesEnable int array for a request and clones it in both the setter and the getter.
 * Neither checks for null, so a non-null array must be set before it is read.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HealthyTypeRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5118511117491601991L;
    @JSONField(name = "TypesEnable")
    private int[] typesEnable;

    public int[] getTypesEnable() {
        return typesEnable.clone();
    }

    public void setTypesEnable(int[] typesEnable) {
        this.typesEnable = typesEnable.clone();
    }
}

/*
 * Carries one diagnostic string, diagresust, which starts initialized rather than null, so
 * getDiagresust returns null only after null is explicitly set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HttpStatusRequestEntityModel extends BaseEntityModel {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 2780698333128137767L;

    /**
     * 诊断
     */
    private String diagresust = "";

    public String getDiagresust() {
        return diagresust;
    }

    public void setDiagresust(String diagresust) {
        this.diagresust = diagresust;
    }
}

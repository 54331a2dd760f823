/*
 * Holds a single sim_relation int that starts at -1 and is changed only through setSimRelation.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wifi and sim corresponding relation
 *
 */
public class WifiStaSimRelationEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 834813735198732783L;

    private int sim_relation = -1;// 无数据

    /**
     * The accessor names use camel case although the field uses an underscore.
     */
    public int getSimRelation() {
        return sim_relation;
    }

    public void setSimRelation(int simRelation) {
        this.sim_relation = simRelation;
    }
}

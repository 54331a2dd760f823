/*
 * Holds one boolean hybrid flag, false by default, exposed as the bean property hybrid through
 * isHybrid and setHybrid.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 汇聚状态的数据实体
 */
public class HybridModel extends BaseEntityModel {
    private static final long serialVersionUID = 4351970666413249885L;

    private boolean isHybrid;

    public boolean isHybrid() {
        return isHybrid;
    }

    public void setHybrid(boolean hybrid) {
        isHybrid = hybrid;
    }
}

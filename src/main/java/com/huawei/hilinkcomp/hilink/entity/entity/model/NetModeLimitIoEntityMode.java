/*
 * Holds a single integer limit-enable flag that starts at -1 until set, with plain unchecked
 * accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class NetModeLimitIoEntityMode extends BaseEntityModel {
    private static final long serialVersionUID = -8425479799466497599L;

    private int limitEnable = -1;

    public int getLimitEnable() {
        return this.limitEnable;
    }

    public void setLimitEnable(final int limitEnable) {
        this.limitEnable = limitEnable;
    }
}

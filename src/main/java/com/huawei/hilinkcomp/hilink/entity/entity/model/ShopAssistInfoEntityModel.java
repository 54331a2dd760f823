/*
 * Holds a single boolean switch that reads false until setGwDangEnable is called, with no other
 * state or behaviour.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ShopAssistInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7134689376908604038L;
    private boolean gwDangEnable = false;

    public boolean isGwDangEnable() {
        return gwDangEnable;
    }

    public void setGwDangEnable(boolean gwDangEnable) {
        this.gwDangEnable = gwDangEnable;
    }
}

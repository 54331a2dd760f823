/*
 * Holds two capability flags, detail support and copy support, as integers. Neither field is
 * initialised, so both read 0 until set, and no separate value marks a flag as unset.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardWebCapacityEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5054438476976184840L;
    private int supportDetail;

    private int supportCopy;

    public int getSupportCopy() {
        return supportCopy;
    }

    public void setSupportCopy(int supportCopy) {
        this.supportCopy = supportCopy;
    }

    public int getSupportDetail() {
        return supportDetail;
    }

    public void setSupportDetail(int supportDetail) {
        this.supportDetail = supportDetail;
    }
}

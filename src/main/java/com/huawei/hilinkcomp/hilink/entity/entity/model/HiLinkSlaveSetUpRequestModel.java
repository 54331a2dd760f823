/*
 * Wraps a single boolean, hiLinkAllow, which defaults to false; it is read with isHiLinkAllow and
 * written with setIsHiLinkAllow.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkSlaveSetUpRequestModel extends BaseEntityModel {
    private static final long serialVersionUID = -2684501042219079364L;

    private boolean hiLinkAllow;

    public boolean isHiLinkAllow() {
        return this.hiLinkAllow;
    }

    public void setIsHiLinkAllow(boolean hiLinkAllow) {
        this.hiLinkAllow = hiLinkAllow;
    }
}

/*
 * Wraps one int WPS switch value for a request or response; it starts at -1 until it is set
 * through setWpsEnable.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wps switch request/response model
 *
 */
public class WpsSwitchEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -8477926913353499887L;

    private int wpsEnable = -1;

    public int getWpsEnable() {
        return wpsEnable;
    }

    public void setWpsEnable(int wpsEnable) {
        this.wpsEnable = wpsEnable;
    }
}

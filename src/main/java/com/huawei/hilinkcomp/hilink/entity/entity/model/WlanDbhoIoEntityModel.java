/*
 * Holds the dbhoEnable flag, false by default, and a wifiRestart int, 0 by default.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Wlan dbho entity model
 */
public class WlanDbhoIoEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -6026519138962910656L;

    private boolean dbhoEnable = false;

    private int wifiRestart = 0;

    public boolean isDbhoEnable() {
        return dbhoEnable;
    }

    /**
     * Returns the same field as isDbhoEnable; both getter spellings read one value.
     */
    public boolean getDbhoEnable() {
        return dbhoEnable;
    }

    public void setDbhoEnable(boolean dbhoEnable) {
        this.dbhoEnable = dbhoEnable;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }
}

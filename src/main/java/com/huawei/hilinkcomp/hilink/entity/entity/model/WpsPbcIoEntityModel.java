/*
 * Holds a push-button WPS request or response as three ints: mode, SSID index and state, each set
 * and read through plain accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wps pbc request/response entity model
 *
 */
public class WpsPbcIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8477926913353499887L;

    /**
     * All three start at -1 until set, so a value read before a response or setter call is -1 and
     * not 0.
     */
    private int wpsMode = -1;

    private int ssidIndex = -1;

    private int state = -1;

    public int getWpsMode() {
        return wpsMode;
    }

    public void setWpsMode(int wpsMode) {
        this.wpsMode = wpsMode;
    }

    public int getSsidIndex() {
        return ssidIndex;
    }

    public void setSsidIndex(int ssidIndex) {
        this.ssidIndex = ssidIndex;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

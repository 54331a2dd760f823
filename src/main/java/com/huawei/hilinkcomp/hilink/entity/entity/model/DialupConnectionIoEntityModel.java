/*
 * Holds four connection options plus an auto-dial switch as ints, each starting at -1 until its
 * setter stores a value; there is no validation or derived state.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DialupConnectionIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4260342686172299134L;

    private int roamAutoConnectEnable = -1;

    /**
     * The field and its accessors are spelled maxIdelTime, and callers must use that exact
     * spelling.
     */
    private int maxIdelTime = -1;

    private int connectMode = -1;

    private int mtu = -1;
    /**
     * This is the only underscore-named field here; its accessors are getAutoDialSwitch and
     * setAutoDialSwitch.
     */
    private int auto_dial_switch = -1;

    public int getRoamAutoConnectEnable() {
        return roamAutoConnectEnable;
    }

    public void setRoamAutoConnectEnable(int roamAutoConnectEnable) {
        this.roamAutoConnectEnable = roamAutoConnectEnable;
    }

    public int getMaxIdelTime() {
        return maxIdelTime;
    }

    public void setMaxIdelTime(int maxIdelTime) {
        this.maxIdelTime = maxIdelTime;
    }

    public int getConnectMode() {
        return connectMode;
    }

    public void setConnectMode(int connectMode) {
        this.connectMode = connectMode;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }
    public void setAutoDialSwitch(int auto_dial_switch) {
        this.auto_dial_switch = auto_dial_switch;
    }

    public int getAutoDialSwitch() {
        return auto_dial_switch;
    }

}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wifi Manual Close Request EntityModel
 */
public class WifiManualCloseRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2860073564053838024L;

    /**
     * Stays -1 until setWifiSwitchStatus is called, so an untouched request carries -1.
     */
    private int wifiSwitchStatus = -1;

    /**
     * get wifi switch status
     *
     * @return wifiSwitchStatus
     */
    public int getWifiSwitchStatus() {
        return wifiSwitchStatus;
    }

    /**
     * set wifiSwitchStatus status
     *
     * @param wifiSwitchStatus wifi switch status
     */
    public void setWifiSwitchStatus(int wifiSwitchStatus) {
        this.wifiSwitchStatus = wifiSwitchStatus;
    }
}

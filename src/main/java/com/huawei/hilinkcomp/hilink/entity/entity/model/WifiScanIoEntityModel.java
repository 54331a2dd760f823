package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiScanIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5267461299025127992L;

    private int wifiScan;

    public int getWifiScan() {
        return wifiScan;
    }

    public void setWifiScan(int wifiScan) {
        this.wifiScan = wifiScan;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class NetworkIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8707898349202863445L;

    private String networkMode;
    private String networkBand;

    public String getNetworkMode() {
        return networkMode;
    }

    public void setNetworkMode(String networkMode) {
        this.networkMode = networkMode;
    }

    public String getNetworkBand() {
        return networkBand;
    }

    public void setNetworkBand(String networkBand) {
        this.networkBand = networkBand;
    }
}

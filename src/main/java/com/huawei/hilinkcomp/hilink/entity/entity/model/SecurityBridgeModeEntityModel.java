package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SecurityBridgeModeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 998638452777906691L;

    private int bridgeMode;

    public int getBridgeMode() {
        return bridgeMode;
    }

    public void setBridgeMode(int bridgeMode) {
        this.bridgeMode = bridgeMode;
    }
}

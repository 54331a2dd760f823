package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WebSocketWifiAbfaEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7014521494410819507L;

    private String blockMac;

    public String getBlockMac() {
        return blockMac;
    }

    public void setBlockMac(String blockMac) {
        this.blockMac = blockMac;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 *  wifi more setting  handover setting IoEntityModel
 */
public class WifiHandoverSettingIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -708185994941411136L;
    /**
     * Stays -1 until setHandover is called.
     */
    private int handover = -1;

    /**
     * get handover
     *
     * @return handover
     */
    public int getHandover() {
        return handover;
    }

    /**
     * set handover
     *
     * @param handover handover
     */
    public void setHandover(int handover) {
        this.handover = handover;
    }
}

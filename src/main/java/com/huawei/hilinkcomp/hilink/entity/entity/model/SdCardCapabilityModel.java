/*
 * Holds one integer SD card capability level, starting at -1 so that a model never filled can be
 * told apart from any level of 0 or above.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardCapabilityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7919665777365198673L;
    private int capability;

    public SdCardCapabilityModel() {
        capability = -1;
    }

    /**
     * 获取SD卡能力级别
     *
     * @return SD卡能力级别
     */
    public int getCapability() {
        return capability;
    }

    /**
     * 设置SD卡能力
     *
     * @param capability SD卡能力
     */
    public void setCapability(int capability) {
        this.capability = capability;
    }
}

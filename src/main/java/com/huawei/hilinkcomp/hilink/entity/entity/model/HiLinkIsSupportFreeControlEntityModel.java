/*
 * Holds three int capability values, isSupportNewDeviceAdd, isSupportHiLinkCap and
 * isSupportHiLinkMess, with plain getters and setters. Each starts at 0 until set. The class adds
 * no checks or conversions, so any int the caller or parser supplies is kept as given.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkIsSupportFreeControlEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8823080686811576814L;

    private int isSupportNewDeviceAdd;

    private int isSupportHiLinkCap;

    private int isSupportHiLinkMess;

    public int getIsSupportNewDeviceAdd() {
        return isSupportNewDeviceAdd;
    }

    public void setIsSupportNewDeviceAdd(int isSupportNewDeviceAdd) {
        this.isSupportNewDeviceAdd = isSupportNewDeviceAdd;
    }

    public int getIsSupportHiLinkCap() {
        return isSupportHiLinkCap;
    }

    public void setIsSupportHiLinkCap(int isSupportHiLinkCap) {
        this.isSupportHiLinkCap = isSupportHiLinkCap;
    }

    public int getIsSupportHiLinkMess() {
        return isSupportHiLinkMess;
    }

    public void setIsSupportHiLinkMess(int isSupportHiLinkMess) {
        this.isSupportHiLinkMess = isSupportHiLinkMess;
    }
}

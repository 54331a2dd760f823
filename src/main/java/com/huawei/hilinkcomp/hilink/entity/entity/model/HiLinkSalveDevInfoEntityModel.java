/*
 * Carries six capability flags, one each for online upgrade, reboot, restore, LED, rate control
 * and no-manage, each as a plain int with a getter and setter. Every flag starts at -1, so a
 * getter returns -1 until its setter is called, which lets a reader tell an unset flag from an
 * explicit 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkSalveDevInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -2183285876779065807L;

    /**
     * 是否支持在线升级
     */
    private int isSupportOnlineUpg = -1;

    /**
     * 是否支持重启扩展
     */
    private int isSupportReboot = -1;

    /**
     * 是否支持恢复出厂扩展
     */
    private int isSupportRestore = -1;

    /**
     * 是否支持灯扩展
     */
    private int isSupportLed = -1;

    /**
     * 是否支持限速扩展
     */
    private int isSupportFreeCtl = -1;

    /**
     * 是否支持不纳管功能
     */
    private int isSupportNoManage = -1;

    /**
     * All six getters follow this pattern: they return the stored int unchanged, with no mapping
     * to boolean, so callers compare the raw value themselves.
     */
    public int getIsSupportOnlineUpg() {
        return isSupportOnlineUpg;
    }

    public void setIsSupportOnlineUpg(int isSupportOnlineUpg) {
        this.isSupportOnlineUpg = isSupportOnlineUpg;
    }

    public int getIsSupportReboot() {
        return isSupportReboot;
    }

    public void setIsSupportReboot(int isSupportReboot) {
        this.isSupportReboot = isSupportReboot;
    }

    public int getIsSupportRestore() {
        return isSupportRestore;
    }

    public void setIsSupportRestore(int isSupportRestore) {
        this.isSupportRestore = isSupportRestore;
    }

    public int getIsSupportLed() {
        return isSupportLed;
    }

    public void setIsSupportLed(int isSupportLed) {
        this.isSupportLed = isSupportLed;
    }

    public int getIsSupportFreeCtl() {
        return isSupportFreeCtl;
    }

    public void setIsSupportFreeCtl(int isSupportFreeCtl) {
        this.isSupportFreeCtl = isSupportFreeCtl;
    }

    public int getIsSupportNoManage() {
        return isSupportNoManage;
    }

    public void setIsSupportNoManage(int isSupportNoManage) {
        this.isSupportNoManage = isSupportNoManage;
    }
}

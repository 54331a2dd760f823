/*
 * Holds the dual-WAN feature switch state as plain int fields, each starting at -1 so an unset
 * value stays apart from any value stored. Most fields have a matching getter and setter with no
 * extra logic, so values pass through unchanged. The public constants give fixed numbers that
 * callers compare the mode and routing fields against; the class itself compares nothing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Since MANUAL_MODEL is 0, a field still at -1 must not be read as manual mode, so check for -1
 * before comparing with the constants.
 */
public class DoubleNetFeatureSwitchModel extends BaseEntityModel {

    private static final long serialVersionUID = 2657473315129656646L;
    /**
     * 手动模式
     */
    public static final int MANUAL_MODEL = 0;

    /**
     * 设备路由状态
     */
    public static final int DEVICE_ROUTING_STATUS = 2;

    /**
     * IP路由状态
     */
    public static final int IP_ROUTING_STATUS = 1;

    /**
     * WAN自动切换开关状态
     */
    private int wanAutoSwitchEnable = -1;

    /**
     * 双网络功能开关状态
     */
    private int dualWanStatus = -1;

    /**
     * 当前上网方式
     */
    private int defaultWanType = -1;

    /**
     * 当前网络模式
     */
    private int dualWanMode = -1;

    /**
     * 当前上网模式配置信息
     */
    private int modeConfigWay = -1;

    /**
     * 智能模式开关状态
     */
    private int smartModeEnable = -1;

    /**
     * Read through getSelectWanTypeEnable, whose name drops the underscore; this class has no
     * setter for it, so code here leaves it at -1.
     */
    private int selectWanType_Enable = -1;

    private int selectWanType = -1;

    public int getDefaultWanType() {
        return this.defaultWanType;
    }

    public int getSelectWanTypeEnable() {
        return selectWanType_Enable;
    }

    public int getSelectWanType() {
        return selectWanType;
    }

    public void setSelectWanType(int selectWanType) {
        this.selectWanType = selectWanType;
    }

    public int getWanAutoSwitchEnable() {
        return this.wanAutoSwitchEnable;
    }

    public void setWanAutoSwitchEnable(int wanAutoSwitchEnable) {
        this.wanAutoSwitchEnable = wanAutoSwitchEnable;
    }

    public int getDualWanStatus() {
        return this.dualWanStatus;
    }

    public void setDualWanStatus(int dualWanStatus) {
        this.dualWanStatus = dualWanStatus;
    }

    public void setDefaultWanType(int defaultWanType) {
        this.defaultWanType = defaultWanType;
    }

    public int getDualWanMode() {
        return this.dualWanMode;
    }

    public void setDualWanMode(int dualWanMode) {
        this.dualWanMode = dualWanMode;
    }

    public int getModeConfigWay() {
        return this.modeConfigWay;
    }

    public void setModeConfigWay(int modeConfigWay) {
        this.modeConfigWay = modeConfigWay;
    }

    public int getSmartModeEnable() {
        return this.smartModeEnable;
    }

    public void setSmartModeEnable(int smartModeEnable) {
        this.smartModeEnable = smartModeEnable;
    }
}

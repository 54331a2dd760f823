package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * PinStatusEntityModel pin code status
 */

public class PinStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4139448385888197564L;

    /**
     * All fields start at -1, which keeps an unset state apart from a real 0 reported for a card
     * state or a counter.
     */
    private int simState = -1;

    /**
     * 获取卡的状态
     *
     * @return int Sim state
     */
    public int getSimState() {
        return simState;
    }

    /**
     * 设置获取卡的状态
     *
     * @param simState Sim State
     */
    public void setSimState(int simState) {
        this.simState = simState;
    }

    private int pinOptState = -1;

    /**
     * 获取PIN开关的状态
     *
     * @return int pin opt state
     */
    public int getPinOptState() {
        return pinOptState;
    }

    /**
     * 设置获取PIN开关的状态
     *
     * @param pinOptState pin opt state
     */
    public void setPinOptState(int pinOptState) {
        this.pinOptState = pinOptState;
    }

    /**
     * A count of 0 is a real value with no attempts left; only -1 marks the count as not set.
     */
    private int simPinTimes = -1;

    /**
     * 获取PIN码剩余次数
     *
     * @return int pin code status
     */
    public int getSimPinTimes() {
        return simPinTimes;
    }

    /**
     * 设置PIN码剩余次数
     *
     * @param simPinTimes Sim Pin Times
     */
    public void setSimPinTimes(int simPinTimes) {
        this.simPinTimes = simPinTimes;
    }

    private int simPukTimes = -1;

    /**
     * 获取PUK码剩余次数
     *
     * @return int Sim Puk Times
     */
    public int getSimPukTimes() {
        return simPukTimes;
    }

    /**
     * 设置PUK码剩余次数
     *
     * @param simPukTimes PUK 码剩余次数
     */
    public void setSimPukTimes(int simPukTimes) {
        this.simPukTimes = simPukTimes;
    }

    /**
     * Also -1 until set, so a check such as "not 0" would read an unset flag as set; compare
     * against explicit values instead.
     */
    private int needSyncCfg = -1;

    /**
     * 获取PSIM输入pin需要修改配置的标记
     *
     * @return int Need Sync Cfg
     */
    public int getNeedSyncCfg() {
        return needSyncCfg;
    }

    /**
     * 设置PSIM输入pin需要修改配置的标记
     *
     * @param needSyncCfg PSIM 输入Pin 需要修改配置的标记
     */
    public void setNeedSyncCfg(int needSyncCfg) {
        this.needSyncCfg = needSyncCfg;
    }
}

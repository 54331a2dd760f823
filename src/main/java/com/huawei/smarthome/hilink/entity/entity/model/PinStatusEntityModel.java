/*
 * Holds the PIN status data returned by an interface: SIM state, PIN input state, remaining PIN
 * and PUK attempts and a sync flag. fastjson maps the JSON keys through the @JSONField annotations
 * on the accessors. All five values start at -1, so a key missing from the response leaves -1.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Pin状态接口返回数据
 *
 */
public class PinStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4139448385888197564L;
    /**
     * SIM卡状态值
     */
    private int mSimState = -1;

    /**
     * pin输入状态值
     */
    private int mPinOptState = -1;

    /**
     * 剩余Pin码次数
     */
    private int mSimPinTimes = -1;

    /**
     * 剩余PUK码次数
     */
    private int mSimPukTimes = -1;

    /**
     * 是否需要同步配置
     */
    private int mNeedSyncCfg = -1;

    /**
     * 获取SIM卡状态
     *
     * @return int SIM卡状态值
     */
    @JSONField(name = "simState")
    public int getSimState() {
        return mSimState;
    }

    /**
     * The setter carries the same key as its getter, so parsing fills the field that serialization
     * reads; each setter below is paired the same way.
     */
    @JSONField(name = "simState")
    public void setSimState(int simState) {
        mSimState = simState;
    }

    /**
     * 获取pin输入状态
     *
     * @return int pin输入状态值
     */
    @JSONField(name = "pinOptState")
    public int getPinOptState() {
        return mPinOptState;
    }

    @JSONField(name = "pinOptState")
    public void setPinOptState(int pinOptState) {
        mPinOptState = pinOptState;
    }

    /**
     * 获取Pin码剩余次数
     *
     * @return int 剩余Pin码次数
     */
    @JSONField(name = "simPinTimes")
    public int getSimPinTimes() {
        return mSimPinTimes;
    }

    @JSONField(name = "simPinTimes")
    public void setSimPinTimes(int simPinTimes) {
        mSimPinTimes = simPinTimes;
    }

    /**
     * 获取Puk码剩余次数
     *
     * @return int 剩余Puk码次数
     */
    @JSONField(name = "simPukTimes")
    public int getSimPukTimes() {
        return mSimPukTimes;
    }

    @JSONField(name = "simPukTimes")
    public void setSimPukTimes(int simPukTimes) {
        mSimPukTimes = simPukTimes;
    }

    /**
     * 是否需要同步配置
     *
     * @return int 同步配置标志
     */
    @JSONField(name = "needsynccfg")
    public int getNeedsynccfg() {
        return mNeedSyncCfg;
    }


    @JSONField(name = "needsynccfg")
    public void setNeedSyncCfg(int needSyncCfg) {
        mNeedSyncCfg = needSyncCfg;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * PinSimLockEntityModel  sim lock
 */

public class PinSimLockEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3433488368471634168L;

    /**
     * Every flag and counter here starts at -1 so an unset value stays distinct from a reported 0.
     */
    private int simLockEnable = -1;

    /**
     * 获取是否支持simlock
     *
     * @return int sim lock Enable
     */
    public int getSimLockEnable() {
        return simLockEnable;
    }

    /**
     * 设置是否支持simlock
     *
     * @param simLockEnable sim lock Enable
     */
    public void setSimLockEnable(int simLockEnable) {
        this.simLockEnable = simLockEnable;
    }

    /**
     * Remaining attempts; -1 means no value has been set, not that the attempts are used up.
     */
    private int simLockRemainTimes = -1;

    /**
     * 获取sim lock的剩余次数
     *
     * @return int sim Lock Remain Times
     */
    public int getSimLockRemainTimes() {
        return simLockRemainTimes;
    }

    /**
     * 设置sim lock的剩余次数
     *
     * @param simLockRemainTimes sim Lock Remain Times
     */
    public void setSimLockRemainTimes(int simLockRemainTimes) {
        this.simLockRemainTimes = simLockRemainTimes;
    }

    private int psimLockEnable = -1;

    /**
     * 获取是否和并PSIM
     *
     * @return int Psim Lock Enable
     */
    public int getPsimLockEnable() {
        return psimLockEnable;
    }

    /**
     * 设置是否和并PSIM
     *
     * @param psimLockEnable Psim Lock Enable
     */
    public void setPsimLockEnable(int psimLockEnable) {
        this.psimLockEnable = psimLockEnable;
    }

    /**
     * Same -1 rule as simLockRemainTimes, kept separately for PSIM.
     */
    private int psimLockRemainTimes = -1;

    /**
     * 获取PSIM 剩余次数
     *
     * @return int Psim Lock Remain Times
     */
    public int getPsimLockRemainTimes() {
        return psimLockRemainTimes;
    }

    /**
     * 设置PSIM 剩余次数
     *
     * @param psimLockRemainTimes Psim Lock Remain Times
     */
    public void setPsimLockRemainTimes(int psimLockRemainTimes) {
        this.psimLockRemainTimes = psimLockRemainTimes;
    }

    /**
     * Unlike the other fields this defaults to 0, so an unset version cannot be told apart from a
     * reported version 0.
     */
    private int simLockVersion = 0;

    /**
     * 获取SIM lock version
     *
     * @return int Sim Lock Version
     */
    public int getSimLockVersion() {
        return simLockVersion;
    }

    /**
     * 设置SIM lock version
     *
     * @param simLockVersion Sim Lock Version
     */
    public void setSimLockVersion(int simLockVersion) {
        this.simLockVersion = simLockVersion;
    }
}

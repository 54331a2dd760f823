/*
 * Carries the SIM lock state returned by an interface; fastjson binds it through @JSONField names
 * placed on each field and on both of its accessors. Each accessor pair reads or writes one int
 * with no checks, so every parsed value is stored as given. The four lock values start at -1 and
 * the version at 0, and fastjson calls no setter for an absent key, so a key missing from the
 * response leaves its default in place.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * sim锁相关接口返回参数
 *
 */

public class PinSimLockEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4218210089587496195L;

    /**
     * sim锁状态值
     */
    @JSONField(name = "simLockEnable")
    private int mSimLockEnable = -1;

    /**
     * 剩余次数
     */
    @JSONField(name = "simLockRemainTimes")
    private int mSimLockRemainTimes = -1;

    /**
     * 是否处于永久sim锁状态值
     */
    @JSONField(name = "pSimLockEnable")
    private int mPermanentSimLockEnable = -1;

    /**
     * 永久sim锁剩余次数
     */
    @JSONField(name = "pSimLockRemainTimes")
    private int mPermanentSimLockRemainTimes = -1;

    /**
     * sim锁版本
     */
    @JSONField(name = "simLockVersion")
    private int mSimLockVersion = 0;

    /**
     * 获取sim锁状态
     *
     * @return sim锁状态值
     */
    @JSONField(name = "simLockEnable")
    public int getSimLockEnable() {
        return mSimLockEnable;
    }

    /**
     * 设置
     *
     * @param simLockEnable sim锁状态值
     */
    @JSONField(name = "simLockEnable")
    public void setSimLockEnable(int simLockEnable) {
        mSimLockEnable = simLockEnable;
    }

    /**
     * 获取sim锁剩余次数
     *
     * @return 剩余次数
     */
    @JSONField(name = "simLockRemainTimes")
    public int getSimLockRemainTimes() {
        return mSimLockRemainTimes;
    }

    /**
     * 设置
     *
     * @param simLockRemainTimes 剩余次数
     */
    @JSONField(name = "simLockRemainTimes")
    public void setSimLockRemainTimes(int simLockRemainTimes) {
        mSimLockRemainTimes = simLockRemainTimes;
    }

    /**
     * 是否处于永久sim锁状态值
     *
     * @return 永久sim锁状态值
     */
    @JSONField(name = "pSimLockEnable")
    public int getPermanentSimLockEnable() {
        return mPermanentSimLockEnable;
    }

    /**
     * 设置
     *
     * @param permanentSimLockEnable 永久sim锁状态值
     */
    @JSONField(name = "pSimLockEnable")
    public void setPermanentSimLockEnable(int permanentSimLockEnable) {
        mPermanentSimLockEnable = permanentSimLockEnable;
    }

    /**
     * 获取永久sim锁剩余次数
     *
     * @return 剩余次数
     */
    @JSONField(name = "pSimLockRemainTimes")
    public int getPermanentSimLockRemainTimes() {
        return mPermanentSimLockRemainTimes;
    }

    /**
     * 设置
     *
     * @param permanentSimLockRemainTimes 剩余次数
     */
    @JSONField(name = "pSimLockRemainTimes")
    public void setPermanentSimLockRemainTimes(int permanentSimLockRemainTimes) {
        mPermanentSimLockRemainTimes = permanentSimLockRemainTimes;
    }

    /**
     * 获取sim锁版本
     *
     * @return sim锁版本
     */
    @JSONField(name = "simLockVersion")
    public int getSimLockVersion() {
        return mSimLockVersion;
    }

    /**
     * 设置
     *
     * @param simLockVersion sim锁版本
     */
    @JSONField(name = "simLockVersion")
    public void setSimLockVersion(int simLockVersion) {
        mSimLockVersion = simLockVersion;
    }
}

/*
 * Records one operation on a hunt activity: an end time, an int operate code starting at 0, a
 * lottery ID and an array of types.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 狩猎内容操作记录
 */
public class HuntOperateModel extends BaseEntityModel {

    private static final long serialVersionUID = 1526093177171683735L;

    /**
     * 活动结束时间
     */
    private String endTime;

    /**
     * 点击动作
     */
    private int operate = 0;

    /**
     * 抽奖ID
     */
    private String lotteryId;

    /**
     * 坑位类型
     */
    private String[] types;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    /**
     * Hands out a copy, so callers cannot change the stored array; types starts null, so calling
     * this before setTypes throws a NullPointerException.
     */
    public String[] getTypes() {
        return types.clone();
    }

    /**
     * Stores a copy of the caller's array, so later changes to that array do not reach this model;
     * a null argument throws.
     */
    public void setTypes(String[] types) {
        this.types = types.clone();
    }
}

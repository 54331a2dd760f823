/*
 * Counts listed actions and carries a limited flag; the count starts at 0 and the flag starts as
 * true until set.
 */
package com.huawei.smarthome.scenemgr.ui.bean;

/**
 * 记录动作数量及是否受限
 */
public class ActionEntity {
    /**
     * 列表动作队列的数量
     */
    private int mCountOfListAction = 0;

    /**
     * 是否受限
     */
    private boolean mIsLimited = true;

    public int getCountOfListAction() {
        return mCountOfListAction;
    }

    public void setCountOfListAction(int countOfListAction) {
        this.mCountOfListAction = countOfListAction;
    }

    public boolean isLimited() {
        return mIsLimited;
    }

    public void setIsLimited(boolean isLimited) {
        this.mIsLimited = isLimited;
    }

    /**
     * 增加动作数量
     */
    public void countIncrease() {
        // Adds one per call with no upper bound check.
        this.mCountOfListAction++;
    }
}

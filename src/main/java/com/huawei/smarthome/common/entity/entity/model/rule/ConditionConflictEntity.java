/*
 * Describes a conflict found for a condition: a message, the conflicting item, and an integer
 * range with a current value. It is a plain holder with accessors and a toString that prints every
 * field.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

/**
 * 冲突条件实体
 *
 */
public class ConditionConflictEntity {
    private String mConflict; // 冲突信息
    /**
     * The bounds start at the widest int range, so an unset range admits every value.
     * mCurrentValue starts equal to mIntMin.
     */
    private int mIntMax = Integer.MAX_VALUE;
    private int mIntMin = Integer.MIN_VALUE;
    private int mCurrentValue = Integer.MIN_VALUE;
    private String mConflictItem;

    public String getConflict() {
        return mConflict;
    }

    public void setConflict(String conflict) {
        this.mConflict = conflict;
    }

    public int getIntMax() {
        return mIntMax;
    }

    public void setIntMax(int intMax) {
        this.mIntMax = intMax;
    }

    public int getIntMin() {
        return mIntMin;
    }

    public void setIntMin(int intMin) {
        this.mIntMin = intMin;
    }

    public int getCurrentValue() {
        return mCurrentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.mCurrentValue = currentValue;
    }

    public String getConflictItem() {
        return mConflictItem;
    }

    public void setConflictItem(String conflictItem) {
        this.mConflictItem = conflictItem;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConditionConflictEntity{" + "mConflict='"
            + mConflict + '\''
            + ", mIntMax="
            + mIntMax
            + ", mIntMin="
            + mIntMin
            + ", mCurrentValue="
            + mCurrentValue
            + ", mConflictItem='"
            + mConflictItem + '\''
            + '}';
    }
}

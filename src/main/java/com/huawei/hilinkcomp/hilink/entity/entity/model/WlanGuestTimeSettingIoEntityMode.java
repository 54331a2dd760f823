/*
 * Holds three guest network timing values as ints, read and written through plain accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WlanGuestTimeSettingIoEntityMode extends BaseEntityModel {

    private static final long serialVersionUID = 4364851336858917688L;

    /**
     * 访客网络是否过期
     */
    private int isValidTime;

    /**
     * 访客网络过期剩余时间
     */
    private int remainTime;

    /**
     * 延长访客网络时间
     */
    private int extendTime;

    /**
     * All three start at -1 instead of Java's default 0, so an instance whose setters were never
     * called reports -1 for each value rather than a zero.
     */
    public WlanGuestTimeSettingIoEntityMode() {
        isValidTime = -1;
        remainTime = -1;
        extendTime = -1;
    }

    public int getIsValidTime() {
        return isValidTime;
    }

    public void setIsValidTime(final int isValidTime) {
        this.isValidTime = isValidTime;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(final int remainTime) {
        this.remainTime = remainTime;
    }

    public int getExtendTime() {
        return extendTime;
    }

    public void setExtendTime(final int extendTime) {
        this.extendTime = extendTime;
    }
}

/*
 * Carries three int switches, each starting at 0, as an entity beneath BaseEntityModel; setters
 * store any int without checking, so values other than 0 and 1 pass through unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class TgpGameSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8537561167141131187L;

    /**
     * Ints rather than booleans, so a caller must compare against a number instead of testing
     * truth.
     */
    private int tgpLoadUpEnable = 0;

    private int tgpQosEnable = 0;

    private int tgpEnable = 0;

    public int getTgpLoadUpEnable() {
        return tgpLoadUpEnable;
    }

    public void setTgpLoadUpEnable(int tgpLoadUpEnable) {
        this.tgpLoadUpEnable = tgpLoadUpEnable;
    }

    public int getTgpQosEnable() {
        return tgpQosEnable;
    }

    public void setTgpQosEnable(int tgpQosEnable) {
        this.tgpQosEnable = tgpQosEnable;
    }

    public int getTgpEnable() {
        return tgpEnable;
    }

    public void setTgpEnable(int tgpEnable) {
        this.tgpEnable = tgpEnable;
    }
}

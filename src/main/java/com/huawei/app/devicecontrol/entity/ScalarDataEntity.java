/*
 * Holds begin, register and total time values as raw strings, with no parsing or validation.
 */
package com.huawei.app.devicecontrol.entity;

/**
 * Begin, register and total time values
 *
 */
public class ScalarDataEntity {
    private String mBeginTime;

    private String mRegisterTime;

    private String mTotalTime;

    public void setBeginTime(String beginTime) {
        mBeginTime = beginTime;
    }

    public String getBeginTime() {
        return mBeginTime;
    }

    /**
     * The shorter accessor names map onto mRegisterTime and mTotalTime.
     */
    public void setRegTime(String regTime) {
        mRegisterTime = regTime;
    }

    public String getRegTime() {
        return mRegisterTime;
    }

    public void setTotal(String total) {
        mTotalTime = total;
    }

    public String getTotal() {
        return mTotalTime;
    }
}

/*
 * Holds a user's credit and rank figures as bound from JSON. Total credit, spent credit, level and
 * grade are ints, and continuous points is a string.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonalInfoEntity {
    /**
     * A missing int key leaves its value at 0, so a zero here cannot be told apart from an absent
     * key.
     */
    @JSONField(name = "creditSum")
    private int mCreditSum;

    @JSONField(name = "costCredit")
    private int mCostCredit;

    @JSONField(name = "level")
    private int mLevel;

    @JSONField(name = "grade")
    private int mGrade;

    /**
     * Unlike the other figures this is a string, returned exactly as received and never parsed
     * into a number.
     */
    @JSONField(name = "continuousPoints")
    private String mContinuousPoints;

    public int getCreditSum() {
        return mCreditSum;
    }

    public void setCreditSum(int creditSum) {
        mCreditSum = creditSum;
    }

    public int getCostCredit() {
        return mCostCredit;
    }

    public void setCostCredit(int costCredit) {
        mCostCredit = costCredit;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public int getGrade() {
        return mGrade;
    }

    public void setGrade(int grade) {
        mGrade = grade;
    }

    public String getContinuousPoints() {
        return mContinuousPoints;
    }

    public void setContinuousPoints(String continuousPoints) {
        mContinuousPoints = continuousPoints;
    }
}

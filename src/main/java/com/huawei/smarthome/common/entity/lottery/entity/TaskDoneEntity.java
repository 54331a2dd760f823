/*
 * Holds the result of completing a task, as bound from JSON. It has the task id, the credit
 * gained, the running credit total, level, grade, grade total and a status.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskDoneEntity {
    @JSONField(name = "taskId")
    private String mTaskId;

    /**
     * Holds the credit for this one task; creditSum is a separate total, and nothing checks that
     * it includes this credit.
     */
    @JSONField(name = "credit")
    private int mCredit;

    @JSONField(name = "creditSum")
    private int mCreditSum;

    @JSONField(name = "level")
    private int mLevel;

    @JSONField(name = "grade")
    private int mGrade;

    @JSONField(name = "gradeSum")
    private int mGradeSum;

    /**
     * Starts at -1 and has no JSONField name, so it reads -1 until setStatus runs. The other ints
     * read 0 when their keys are missing.
     */
    private int mStatus = -1;

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public int getCredit() {
        return mCredit;
    }

    public void setCredit(int credit) {
        mCredit = credit;
    }

    public int getCreditSum() {
        return mCreditSum;
    }

    public void setCreditSum(int creditSum) {
        mCreditSum = creditSum;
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

    public int getGradeSum() {
        return mGradeSum;
    }

    public void setGradeSum(int gradeSum) {
        mGradeSum = gradeSum;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}

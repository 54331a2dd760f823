/*
 * Describes one task as listed by a task query. It has the id, name, type, description, status,
 * credit reward and last timestamp, plus current, maximum, continuous and total counts. Every
 * field binds from a camelCase JSON key of its own name, and a missing numeric key leaves 0. No
 * method compares the counters or derives progress, so callers work from the raw values.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskQueryEntity {
    @JSONField(name = "taskId")
    private String mTaskId;

    @JSONField(name = "taskName")
    private String mTaskName;

    /**
     * Type and status are raw ints, and no constants for them are defined here.
     */
    @JSONField(name = "taskType")
    private int mTaskType;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "credit")
    private int mCredit;

    /**
     * Stored as a long, so it can hold large values such as epoch milliseconds. This class does
     * not fix the unit.
     */
    @JSONField(name = "lastTimestamp")
    private long mLastTimestamp;

    /**
     * currentNum and maxNum are independent, and nothing keeps currentNum at or below maxNum. A
     * caller showing progress such as 3 of 5 must check or clamp the values itself.
     */
    @JSONField(name = "currentNum")
    private int mCurrentNum;

    @JSONField(name = "maxNum")
    private int mMaxNum;

    @JSONField(name = "continuousNum")
    private int mContinuousNum;

    @JSONField(name = "totalNum")
    private int mTotalNum;

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public String getTaskName() {
        return mTaskName;
    }

    public void setTaskName(String taskName) {
        mTaskName = taskName;
    }

    public int getTaskType() {
        return mTaskType;
    }

    public void setTaskType(int taskType) {
        mTaskType = taskType;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public int getCredit() {
        return mCredit;
    }

    public void setCredit(int credit) {
        mCredit = credit;
    }

    public long getLastTimestamp() {
        return mLastTimestamp;
    }

    public void setLastTimestamp(long lastTimestamp) {
        mLastTimestamp = lastTimestamp;
    }

    public int getCurrentNum() {
        return mCurrentNum;
    }

    public void setCurrentNum(int currentNum) {
        mCurrentNum = currentNum;
    }

    public int getMaxNum() {
        return mMaxNum;
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
    }

    public int getContinuousNum() {
        return mContinuousNum;
    }

    public void setContinuousNum(int continuousNum) {
        mContinuousNum = continuousNum;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
    }
}

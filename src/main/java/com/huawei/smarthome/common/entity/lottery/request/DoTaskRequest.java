/*
 * Holds a task request made of a status code, a task id and the device time zone, which fastjson
 * writes as status, taskId and timeZoneId. The constructor fills the time zone, and status stays 0
 * until setStatus is called.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.TimeZone;

public class DoTaskRequest {
    /**
     * 任务领取/完成 的 状态类型
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * 任务id
     */
    @JSONField(name = "taskId")
    private String mTaskId;

    /**
     * 时区
     */
    @JSONField(name = "timeZoneId")
    private String mTimeZoneId;

    public DoTaskRequest() {
        // Taken from the JVM default when the object is built.
        mTimeZoneId = TimeZone.getDefault().getID();
    }

    public String getTaskId() {
        return this.mTaskId;
    }

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getTimeZoneId() {
        return mTimeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.mTimeZoneId = timeZoneId;
    }
}

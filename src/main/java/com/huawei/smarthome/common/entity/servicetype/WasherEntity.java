/*
 * Holds a washing machine's reported state as seven integers: command, program, status, remaining
 * hours, remaining minutes, child lock and temperature. fastjson binds them through the @JSONField
 * names, and parseJsonData updates them from an org.json object using the same keys written as
 * literals. Both paths write the same fields, so either can refresh the instance.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * 洗衣机状态
 *
 */
public class WasherEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5236776438889926457L;

    private static final String TAG = WasherEntity.class.getSimpleName();

    /**
     * Each key string is repeated in the field annotation, both accessor annotations and
     * parseJsonData; a renamed key has to be changed in all four places.
     */
    @JSONField(name = "command")
    private int mCommand;
    @JSONField(name = "program")
    private int mProgram;
    @JSONField(name = "status")
    private int mStatus;
    /**
     * Remaining time is split across two fields and this class never combines them, so 1 hour 30
     * minutes arrives as remTimeHour 1 and remTimeMin 30.
     */
    @JSONField(name = "remTimeHour")
    private int mRemainTimeHour;  //单位小时
    @JSONField(name = "remTimeMin")
    private int mRemainTimeMinute;  //单位分钟
    @JSONField(name = "childLock")
    private int mChildLock;
    @JSONField(name = "temperature")
    private int mTemperature;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object leaves every field as it was and still returns this.
        if (null != jsonObject) {
            // Each missing or non-numeric key keeps its prior value, so successive partial reports
            // merge: {"status":2,"program":5} then {"status":3} leaves status 3 and program 5.
            mCommand = jsonObject.optInt("command", mCommand);
            mProgram = jsonObject.optInt("program", mProgram);
            mStatus = jsonObject.optInt("status", mStatus);
            mRemainTimeHour = jsonObject.optInt("remTimeHour", mRemainTimeHour);
            mRemainTimeMinute = jsonObject.optInt("remTimeMin", mRemainTimeMinute);
            mChildLock = jsonObject.optInt("childLock", mChildLock);
            mTemperature = jsonObject.optInt("temperature", mTemperature);
        }
        return this;
    }

    @JSONField(name = "command")
    public int getCommand() {
        return mCommand;
    }

    @JSONField(name = "command")
    public void setCommand(int command) {
        mCommand = command;
    }

    @JSONField(name = "program")
    public int getProgram() {
        return mProgram;
    }

    @JSONField(name = "program")
    public void setProgram(int program) {
        mProgram = program;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = "remTimeHour")
    public int getRemainTimeHour() {
        return mRemainTimeHour;
    }

    @JSONField(name = "remTimeHour")
    public void setRemainTimeHour(int remainTimeHour) {
        mRemainTimeHour = remainTimeHour;
    }

    @JSONField(name = "remTimeMin")
    public int getRemainTimeMinute() {
        return mRemainTimeMinute;
    }

    @JSONField(name = "remTimeMin")
    public void setRemainTimeMinute(int remainTimeMinute) {
        mRemainTimeMinute = remainTimeMinute;
    }

    @JSONField(name = "childLock")
    public int getChildLock() {
        return mChildLock;
    }

    @JSONField(name = "childLock")
    public void setChildLock(int childLock) {
        mChildLock = childLock;
    }

    @JSONField(name = "temperature")
    public int getTemperature() {
        return mTemperature;
    }

    @JSONField(name = "temperature")
    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }
}

/*
 * Holds a steam appliance's state as int fields, filled from a JSON object by parseJsonData and
 * printed by toString. parseJsonData reads each key with optInt and keeps the field's current
 * value when a key is missing or not numeric, so a partial JSON object updates only the fields it
 * names. Setters write the same fields, and whichever of a setter or a parse runs last sets the
 * value. Fields start at 0.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * SteamEntity
 *
 */
public class SteamEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = 3861902313685566322L;

    /**
     * JSON key names read by parseJsonData. Several match the oven's keys (status, mode, timeHour,
     * timeMin and the preTime and remTime keys), but this class has no seconds fields, so a
     * timeSec or remTimeSec key in the object is ignored.
     */
    private static final String STATUS = "status";

    private static final String LIGHT = "light";

    private static final String COMMAND = "command";

    private static final String MODE = "mode";

    private static final String TIME_MINUTE = "timeMin";

    private static final String TIME_HOUR = "timeHour";

    private static final String PRESET_TIME_HOUR = "preTimeHour";

    private static final String PRESET_TIME_MINUTE = "preTimeMin";

    private static final String REMAIN_TIME_MINUTE = "remTimeMin";

    private static final String REMAIN_TIME_HOUR = "remTimeHour";

    /**
     * lackWater and gateState are the two keys this class reads that the oven entity does not.
     */
    private static final String LACK_WATER = "lackWater";

    private static final String GATE_STATE = "gateState";

    private int mStatus;

    private int mLight;

    private int mCommand;

    private int mMode;

    private int mTimeMinute;

    private int mTimeHour;

    private int mPresetTimeHour;

    private int mPresetTimeMinute;

    private int mRemainTimeMinute;

    private int mRemainTimeHour;

    private int mLackWater;

    private int mGateState;

    /**
     * 获取状态
     *
     * @return 状态
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getLight() {
        return mLight;
    }

    public void setLight(int light) {
        this.mLight = light;
    }

    /**
     * 获取命令
     *
     * @return 命令
     */
    public int getCommand() {
        return mCommand;
    }

    /**
     * 设置命令
     *
     * @param command 命令
     */
    public void setCommand(int command) {
        this.mCommand = command;
    }

    /**
     * 获取工作模式
     *
     * @return 工作模式
     */
    public int getMode() {
        return mMode;
    }

    /**
     * 设置工作模式
     *
     * @param mode 工作模式
     */
    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * 获取小时
     *
     * @return 小时
     */
    public int getTimeHour() {
        return mTimeHour;
    }

    /**
     * 设置小时
     *
     * @param timeHour 小时
     */
    public void setTimeHour(int timeHour) {
        this.mTimeHour = timeHour;
    }

    public int getPresetTimeHour() {
        return mPresetTimeHour;
    }

    public void setPresetTimeHour(int presetTimeHour) {
        this.mPresetTimeHour = presetTimeHour;
    }

    /**
     * 获取分钟
     *
     * @return 分钟
     */
    public int getTimeMinute() {
        return mTimeMinute;
    }

    /**
     * 设置分钟
     *
     * @param timeMinute 分钟
     */
    public void setTimeMinute(int timeMinute) {
        this.mTimeMinute = timeMinute;
    }

    public int getPresetTimeMinute() {
        return mPresetTimeMinute;
    }

    public void setPresetTimeMinute(int presetTimeMinute) {
        this.mPresetTimeMinute = presetTimeMinute;
    }

    public int getRemainTimeHour() {
        return mRemainTimeHour;
    }

    public void setRemainTimeHour(int remainTimeHour) {
        this.mRemainTimeHour = remainTimeHour;
    }

    public int getRemainTimeMinute() {
        return mRemainTimeMinute;
    }

    public void setRemainTimeMinute(int remainTimeMinute) {
        this.mRemainTimeMinute = remainTimeMinute;
    }

    /**
     * 获取缺水状态
     *
     * @return 缺水状态
     */
    public int getLackWater() {
        return mLackWater;
    }

    /**
     * 设置缺水状态
     *
     * @param lackWater 缺水状态
     */
    public void setLackWater(int lackWater) {
        this.mLackWater = lackWater;
    }

    /**
     * 获取门状态
     *
     * @return 门状态
     */
    public int getGateState() {
        return mGateState;
    }

    /**
     * 设置门状态
     *
     * @param gateState 门状态
     */
    public void setGateState(int gateState) {
        this.mGateState = gateState;
    }

    /**
     * Merges a JSON snapshot into this same instance and returns it; nothing is cleared between
     * calls.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object leaves every field as it was and still returns this.
        if (jsonObject == null) {
            return this;
        }
        // Example: with mStatus 1, {"status":0,"light":1} sets mStatus to 0 and mLight to 1 while
        // the other ten fields keep their values. {"status":"on"} leaves mStatus at 1 because the
        // value cannot be read as a number.
        mStatus = jsonObject.optInt(STATUS, mStatus);
        mLight = jsonObject.optInt(LIGHT, mLight);
        mCommand = jsonObject.optInt(COMMAND, mCommand);
        mMode = jsonObject.optInt(MODE, mMode);
        mTimeMinute = jsonObject.optInt(TIME_MINUTE, mTimeMinute);
        mTimeHour = jsonObject.optInt(TIME_HOUR, mTimeHour);
        mPresetTimeHour = jsonObject.optInt(PRESET_TIME_HOUR, mPresetTimeHour);
        mPresetTimeMinute = jsonObject.optInt(PRESET_TIME_MINUTE, mPresetTimeMinute);
        mRemainTimeMinute = jsonObject.optInt(REMAIN_TIME_MINUTE, mRemainTimeMinute);
        mRemainTimeHour = jsonObject.optInt(REMAIN_TIME_HOUR, mRemainTimeHour);
        mLackWater = jsonObject.optInt(LACK_WATER, mLackWater);
        mGateState = jsonObject.optInt(GATE_STATE, mGateState);
        return this;
    }

    /**
     * Builds a one-line text form listing all twelve fields in declaration order.
     */
    @Override
    public String toString() {
        // Labels use short forms such as mTimeMin and mPreTimeHour rather than the field names, so
        // a default object prints as SteamEntity{mStatus=0, mLight=0, ..., mGateState=0}. Anything
        // that parses this text must match those labels.
        return "SteamEntity{" +
                "mStatus=" + mStatus +
                ", mLight=" + mLight +
                ", mCommand=" + mCommand +
                ", mMode=" + mMode +
                ", mTimeMin=" + mTimeMinute +
                ", mTimeHour=" + mTimeHour +
                ", mPreTimeHour=" + mPresetTimeHour +
                ", mPreTimeMin=" + mPresetTimeMinute +
                ", mRemTimeMin=" + mRemainTimeMinute +
                ", mRemTimeHour=" + mRemainTimeHour +
                ", mLackWater=" + mLackWater +
                ", mGateState=" + mGateState +
                '}';
    }
}

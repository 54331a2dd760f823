/*
 * Holds an oven's state as plain int fields and fills them from a JSON object through
 * parseJsonData. Each field has a string key constant, a getter and a setter. parseJsonData reads
 * every key with optInt and falls back to the field's current value, so a JSON object carrying
 * only some keys updates just those fields and leaves the rest as they were. Setters and parsing
 * write the same fields, so whichever runs last wins. Fields start at 0 until a key or a setter
 * sets them.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * OvenEntity
 *
 */
public class OvenEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -282552945819356328L;

    /**
     * Key names in the JSON object that parseJsonData reads; each constant pairs with the field of
     * the same name below. A misspelled key here silently leaves its field at the old value,
     * because optInt falls back rather than failing.
     */
    private static final String STATUS = "status";

    private static final String MODE = "mode";

    private static final String COMMAND = "command";

    private static final String PREHEAT = "preheat";

    /**
     * Duration is kept in three separate fields (hour, minute, second) with no normalisation, so a
     * value such as timeMin 90 is stored as 90 and is not split into hours.
     */
    private static final String TIME_HOUR = "timeHour";

    private static final String TIME_MINUTE = "timeMin";

    private static final String TIME_SECOND = "timeSec";

    /**
     * The remaining-time and preset-time groups follow the same split layout, but preset time has
     * only hour and minute keys and no seconds key.
     */
    private static final String REMAIN_TIME_HOUR = "remTimeHour";

    private static final String REMAIN_TIME_MINUTE = "remTimeMin";

    private static final String REMAIN_TIME_SECOND = "remTimeSec";

    private static final String LIGHT = "light";

    private static final String PRESET_TIME_HOUR = "preTimeHour";

    private static final String PRESET_TIME_MINUTE = "preTimeMin";

    private static final String DEFAULT_VALUE = "defaultVal";

    private int mStatus;

    private int mMode;

    private int mCommand;

    private int mPreheat;

    private int mTimeHour;

    private int mTimeMinute;

    private int mTimeSecond;

    private int mRemainTimeHour;

    private int mRemainTimeMinute;

    private int mRemainTimeSecond;

    private int mLight;

    private int mPresetTimeHour;

    private int mPresetTimeMinute;

    private int mDefaultVal;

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
     * 获取预热
     *
     * @return 预热
     */
    public int getPreheat() {
        return mPreheat;
    }

    /**
     * 设置预热
     *
     * @param preheat 预热
     */
    public void setPreheat(int preheat) {
        this.mPreheat = preheat;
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

    /**
     * 获取秒
     *
     * @return 秒
     */
    public int getTimeSecond() {
        return mTimeSecond;
    }

    /**
     * 设置秒
     *
     * @param timeSecond 秒
     */
    public void setTimeSecond(int timeSecond) {
        this.mTimeSecond = timeSecond;
    }

    /**
     * 设置剩余时间小时
     *
     * @param remainTimeHour 时间小时
     */
    public void setRemainTimeHour(int remainTimeHour) {
        this.mRemainTimeHour = remainTimeHour;
    }

    /**
     * 获取剩余时间小时
     *
     * @return 剩余时间小时
     */
    public int getRemainTimeHour() {
        return mRemainTimeHour;
    }

    public void setRemainTimeMinute(int remainTimeMinute) {
        this.mRemainTimeMinute = remainTimeMinute;
    }

    public int getRemainTimeMinute() {
        return mRemainTimeMinute;
    }

    public int getRemainTimeSecond() {
        return mRemainTimeSecond;
    }

    public void setRemainTimeSecond(int remainTimeSecond) {
        this.mRemainTimeSecond = remainTimeSecond;
    }

    public int getLight() {
        return mLight;
    }

    public void setLight(int light) {
        this.mLight = light;
    }

    public int getPresetTimeHour() {
        return mPresetTimeHour;
    }

    public void setPresetTimeHour(int presetTimeHour) {
        this.mPresetTimeHour = presetTimeHour;
    }

    public int getPresetTimeMinute() {
        return mPresetTimeMinute;
    }

    public void setPresetTimeMinute(int presetTimeMinute) {
        this.mPresetTimeMinute = presetTimeMinute;
    }

    /**
     * 获取默认值
     *
     * @return 默认值
     */
    public int getDefaultVal() {
        return mDefaultVal;
    }

    /**
     * 设置默认值
     *
     * @param defaultVal 默认值
     */
    public void setDefaultVal(int defaultVal) {
        this.mDefaultVal = defaultVal;
    }

    /**
     * Merges a JSON snapshot into this object and returns this same instance, so callers may chain
     * or ignore the result.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object changes nothing; the entity is returned with its current values rather
        // than reset.
        if (jsonObject == null) {
            return this;
        }
        // optInt(key, fallback) returns the fallback when the key is absent or its value cannot be
        // read as a number, and it truncates decimals. Example: with mMode 2, {"mode":3} sets 3,
        // {} keeps 2, {"mode":"x"} keeps 2, and {"mode":4.9} gives 4.
        mStatus = jsonObject.optInt(STATUS, mStatus);
        mMode = jsonObject.optInt(MODE, mMode);
        mCommand = jsonObject.optInt(COMMAND, mCommand);
        mPreheat = jsonObject.optInt(PREHEAT, mPreheat);
        mTimeHour = jsonObject.optInt(TIME_HOUR, mTimeHour);
        mTimeMinute = jsonObject.optInt(TIME_MINUTE, mTimeMinute);
        mTimeSecond = jsonObject.optInt(TIME_SECOND, mTimeSecond);
        mRemainTimeHour = jsonObject.optInt(REMAIN_TIME_HOUR, mRemainTimeHour);
        mRemainTimeMinute = jsonObject.optInt(REMAIN_TIME_MINUTE, mRemainTimeMinute);
        mRemainTimeSecond = jsonObject.optInt(REMAIN_TIME_SECOND, mRemainTimeSecond);
        mLight = jsonObject.optInt(LIGHT, mLight);
        mPresetTimeHour = jsonObject.optInt(PRESET_TIME_HOUR, mPresetTimeHour);
        mPresetTimeMinute = jsonObject.optInt(PRESET_TIME_MINUTE, mPresetTimeMinute);
        // Keys are read independently, so the order of these lines does not matter and one bad
        // value affects only its own field.
        mDefaultVal = jsonObject.optInt(DEFAULT_VALUE, mDefaultVal);
        return this;
    }

}

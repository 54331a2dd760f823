/*
 * Holds a bath heater's state as ints read from a JSON status object. parseJsonData merges rather
 * than replaces: each key present overwrites its field and each missing key keeps the previous
 * value, so a series of partial updates builds up the full state on one instance. The getters and
 * setters read and write the same fields directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * BathHeaterEntity
 *
 */
public class BathHeaterEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -1598480069676329490L;

    private static final String ON = "on";

    private static final String GEAR = "gear";

    private static final String MODE = "mode";

    private static final String LIGHT = "light";

    private static final String SWING = "swing";

    private static final String STRONG = "strong";

    private static final String TEMPERATURE = "temperature";

    private static final String TEMP_TARGET = "tempTarget";

    private static final String WORK_TIME = "workTime";

    private static final String TIME_LEFT = "timeLeft";

    /**
     * Every field starts at 0 until a parse or a setter supplies a value.
     */
    private int mOn;

    private int mGear;

    private int mMode;

    private int mLight;

    private int mSwing;

    private int mStrong;

    private int mTempTarget;

    private int mWorkTime;

    private int mTimeLeft;

    private int mTemperature;

    public int getOn() {
        return mOn;
    }

    public void setOn(int mOn) {
        this.mOn = mOn;
    }

    public int getGear() {
        return mGear;
    }

    public void setGear(int gear) {
        mGear = gear;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getLight() {
        return mLight;
    }

    public void setLight(int light) {
        mLight = light;
    }

    public int getSwing() {
        return mSwing;
    }

    public void setSwing(int swing) {
        mSwing = swing;
    }

    public int getStrong() {
        return mStrong;
    }

    public void setStrong(int strong) {
        mStrong = strong;
    }

    public int getTempTarget() {
        return mTempTarget;
    }

    public void setTempTarget(int tempTarget) {
        mTempTarget = tempTarget;
    }

    public int getWorkTime() {
        return mWorkTime;
    }

    public void setWorkTime(int workTime) {
        mWorkTime = workTime;
    }

    public int getTimeLeft() {
        return mTimeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        mTimeLeft = timeLeft;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }

    /**
     * Null data leaves every field untouched. optInt falls back to the current value when a key is
     * absent or cannot be read as a number, so {"gear":2} on an entity with mode 1 gives gear 2
     * and mode still 1.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mOn = data.optInt(ON, mOn);
            mGear = data.optInt(GEAR, mGear);
            mMode = data.optInt(MODE, mMode);
            mLight = data.optInt(LIGHT, mLight);
            mSwing = data.optInt(SWING, mSwing);
            mStrong = data.optInt(STRONG, mStrong);
            // tempTarget and temperature are separate keys feeding separate fields; neither is
            // derived from the other.
            mTempTarget = data.optInt(TEMP_TARGET, mTempTarget);
            mWorkTime = data.optInt(WORK_TIME, mWorkTime);
            mTimeLeft = data.optInt(TIME_LEFT, mTimeLeft);
            mTemperature = data.optInt(TEMPERATURE, mTemperature);
        }
        // Returns this instance, not a copy, so the caller's reference and the result are the same
        // object.
        return this;
    }
}

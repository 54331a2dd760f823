/*
 * Holds a clothes hanger's state as ints read from a JSON status object: action, height, lighting,
 * and for each of air dry, disinfect and drying a state plus total and remaining time.
 * parseJsonData merges each present key into its field and leaves the rest alone; getters and
 * setters expose the fields directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 智能晾衣架实体类
 *
 */
public class ClothesHangerEntity extends BaseServiceTypeEntity {
    /**
     * Starting value for mAction, so a fresh entity reports action 2 rather than 0 until an action
     * key arrives.
     */
    private static final int PAUSE_STATE = 2;

    private static final long serialVersionUID = 105248398302320465L;

    private static final String ACTION = "action";

    private static final String HEIGHT = "height";

    private static final String AIR_DRY = "airDry";

    private static final String AIR_DRY_TIME_LEFT = "airDryTimeLeft";

    private static final String AIR_DRY_TIME = "airDryTime";

    private static final String DISINFECT = "disinfect";

    private static final String DISINFECT_TIME = "disinfectTime";

    private static final String DISINFECT_TIME_LEFT = "disinfectTimeLeft";

    private static final String DRYING = "drying";

    private static final String DRY_TIME_LEFT = "dryTimeLeft";

    private static final String DRY_TIME = "dryTime";

    private static final String LIGHTING = "lighting";

    private int mAction = PAUSE_STATE;

    private int mHeight;

    private int mAirDry;

    private int mAirDryTimeLeft;

    private int mAirDryTime;

    private int mDisinfect;

    private int mDisinfectTime;

    private int mDisinfectTimeLeft;

    /**
     * The drying key fills mDryingState; unlike the other fields, its name differs from its key.
     */
    private int mDryingState;

    private int mDryTimeLeft;

    private int mDryTime;

    private int mLighting;

    /**
     * Null data changes nothing. For a new entity, parsing {"height":30,"lighting":1} gives action
     * 2, height 30, lighting 1 and 0 for every other field; a later {"action":0} changes only
     * action.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // optInt uses the current value as its fallback, so a key that is absent or not
            // readable as a number never resets its field.
            mAction = data.optInt(ACTION, mAction);
            mHeight = data.optInt(HEIGHT, mHeight);
            mAirDry = data.optInt(AIR_DRY, mAirDry);
            // Each mode has three keys, a switch, a total time and a time left; they are read
            // independently and no field is computed from another.
            mAirDryTimeLeft = data.optInt(AIR_DRY_TIME_LEFT, mAirDryTimeLeft);
            mAirDryTime = data.optInt(AIR_DRY_TIME, mAirDryTime);
            mDisinfect = data.optInt(DISINFECT, mDisinfect);
            mDisinfectTime = data.optInt(DISINFECT_TIME, mDisinfectTime);
            mDisinfectTimeLeft = data.optInt(DISINFECT_TIME_LEFT, mDisinfectTimeLeft);
            mDryingState = data.optInt(DRYING, mDryingState);
            mDryTimeLeft = data.optInt(DRY_TIME_LEFT, mDryTimeLeft);
            mDryTime = data.optInt(DRY_TIME, mDryTime);
            mLighting = data.optInt(LIGHTING, mLighting);
        }
        // Returns this same instance, so the result can be chained or stored in place of the
        // caller's reference.
        return this;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        this.mAction = action;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public int getAirDry() {
        return mAirDry;
    }

    public void setAirDry(int airDry) {
        this.mAirDry = airDry;
    }

    public int getAirDryTimeLeft() {
        return mAirDryTimeLeft;
    }

    public void setAirDryTimeLeft(int airDryTimeLeft) {
        this.mAirDryTimeLeft = airDryTimeLeft;
    }

    public int getAirDryTime() {
        return mAirDryTime;
    }

    public void setAirDryTime(int airDryTime) {
        this.mAirDryTime = airDryTime;
    }

    public int getDisinfect() {
        return mDisinfect;
    }

    public void setDisinfect(int disinfect) {
        this.mDisinfect = disinfect;
    }

    public int getDisinfectTime() {
        return mDisinfectTime;
    }

    public void setDisinfectTime(int disinfectTime) {
        this.mDisinfectTime = disinfectTime;
    }

    public int getDisinfectTimeLeft() {
        return mDisinfectTimeLeft;
    }

    public void setDisinfectTimeLeft(int disinfectTimeLeft) {
        this.mDisinfectTimeLeft = disinfectTimeLeft;
    }

    public int getDryingState() {
        return mDryingState;
    }

    public void setDryingState(int dryingState) {
        this.mDryingState = dryingState;
    }

    public int getDryTimeLeft() {
        return mDryTimeLeft;
    }

    public void setDryTimeLeft(int dryTimeLeft) {
        this.mDryTimeLeft = dryTimeLeft;
    }

    public int getDryTime() {
        return mDryTime;
    }

    public void setDryTime(int dryTime) {
        mDryTime = dryTime;
    }

    public int getLighting() {
        return mLighting;
    }

    public void setLighting(int lighting) {
        mLighting = lighting;
    }
}

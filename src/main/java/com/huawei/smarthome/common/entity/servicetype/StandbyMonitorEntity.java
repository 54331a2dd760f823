/*
 * Holds three integer standby settings that parseJsonData updates from a JSON object and that the
 * getters, setters and toString expose.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 待机设置
 *
 */
public class StandbyMonitorEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8288078600066082462L;

    private int mEnable;
    private int mAutoOn;
    private int mAutoOff;

    public int getEnable() {
        return mEnable;
    }

    public void setEnable(int mEnable) {
        this.mEnable = mEnable;
    }

    public int geAutoOn() {
        return mAutoOn;
    }

    public void setAutoOn(int autoOn) {
        mAutoOn = autoOn;
    }

    public int getAutoOff() {
        return mAutoOff;
    }

    public void setAutoOff(int autoOff) {
        mAutoOff = autoOff;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Each key that is missing or non-numeric leaves its field unchanged, so a partial
            // object such as {"enable":1} updates only mEnable.
            mEnable = jsonObject.optInt("enable", mEnable);
            // The JSON keys differ from the field names: mAutoOn reads "onPm2p5Value" and mAutoOff
            // reads "offPm2p5Value", so renaming a field does not change the key.
            mAutoOn = jsonObject.optInt("onPm2p5Value", mAutoOn);
            mAutoOff = jsonObject.optInt("offPm2p5Value", mAutoOff);
        }
        return this;
    }

    @Override
    public String toString() {
        return "StandbyMonitorEntity{" +
                "mEnable=" + mEnable +
                ", mAutoOn=" + mAutoOn +
                ", mAutoOff=" + mAutoOff +
                '}';
    }
}

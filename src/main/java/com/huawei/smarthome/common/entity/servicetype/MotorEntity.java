package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * Motor of a curtain: its running action (open, close, stop).
 */
public class MotorEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_ACTION = "action";

    private int mAction;

    public int getAction() {
        return mAction;
    }

    public void setAction(int value) {
        mAction = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mAction = data.optInt(KEY_ACTION, mAction);
        }
        return this;
    }
}

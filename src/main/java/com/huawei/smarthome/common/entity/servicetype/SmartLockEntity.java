/*
 * Keeps a lock's integer state, refreshed from JSON by parseJsonData, which returns this same
 * instance.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

public class SmartLockEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 7153864513767703826L;

    private static final String STATE = "state";

    private int mState;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optInt falls back to the current mState when "state" is missing or not numeric.
            mState = jsonObject.optInt(STATE, mState);
        }
        return this;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }
}

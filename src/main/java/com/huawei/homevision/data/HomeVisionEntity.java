/*
 * Parses a service JSON object into two ints: "screenState" goes into mStatus and "switch" goes
 * into mSwitch. parseJsonData returns this same instance.
 */
package com.huawei.homevision.data;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class HomeVisionEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 6211599474747008477L;

    private int mStatus;

    private int mSwitch;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setSwitch(int onOrOff) {
        this.mSwitch = onOrOff;
    }

    public int getSwitch() {
        return mSwitch;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Each key is read independently; an absent or non-numeric key keeps that field's
            // previous value, so partial updates merge into the current state.
            mStatus = jsonObject.optInt("screenState", mStatus);
            mSwitch = jsonObject.optInt("switch", mSwitch);
        }
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HomeVisionEntity{");
        sb.append("status=").append(mStatus);
        sb.append(", switch=").append(mSwitch);
        return sb.toString();
    }
}

package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Voice message state of a security gateway.
 */
public class HornVoiceMessageEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_STATUS = "status";

    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int value) {
        mStatus = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mStatus = data.optInt(KEY_STATUS, mStatus);
        }
        return this;
    }
}

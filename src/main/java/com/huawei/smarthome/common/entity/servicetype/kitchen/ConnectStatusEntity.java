/*
 * Holds one integer connection status, which callers may set directly or refresh from the "status"
 * key of a JSON object through parseJsonData; that method returns the same instance.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 连接状态
 *
 */
public class ConnectStatusEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = -2050868343899854913L;

    /**
     * 状态
     */
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object or a missing key keeps the prior status.
        if (jsonObject != null) {
            mStatus = jsonObject.optInt("status", mStatus);
        }
        return this;
    }
}

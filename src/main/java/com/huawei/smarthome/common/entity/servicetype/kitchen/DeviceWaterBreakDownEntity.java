/*
 * Holds a water device's diagnosis result and error code, both integers read by parseJsonData from
 * the keys status and code and exposed through getters only.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 设备卫士
 *
 */
public class DeviceWaterBreakDownEntity extends BaseServiceTypeEntity {
    /**
     * uid
     */
    private static final long serialVersionUID = 2018110816215624548L;

    private static final String STATUS = "status";

    private static final String CODE = "code";

    /**
     * 诊断结果
     */
    private int mStatus = 0;

    /**
     * 报错码
     */
    private int mCode;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Both fields start at zero. A null object or an absent key leaves them as they were, so
        // an error code from an earlier parse persists when a later object omits code.
        if (jsonObject != null) {
            mStatus = jsonObject.optInt(STATUS, mStatus);
            mCode = jsonObject.optInt(CODE, mCode);
        }
        return this;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "DeviceWaterBreakDownEntity{"
                + "status=" + mStatus
                + ", code=" + mCode
                + '}';
    }
}

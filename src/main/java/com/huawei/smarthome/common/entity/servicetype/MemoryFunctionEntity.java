/*
 * Holds one integer power-on memory status, taken from the "status" key of a JSON object or set
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 开机记忆状态实体
 *
 */
public class MemoryFunctionEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -4465223792235868985L;

    /**
     * 开机记忆状态
     */
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // Falls back to the current status when the key is absent or not numeric.
        mStatus = value.optInt("status", mStatus);
        return this;
    }
}

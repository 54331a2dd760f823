/*
 * Keeps a fault status and a fault code reported for a device, both starting at 0 and updated from
 * JSON by parseJsonData or through the setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 故障检测
 *
 */
public class FaultDetectionEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 6162187229171146268L;
    private static final String STATUS = "status";
    private static final String CODE = "code";
    /**
     * 故障状态
     */
    private int mStatus = 0;

    private int mCode = 0;

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // Absent or non-numeric keys keep the previous value, so a fresh object parsed from {}
        // still reports status 0 and code 0.
        mStatus = value.optInt(STATUS, mStatus);
        mCode = value.optInt(CODE, mCode);
        return this;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }
}

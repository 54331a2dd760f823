/*
 * Holds three integer values for a tomato clock (enable switch, count, status) that parseJsonData
 * updates from a JSON object and plain accessors expose.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 番茄钟实体类
 *
 */
public class TomatoClockEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -8849008345308166872L;

    /**
     * TAG_NUMBER is "num", the same key TimerEntity uses for its count.
     */
    private static final String TAG_ENABLE = "enable";
    private static final String TAG_NUMBER = "num";
    private static final String TAG_STATUS = "status";

    /**
     * 模式开关
     */
    private int mEnable;

    /**
     * 数目
     */
    private int mNumber;

    /**
     * 番茄钟状态
     */
    private int mStatus;

    public int getEnable() {
        return mEnable;
    }

    public void setEnable(int enable) {
        mEnable = enable;
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(int number) {
        mNumber = number;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Keys are applied independently; a missing or non-numeric one keeps the field's
            // earlier value, so {"status":2} changes only mStatus, and the method returns this
            // same instance.
            mEnable = jsonObject.optInt(TAG_ENABLE, mEnable);
            mNumber = jsonObject.optInt(TAG_NUMBER, mNumber);
            mStatus = jsonObject.optInt(TAG_STATUS, mStatus);
        }
        return this;
    }
}

/*
 * Holds one integer switch state, taken from the "on" key, and prints it with a presized
 * StringBuilder.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 开关实体
 *
 */
public class SenledSwitchEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 201903161032199294L;

    private static final String SWITCH_KEY = "on";

    /**
     * 合并字符串最大长度
     */
    private static final int MERGER_STRING_MAX_LENGTH = 24;

    /**
     * 开关状态
     */
    private int mOn;

    public int getOn() {
        return mOn;
    }

    public void setOn(int mOn) {
        this.mOn = mOn;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // A missing or non-numeric key keeps the previous state.
        mOn = value.optInt(SWITCH_KEY, mOn);
        return this;
    }

    @Override
    public String toString() {
        // The fixed text SenledSwitchEntity{on=} is 23 characters, so the capacity of 24 exactly
        // fits a one-digit state such as 0 or 1. A longer value makes the builder grow.
        StringBuilder buffer = new StringBuilder(MERGER_STRING_MAX_LENGTH);
        buffer.append("SenledSwitchEntity{").append(SWITCH_KEY).append("=").append(mOn).append("}");
        return buffer.toString();
    }
}

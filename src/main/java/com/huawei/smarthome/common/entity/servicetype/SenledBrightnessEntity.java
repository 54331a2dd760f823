/*
 * Carries one integer brightness, read from the "brightness" key, and prints it with a presized
 * StringBuilder.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 亮度实体
 *
 */
public class SenledBrightnessEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 201903161033199294L;

    private static final String BRIGHTNESS = "brightness";

    /**
     * 合并字符串最大长度
     */
    private static final int MERGER_STRING_MAX_LENGTH = 37;

    /**
     * 亮度
     */
    private int mBrightness;

    public void setBrightness(int brightness) {
        this.mBrightness = brightness;
    }

    public int getBrightness() {
        return mBrightness;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // A missing or non-numeric key keeps the previous brightness.
        mBrightness = value.optInt(BRIGHTNESS, mBrightness);
        return this;
    }

    @Override
    public String toString() {
        // The fixed text SenledBrightnessEntity{brightness=} is 35 characters, so the capacity of
        // 37 fits a two-digit value: brightness 80 gives exactly 37. Longer values make the
        // builder grow.
        StringBuilder buffer = new StringBuilder(MERGER_STRING_MAX_LENGTH);
        buffer.append("SenledBrightnessEntity{").append(BRIGHTNESS).append("=").append(mBrightness).append("}");
        return buffer.toString();
    }
}

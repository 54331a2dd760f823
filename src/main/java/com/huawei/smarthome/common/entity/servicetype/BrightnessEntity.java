/*
 * Holds a single brightness value, mapped to the brightness key both by parseJsonData and by
 * fastjson through the annotations.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * 亮度调节
 *
 */
public class BrightnessEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5251543719905149631L;

    private static final String BRIGHTNESS = "brightness";

    @JSONField(name = BRIGHTNESS)
    private int mBrightness;

    @JSONField(name = BRIGHTNESS)
    public int getBrightness() {
        return mBrightness;
    }

    @JSONField(name = BRIGHTNESS)
    public void setBrightness(int brightness) {
        this.mBrightness = brightness;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        // A missing or non-numeric brightness key, or null data, keeps the current value; the same
        // instance is returned.
        if (data != null) {
            mBrightness = data.optInt(BRIGHTNESS, mBrightness);
        }
        return this;
    }
}

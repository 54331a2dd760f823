/*
 * Holds a light's settings as five int fields read from an org.json object by parseJsonData.
 * Unlike the other securitygateway entities here, it carries no @JSONField annotations, so only
 * parseJsonData ties the fields to the key constants.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class HornLightEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 3159827534796996550L;

    private static final String INDUCTION_ENABLE = "inductionEnable";

    private static final String LIGHT_ENABLE = "lightEnable";

    private static final String BRIGHTNESS = "brightness";

    private static final String DELAY_OFF = "delayOff";

    private static final String LIGHT_LUX = "lightLux";

    private int mInductionEnable;

    private int mLightEnable;

    private int mBrightness;

    private int mDelayOff;

    private int mLightLux;

    /**
     * Merges the object into this instance and returns it; null leaves all five fields unchanged.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonData) {
        if (jsonData == null) {
            return this;
        }

        // Each key falls back to the field's current value. Example: with mBrightness 50,
        // {"brightness":"80"} sets 80 because org.json reads numeric strings, while
        // {"delayOff":30} changes only mDelayOff.
        mInductionEnable = jsonData.optInt(INDUCTION_ENABLE, mInductionEnable);
        mLightEnable = jsonData.optInt(LIGHT_ENABLE, mLightEnable);
        mBrightness = jsonData.optInt(BRIGHTNESS, mBrightness);
        mDelayOff = jsonData.optInt(DELAY_OFF, mDelayOff);
        mLightLux = jsonData.optInt(LIGHT_LUX, mLightLux);
        return this;
    }

    public int getLightEnable() {
        return mLightEnable;
    }

    public void setLightEnable(int lightEnable) {
        this.mLightEnable = lightEnable;
    }

    public int getBrightness() {
        return mBrightness;
    }

    public void setBrightness(int brightness) {
        this.mBrightness = brightness;
    }

    public int getDelayOff() {
        return mDelayOff;
    }

    public void setDelayOff(int delayOff) {
        this.mDelayOff = delayOff;
    }

    public int getInductionEnable() {
        return mInductionEnable;
    }

    public void setInductionEnable(int inductionEnable) {
        this.mInductionEnable = inductionEnable;
    }

    public int getLightLux() {
        return mLightLux;
    }

    public void setLightLux(int lightLux) {
        this.mLightLux = lightLux;
    }
}

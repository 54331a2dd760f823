/*
 * Holds hue, saturation and brightness ints for a coloured light, read from a flat JSON object by
 * parseJsonData and exposed through plain getters and setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 彩光色度
 *
 */
public class ColourHsbEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = 5735590701781329040L;

    private int mSaturation;
    private int mHue;
    private int mBrightness;

    public int getSaturation() {
        return mSaturation;
    }

    public void setSaturation(int saturation) {
        this.mSaturation = saturation;
    }

    public int getHue() {
        return mHue;
    }

    public void setHue(int hue) {
        this.mHue = hue;
    }

    public int getBrightness() {
        return mBrightness;
    }

    public void setBrightness(int brightness) {
        this.mBrightness = brightness;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mSaturation = data.optInt("colourHsb", mSaturation);
            // Each key present replaces its field and each absent key keeps the old value; for
            // instance {"hue":120} changes hue only, leaving saturation and brightness as they
            // were.
            mHue = data.optInt("hue", mHue);
            mSaturation = data.optInt("saturation", mSaturation);
            mBrightness = data.optInt("brightness", mBrightness);
        }
        return this;
    }
}

/*
 * Colour service state kept as three ints read from "hue", "saturation" and "brightness". The int
 * getters return the stored numbers, and the double getters and setters convert them. Hue passes
 * through unscaled, saturation is stored in hundredths and shown as that count over 100, and
 * brightness is stored against 255 and shown as that count over 255.
 */
package com.huawei.smarthome.ecologicaldevice.entity;

import org.json.JSONObject;

public class ColourHsbEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 6920133198442985061L;

    /**
     * Conversion factor of hexadecimal color
     */
    private static final double DOUBLE_TO_HEX = 255.0;

    /**
     * Percentage double conversion factor
     */
    private static final double PERCENT_TO_DOUBLE = 100.0;

    /**
     * Double converted to integer percentage conversion multiple 100
     */
    private static final int DOUBLE_TO_PERCENT = 100;

    private int mHue;

    private int mSaturation;

    private int mBrightness;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Each key falls back to its current value, so a message carrying only hue leaves
            // saturation and brightness as they were.
            mHue = jsonObject.optInt("hue", mHue);
            mSaturation = jsonObject.optInt("saturation", mSaturation);
            mBrightness = jsonObject.optInt("brightness", mBrightness);
        }
        return this;
    }

    public int getIntHue() {
        return this.mHue;
    }

    public int getIntSaturation() {
        return this.mSaturation;
    }

    public int getIntBrightness() {
        return this.mBrightness;
    }

    public double getHue() {
        return mHue;
    }

    public void setHue(double hue) {
        // Rounds to the nearest whole number: 120.6 is stored as 121, and getHue then returns
        // 121.0.
        this.mHue = (int) Math.round(hue);
    }

    public double getSaturation() {
        return mSaturation / PERCENT_TO_DOUBLE;
    }

    public void setSaturation(double saturation) {
        // Example: 0.456 × 100 = 45.6, rounded to 46, so getSaturation then gives 0.46 and
        // anything finer than one hundredth is lost.
        this.mSaturation = (int) Math.round(saturation * PERCENT_TO_DOUBLE);
    }

    public double getBrightness() {
        return mBrightness / DOUBLE_TO_HEX;
    }

    public void setBrightness(double brightness) {
        // Example: 0.5 × 255 = 127.5, Math.round gives 128, and getBrightness then returns 128 /
        // 255 ≈ 0.502, not exactly 0.5.
        this.mBrightness = (int) Math.round(brightness * DOUBLE_TO_HEX);
    }

    @Override
    public String toString() {
        // Shows the stored ints, not the scaled doubles the plain getters return.
        return "ColourHsbEntity{" + "hue=" + mHue + ", saturation=" + mSaturation + ", brightness=" + mBrightness
            + '}';
    }
}

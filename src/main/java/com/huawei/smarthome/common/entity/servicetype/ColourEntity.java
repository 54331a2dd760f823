package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * Colour of a light as red, green and blue parts (0-255).
 */
public class ColourEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1L;

    private static final String KEY_RED = "red";
    private static final String KEY_GREEN = "green";
    private static final String KEY_BLUE = "blue";

    private int mRed;
    private int mGreen;
    private int mBlue;

    public int getRed() {
        return mRed;
    }

    public void setRed(int value) {
        mRed = value;
    }

    public int getGreen() {
        return mGreen;
    }

    public void setGreen(int value) {
        mGreen = value;
    }

    public int getBlue() {
        return mBlue;
    }

    public void setBlue(int value) {
        mBlue = value;
    }

    /**
     * Keys that are missing or of another type keep the current values.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mRed = data.optInt(KEY_RED, mRed);
            mGreen = data.optInt(KEY_GREEN, mGreen);
            mBlue = data.optInt(KEY_BLUE, mBlue);
        }
        return this;
    }
}

/*
 * Holds one air quality reading: an Index, amounts of carbon monoxide, nitrogen dioxide, ozone,
 * PM10, PM2.5 and sulfur dioxide, a Date string, an EpochDate number and a Source. Fastjson maps
 * each field to the JSON key named on its annotation. The class only stores what is set or parsed,
 * and no value is range-checked or converted between units.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeatherQulitityEntity
 *
 */
public class WeatherQulitityEntity {

    /**
     * Pollutant amounts are primitive floats, so a key missing from the JSON leaves 0.0f, which
     * looks the same as a real zero reading.
     */
    @JSONField(name = "CarbonMonoxide")
    private float mCarbonMonoxide;

    @JSONField(name = "NitrogenDioxide")
    private float mNitrogenDioxide;

    @JSONField(name = "Index")
    private float mIndex;

    @JSONField(name = "Ozone")
    private float mOzone;

    @JSONField(name = "ParticulateMatter10")
    private float mParticulateMatter10;

    /**
     * The JSON key keeps the underscore spelling ParticulateMatter2_5 while the Java names use
     * 2Dot5; the annotations alone tie the two together, so renaming the field or accessors is
     * safe only while the annotation keeps the key.
     */
    @JSONField(name = "ParticulateMatter2_5")
    private float mParticulateMatter2Dot5;

    @JSONField(name = "SulfurDioxide")
    private float mSulfurDioxide;

    /**
     * The date arrives twice, as text in Date and as a number in EpochDate; the two are stored
     * independently and no code here checks that they agree.
     */
    @JSONField(name = "Date")
    private String mDate;

    @JSONField(name = "Source")
    private String mSource;

    /**
     * A long holds values past 2147483647 that an int would overflow on.
     */
    @JSONField(name = "EpochDate")
    private long mEpochDate;

    @JSONField(name = "CarbonMonoxide")
    public float getCarbonMonoxide() {
        return mCarbonMonoxide;
    }

    @JSONField(name = "CarbonMonoxide")
    public void setCarbonMonoxide(float carbonMonoxide) {
        mCarbonMonoxide = carbonMonoxide;
    }

    @JSONField(name = "NitrogenDioxide")
    public float getNitrogenDioxide() {
        return mNitrogenDioxide;
    }

    @JSONField(name = "NitrogenDioxide")
    public void setNitrogenDioxide(float nitrogenDioxide) {
        mNitrogenDioxide = nitrogenDioxide;
    }

    @JSONField(name = "Ozone")
    public float getOzone() {
        return mOzone;
    }

    @JSONField(name = "Ozone")
    public void setOzone(float ozone) {
        mOzone = ozone;
    }

    @JSONField(name = "ParticulateMatter10")
    public float getParticulateMatter10() {
        return mParticulateMatter10;
    }

    @JSONField(name = "ParticulateMatter10")
    public void setParticulateMatter10(float particulateMatter10) {
        mParticulateMatter10 = particulateMatter10;
    }

    @JSONField(name = "ParticulateMatter2_5")
    public float getParticulateMatter2Dot5() {
        return mParticulateMatter2Dot5;
    }

    @JSONField(name = "ParticulateMatter2_5")
    public void setParticulateMatter2Dot5(float particulateMatter2Dot5) {
        mParticulateMatter2Dot5 = particulateMatter2Dot5;
    }

    @JSONField(name = "SulfurDioxide")
    public float getSulfurDioxide() {
        return mSulfurDioxide;
    }

    @JSONField(name = "SulfurDioxide")
    public void setSulfurDioxide(float sulfurDioxide) {
        mSulfurDioxide = sulfurDioxide;
    }

    @JSONField(name = "Date")
    public String getDate() {
        return mDate;
    }

    @JSONField(name = "Date")
    public void setDate(String date) {
        mDate = date;
    }

    @JSONField(name = "Source")
    public String getSource() {
        return mSource;
    }

    @JSONField(name = "Source")
    public void setSource(String source) {
        mSource = source;
    }

    @JSONField(name = "EpochDate")
    public long getEpochDate() {
        return mEpochDate;
    }

    @JSONField(name = "EpochDate")
    public void setEpochDate(long epochDate) {
        mEpochDate = epochDate;
    }

    @JSONField(name = "Index")
    public float getIndex() {
        return mIndex;
    }

    /**
     * Index is a float like the pollutant amounts, so fractional index values are kept.
     */
    @JSONField(name = "Index")
    public void setIndex(float index) {
        mIndex = index;
    }

    @Override
    public String toString() {
        // Date and Source are quoted in the output while the numbers are not; unset strings print
        // as null and unset numbers as 0.0 or 0.
        return "WeatherQulitityEntity{"
                + "CarbonMonoxide=" + mCarbonMonoxide
                + ", NitrogenDioxide=" + mNitrogenDioxide
                + ", Index=" + mIndex
                + ", Ozone=" + mOzone
                + ", ParticulateMatter10=" + mParticulateMatter10
                + ", ParticulateMatter2_5=" + mParticulateMatter2Dot5
                + ", SulfurDioxide=" + mSulfurDioxide
                + ", Date='" + mDate + '\''
                + ", Source='" + mSource + '\''
                + ", EpochDate=" + mEpochDate
                + '}';
    }
}

/*
 * Holds air-quality figures from one JSON object: an overall "aqivalue" with its text and
 * description, plus one int for each pollutant key ("no2", "o3", "pm25", "so2", "pm10", "co").
 * Every field and both of its accessors carry the same @JSONField name, so renaming a Java member
 * does not change the wire name.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherAqi {
    /**
     * Each pollutant reading is a primitive int, so a reading that was never set stays 0 and
     * cannot be told apart from a measured zero.
     */
    @JSONField(name = "no2")
    private int mNo2;
    @JSONField(name = "aqivalue")
    private int mAqiValue;
    @JSONField(name = "o3")
    private int mO3;
    /**
     * The Java name spells out the dot while the JSON key stays "pm25". If the key ever changes,
     * the annotations on the field and on both accessors must change together.
     */
    @JSONField(name = "pm25")
    private int mPm2Dot5;
    @JSONField(name = "so2")
    private int mSo2;
    @JSONField(name = "pm10")
    private int mPm10;
    /**
     * The text and the description of the index are strings kept apart from the numeric
     * "aqivalue"; nothing here keeps them consistent with it.
     */
    @JSONField(name = "aqivaluetext")
    private String mAqiValueText;
    @JSONField(name = "aqidesc")
    private String mAqiDesc;
    @JSONField(name = "co")
    private int mCo;

    @JSONField(name = "no2")
    public int getNo2() {
        return mNo2;
    }

    @JSONField(name = "no2")
    public void setNo2(int no2) {
        this.mNo2 = no2;
    }

    @JSONField(name = "aqivalue")
    public int getAqiValue() {
        return mAqiValue;
    }

    @JSONField(name = "aqivalue")
    public void setAqiValue(int aqiValue) {
        this.mAqiValue = aqiValue;
    }

    @JSONField(name = "o3")
    public int getO3() {
        return mO3;
    }

    @JSONField(name = "o3")
    public void setO3(int o3) {
        this.mO3 = o3;
    }

    @JSONField(name = "pm25")
    public int getPm2Dot5() {
        return mPm2Dot5;
    }

    @JSONField(name = "pm25")
    public void setPm2Dot5(int pm2Dot5) {
        this.mPm2Dot5 = pm2Dot5;
    }

    @JSONField(name = "so2")
    public int getSo2() {
        return mSo2;
    }

    @JSONField(name = "so2")
    public void setSo2(int so2) {
        this.mSo2 = so2;
    }

    @JSONField(name = "pm10")
    public int getPm10() {
        return mPm10;
    }

    @JSONField(name = "pm10")
    public void setPm10(int pm10) {
        this.mPm10 = pm10;
    }

    @JSONField(name = "aqivaluetext")
    public String getAqiValueText() {
        return mAqiValueText;
    }

    @JSONField(name = "aqivaluetext")
    public void setAqiValueText(String aqiValueText) {
        this.mAqiValueText = aqiValueText;
    }

    @JSONField(name = "aqidesc")
    public String getAqiDesc() {
        return mAqiDesc;
    }

    @JSONField(name = "aqidesc")
    public void setAqiDesc(String aqiDesc) {
        this.mAqiDesc = aqiDesc;
    }

    @JSONField(name = "co")
    public int getCo() {
        return mCo;
    }

    @JSONField(name = "co")
    public void setCo(int co) {
        this.mCo = co;
    }

}

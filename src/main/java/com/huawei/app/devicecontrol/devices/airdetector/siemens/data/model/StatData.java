/*
 * Pairs a statistic label with a float value. A new instance starts with an empty label and zero,
 * so neither field is unset before its setter runs.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

/**
 * 统计结果数据
 */
public class StatData {
    private static final float DEFAULT_FLOAT_VALUE = 0F;
    /**
     * 统计类型
     */
    private String mLabel;
    /**
     * 具体数值
     */
    private float mValue;

    public StatData() {
        mLabel = "";
        mValue = DEFAULT_FLOAT_VALUE;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = value;
    }

    @Override
    public String toString() {
        // The label is printed between single quotes and the value in Float form, for example
        // "StatData{mLabel='pm25', mValue=12.5}".
        return "StatData{" +
            "mLabel='" + mLabel + '\'' +
            ", mValue=" + mValue +
            '}';
    }
}

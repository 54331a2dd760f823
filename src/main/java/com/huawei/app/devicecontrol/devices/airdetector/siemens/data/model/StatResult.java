/*
 * Holds the max, min and average of a statistic as floats, all starting at zero. The copy
 * constructor and setResult(StatResult) both copy field by field through setResultInner, so the
 * source object is never shared.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

/**
 * 统计结果实体类
 */
public class StatResult {
    private static final float FLOAT_VALUE_DEFAULT = 0F;
    /**
     * 最大值
     */
    private float mMax;
    /**
     * 最小值
     */
    private float mMin;
    /**
     * 平均值
     */
    private float mAvg;

    public StatResult() {
        mMax = FLOAT_VALUE_DEFAULT;
        mMin = FLOAT_VALUE_DEFAULT;
        mAvg = FLOAT_VALUE_DEFAULT;
    }

    /**
     * A null source leaves all three fields at Java's default 0.0, the same as the no-arg
     * constructor.
     */
    public StatResult(StatResult result) {
        setResultInner(result);
    }

    public float getMax() {
        return mMax;
    }

    public void setMax(float max) {
        mMax = max;
    }

    public float getMin() {
        return mMin;
    }

    public void setMin(float min) {
        mMin = min;
    }

    public float getAvg() {
        return mAvg;
    }

    public void setAvg(float avg) {
        mAvg = avg;
    }

    @Override
    public String toString() {
        return "StatResult{" +
            "max=" + mMax +
            ", min=" + mMin +
            ", avg=" + mAvg +
            '}';
    }

    /**
     * Null is ignored and the current values are kept, so setResult(null) changes nothing.
     */
    private void setResultInner(StatResult result) {
        if (result == null) {
            return;
        }
        mMax = result.getMax();
        mMin = result.getMin();
        mAvg = result.getAvg();
    }

    public void setResult(StatResult result) {
        setResultInner(result);
    }

    /**
     * 设置最大，最小，平均数
     *
     * @param max max
     * @param min min
     * @param avg avg
     */
    public void setResult(float max, float min, float avg) {
        mMax = max;
        mMin = min;
        mAvg = avg;
    }
}

/*
 * Carries one statistics record (time, max, min, average, accuracy, count and sum) that fastjson
 * maps to and from JSON through the @JSONField names on each field and accessor. Unlike the
 * service-type entities, it has no base class and no parseJsonData, so only fastjson or the
 * setters fill it.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 统计数据
 *
 */
public class StatisticsDataEntity {
    /**
     * Each key is written on the field, the getter and the setter; a renamed key has to be changed
     * in all three places to stay consistent.
     */
    @JSONField(name = "time")
    private String mTime;

    @JSONField(name = "max")
    private float mMax;

    /**
     * Short JSON keys map to longer field names here: "min" to mMinimum and "avg" to mAverage.
     */
    @JSONField(name = "min")
    private float mMinimum;

    @JSONField(name = "avg")
    private float mAverage;

    @JSONField(name = "accuracy")
    private String mAccuracy;

    @JSONField(name = "count")
    private int mCount;

    @JSONField(name = "sum")
    private float mSum;

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        mTime = time;
    }

    @JSONField(name = "max")
    public float getMax() {
        return mMax;
    }

    @JSONField(name = "max")
    public void setMax(float max) {
        mMax = max;
    }

    @JSONField(name = "min")
    public float getMinimum() {
        return mMinimum;
    }

    @JSONField(name = "min")
    public void setMinimum(float minimum) {
        mMinimum = minimum;
    }

    @JSONField(name = "avg")
    public float getAverage() {
        return mAverage;
    }

    @JSONField(name = "avg")
    public void setAverage(float average) {
        mAverage = average;
    }

    @JSONField(name = "accuracy")
    public String getAccuracy() {
        return mAccuracy;
    }

    @JSONField(name = "accuracy")
    public void setAccuracy(String accuracy) {
        mAccuracy = accuracy;
    }

    @JSONField(name = "count")
    public int getCount() {
        return mCount;
    }

    @JSONField(name = "count")
    public void setCount(int count) {
        mCount = count;
    }

    @JSONField(name = "sum")
    public float getSum() {
        return mSum;
    }

    @JSONField(name = "sum")
    public void setSum(float sum) {
        mSum = sum;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, with accuracy last.
        return "StatisticsDataEntity{" + "time='" + mTime + '\'' + ", max=" + mMax + ", min=" + mMinimum + ", avg="
                + mAverage + ", count=" + mCount + ", sum=" + mSum + ", accuracy='" + mAccuracy + '\'' + '}';
    }
}

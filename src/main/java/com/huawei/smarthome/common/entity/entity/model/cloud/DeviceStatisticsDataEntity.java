/*
 * Holds one point of a device's history statistics: max, min and average as strings, a report
 * count, a time string and an accuracy string, each bound to a fixed JSON key. Equality and order
 * rest on the time alone, since equals, hashCode and compareTo look at nothing else. Two points
 * with the same time are therefore duplicates in a hash set and sort to the same place, whatever
 * their values.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 *
 * 设备历史数据
 *
 */

public class DeviceStatisticsDataEntity implements Comparable<DeviceStatisticsDataEntity> {
    /**
     * 历史统计数据的最高值
     */
    @JSONField(name = "max")
    private String mMax;
    /**
     * 历史统计数据的最低值
     */
    @JSONField(name = "min")
    private String mMin;
    /**
     * 历史统计数据的平均值
     */
    @JSONField(name = "avg")
    private String mAvg;
    /**
     * 历史统计数据的上报次数
     */
    @JSONField(name = "count")
    private int mCount;
    /**
     * 历史数据时间
     */
    @JSONField(name = "time")
    private String mTime;

    /**
     * 精度
     */
    @JSONField(name = "accuracy")
    private String mAccuracy;

    @JSONField(name = "max")
    public String getMax() {
        return mMax;
    }

    @JSONField(name = "max")
    public void setMax(String max) {
        this.mMax = max;
    }

    @JSONField(name = "min")
    public String getMin() {
        return mMin;
    }

    @JSONField(name = "min")
    public void setMin(String min) {
        this.mMin = min;
    }

    @JSONField(name = "avg")
    public String getAvg() {
        return mAvg;
    }

    @JSONField(name = "avg")
    public void setAvg(String avg) {
        this.mAvg = avg;
    }

    /**
     * Count is an int, so a count missing from the JSON stays 0.
     */
    @JSONField(name = "count")
    public int getCount() {
        return mCount;
    }

    @JSONField(name = "count")
    public void setCount(int count) {
        this.mCount = count;
    }

    @JSONField(name = "accuracy")
    public String getAccuracy() {
        return mAccuracy;
    }

    @JSONField(name = "accuracy")
    public void setAccuracy(String accuracy) {
        this.mAccuracy = accuracy;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        this.mTime = time;
    }

    @Override
    public String toString() {
        // Accuracy is left out of this text, although it is a serialized field.
        return "DeviceStatisticsDataEntity{" + "time='" + mTime + '\'' + "max='" + mMax + '\'' + ", min='" + mMin
            + '\'' + ", avg='" + mAvg + '\'' + ", count='" + mCount + '\'' + '}';
    }

    /**
     * The order is by time string, compared character by character. It is chronological only when
     * all times share one fixed-width format: "09" sorts before "10", but "9" sorts after "10". A
     * null other gives 1; a null time sorts after any non-null time, and two null times compare equal.
     */
    @Override
    public int compareTo(DeviceStatisticsDataEntity another) {
        if (another == null) {
            return 1;
        }
        // The == test below is reached only when at least one time is null, so it is true exactly
        // when both are null; it is a null check, not a string comparison.
        if (mTime == null || another.getTime() == null) {
            return mTime == another.getTime() ? 0 : (mTime == null ? 1 : -1);
        }
        // String.compareTo returns the difference of the first differing characters, or of the
        // lengths, so test only the sign: "09" against "10" gives '0' minus '1', that is -1.
        return this.mTime.compareTo(another.getTime());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // A subclass instance also passes this instanceof test, so it can equal a plain instance
        // that has the same time.
        if (obj instanceof DeviceStatisticsDataEntity) {
            DeviceStatisticsDataEntity data = (DeviceStatisticsDataEntity) obj;
            // TextUtils.equals treats two null times as equal and a null against a non-null as
            // unequal, which matches compareTo returning 0 for two nulls.
            return TextUtils.equals(mTime, data.getTime());
        }
        return false;
    }

    /**
     * A null time hashes to 0, so every entity with a null time lands in one bucket, in line with
     * equals treating them as equal.
     */
    @Override
    public int hashCode() {
        // equals 只比较时间，哈希值也只取时间
        return mTime != null ? mTime.hashCode() : 0;
    }
}

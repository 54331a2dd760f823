/*
 * One statistics record for a device: a time string, accuracy, average, maximum and minimum values
 * kept as strings, and an int count, all mapped by fastjson to JSON keys of the same names.
 * Identity and order depend on the time string alone. equals, hashCode and compareTo all look only
 * at mTime, so two records with the same time but different values are equal, sort side by side,
 * and a HashSet keeps only one of them.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备数据类
 */
public class DeviceStatisticsDataEntity implements Serializable,
    Comparable<DeviceStatisticsDataEntity> {
    private static final long serialVersionUID = -7254600989423140020L;

    /**
     * The hash code used when mTime is null.
     */
    private static final int ZERO = 0;

    @JSONField(name = "accuracy")
    private String mAccuracy;

    @JSONField(name = "avg")
    private String mAvg;

    @JSONField(name = "count")
    private int mCount;

    @JSONField(name = "max")
    private String mMax;

    @JSONField(name = "min")
    private String mMin;

    @JSONField(name = "time")
    private String mTime;

    @Override
    public int compareTo(@NonNull DeviceStatisticsDataEntity compareData) {
        // A null argument counts as smaller, so this record sorts after it.
        if (compareData == null) {
            return 1;
        } else if (mTime == null || compareData.getTime() == null) {
            // When exactly one time is null, the record with the null time sorts last: if
            // this.mTime is null and the other time is "1600", the result is 1. When both times
            // are null, the result is 0.
            return mTime == compareData.getTime() ? 0 : (mTime == null ? 1 : -1);
        } else {
            // Plain String order, compared character by character: "1600" sorts before "1700".
            return this.mTime.compareTo(compareData.getTime());
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object == null) {
            return false;
        }
        else if (object instanceof DeviceStatisticsDataEntity) {
            DeviceStatisticsDataEntity statisticsDataEntity = (DeviceStatisticsDataEntity) object;
            // TextUtils.equals treats two null times as equal, which matches compareTo returning 0
            // and hashCode returning ZERO in that case.
            return TextUtils.equals(this.mTime, statisticsDataEntity.getTime());
        }
        else {
            return false;
        }
    }

    @JSONField(name = "accuracy")
    public String getAccuracy() {
        return this.mAccuracy;
    }

    @JSONField(name = "avg")
    public String getAvg() {
        return this.mAvg;
    }

    @JSONField(name = "count")
    public int getCount() {
        return this.mCount;
    }

    @JSONField(name = "max")
    public String getMax() {
        return this.mMax;
    }

    @JSONField(name = "min")
    public String getMin() {
        return this.mMin;
    }

    @JSONField(name = "time")
    public String getTime() {
        return this.mTime;
    }

    @Override
    public int hashCode() {
        // Hashes only mTime, so records that are equal under equals also share a hash code.
        int result = null != this.mTime ? this.mTime.hashCode() : ZERO;
        return result;
    }

    @JSONField(name = "accuracy")
    public void setAccuracy(String accuracy) {
        this.mAccuracy = accuracy;
    }

    @JSONField(name = "avg")
    public void setAvg(String avg) {
        this.mAvg = avg;
    }

    @JSONField(name = "count")
    public void setCount(int count) {
        this.mCount = count;
    }

    @JSONField(name = "max")
    public void setMax(String max) {
        this.mMax = max;
    }

    @JSONField(name = "min")
    public void setMin(String min) {
        this.mMin = min;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        this.mTime = time;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceStatisticsDataEntity{")
                .append("time=\'")
                .append(this.mTime)
                .append('\'')
                .append("max=\'")
                .append(this.mMax)
                .append('\'')
                .append(", min='")
                .append(this.mMin)
                .append('\'')
                .append(", avg='")
                .append(this.mAvg)
                .append('\'')
                .append(", count='")
                .append(this.mCount)
                .append('\'')
                .append('}');
        return builder.toString();
    }
}

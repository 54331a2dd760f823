/*
 * Describes a recurring timer condition by a time-of-day string and a comma-separated list of
 * weekdays, under the JSON keys time and daysOfWeek. Equality and hashing rest only on these two
 * strings, so two timers with different type, id or push message are equal when their schedules
 * match. clone gives a field-by-field copy through Object.clone, which works because this class
 * implements Cloneable.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Rule condition: recurring timer
 */
public class ConditionDailyTimerEntity extends BaseConditionEntity implements Cloneable {
    private static final long serialVersionUID = 2572827377090055883L;

    /**
     * Time of day
     */
    @JSONField(name = "time")
    private String mTime;

    /**
     * Days of the week, every day (1-7) if not set
     */
    @JSONField(name = "daysOfWeek")
    private String mDaysOfWeek = "1,2,3,4,5,6,7";

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        mTime = time;
    }

    @JSONField(name = "daysOfWeek")
    public String getDaysOfWeek() {
        return mDaysOfWeek;
    }

    @JSONField(name = "daysOfWeek")
    public void setDaysOfWeek(String daysOfWeek) {
        mDaysOfWeek = daysOfWeek;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConditionDailyTimerEntity{");
        sb.append("type='").append(getType()).append('\'');
        sb.append(", id='").append(getId()).append('\'');
        sb.append(", mTime='").append(mTime).append('\'');
        sb.append(", mDaysOfWeek='").append(mDaysOfWeek).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the two strings and skips any that are null; for example, a null time
        // with the default days gives the hash of "1,2,3,4,5,6,7" alone. Swapping the two values
        // gives the same sum, which only causes a hash collision.
        int result = 0;
        if (mTime != null) {
            result += mTime.hashCode();
        }
        if (mDaysOfWeek != null) {
            result += mDaysOfWeek.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ConditionDailyTimerEntity)) {
            return false;
        }
        ConditionDailyTimerEntity entity = (ConditionDailyTimerEntity) object;
        // TextUtils.equals treats two nulls as equal, which matches hashCode adding nothing for a
        // null field.
        return TextUtils.equals(mTime, entity.getTime()) && TextUtils.equals(mDaysOfWeek, entity.getDaysOfWeek());
    }

    @Override
    public ConditionDailyTimerEntity clone() throws CloneNotSupportedException {
        Object object = super.clone();
        if (!(object instanceof ConditionDailyTimerEntity)) {
            return null;
        }
        return (ConditionDailyTimerEntity) object;
    }
}

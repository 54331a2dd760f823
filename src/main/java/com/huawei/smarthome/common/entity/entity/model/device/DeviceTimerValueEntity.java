/*
 * Holds one timer entry for a device. The int id, enable and week fields start at -1 to mean
 * unset, and the string fields hold start, end, parameter, service id and parameter value.
 * fastjson binds each field to its JSON key through @JSONField on both the field and its
 * accessors. compareTo orders entries by start time, then end time, each mapped to a number by
 * getIntegerTime. equals and hashCode cover all eight fields, so a compareTo result of 0 does not
 * imply equality.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import android.text.TextUtils;

import cafebabe.Logger;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 定时配置参数Entity
 */
public class DeviceTimerValueEntity implements Cloneable, Comparable<DeviceTimerValueEntity> {
    private static final String TAG = DeviceTimeDelayValueEntity.class.getSimpleName();

    /**
     * getIntegerTime adds this offset to a parsed six-digit time, and wraps the sum once by the
     * bound below.
     */
    private static final int EIGHT_HOURS_STRING_DISPLAY = 80000;

    private static final int TWENTY_FOUR_HOURS_STRING_DISPLAY = 240000;

    private static final int TIME_LENGTH = 6;

    private static final int COMPARE_BIGGER = 1;

    /**
     * Marks both an unset int field and an unparseable time; hashCode counts it as 0.
     */
    private static final int INTEGER_INVALID_VALUE = -1;

    private static final int HASH_BASE_VALUE = 31;

    /**
     * The array from getCompareTime has fixed slots: start is always in slot 0 and end in slot 1,
     * whether or not start is null.
     */
    private static final int TIME_INDEX_COUNT = 2;

    private static final int ARRAY_START_TIME_INDEX = 0;

    private static final int ARRAY_END_TIME_INDEX = 1;

    /**
     * Because these fields are primitives, -1 rather than null tells an unset value apart from a
     * real 0.
     */
    @JSONField(name = "id")
    private int mId = INTEGER_INVALID_VALUE;

    @JSONField(name = "enable")
    private int mEnable = INTEGER_INVALID_VALUE;

    @JSONField(name = "week")
    private int mWeek = INTEGER_INVALID_VALUE;

    @JSONField(name = "start")
    private String mStart;

    @JSONField(name = "para")
    private String mParameter;

    @JSONField(name = "end")
    private String mEnd;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "paraValue")
    private String mParameterValue;

    @Override
    public DeviceTimerValueEntity clone() {
        Object obj = null;
        try {
            // Shallow copy, which is independent in effect since every field is a primitive or an
            // immutable String. If the copy fails, the exception is logged and a new entity with
            // all defaults is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException exception) {
            Logger.printError(true, TAG, "class not support");
        }

        if (obj instanceof DeviceTimerValueEntity) {
            return (DeviceTimerValueEntity) obj;
        }

        return new DeviceTimerValueEntity();
    }

    /**
     * 获取使能状态
     *
     * @return enable
     */
    @JSONField(name = "enable")
    public int getEnable() {
        return mEnable;
    }

    /**
     * 设置使能状态
     *
     * @param enable enable
     */
    @JSONField(name = "enable")
    public void setEnable(int enable) {
        this.mEnable = enable;
    }

    /**
     * 获取星期参数
     *
     * @return week
     */
    @JSONField(name = "week")
    public int getWeek() {
        return mWeek;
    }

    /**
     * 设置星期参数
     *
     * @param week week
     */
    @JSONField(name = "week")
    public void setWeek(Integer week) {
        // The Integer argument is unboxed, so passing null throws NullPointerException; setId
        // behaves the same.
        this.mWeek = week;
    }

    /**
     * 获取定时器开始时间
     *
     * @return start
     */
    @JSONField(name = "start")
    public String getStart() {
        return mStart;
    }

    /**
     * 设置定时器开始时间
     *
     * @param start start
     */
    @JSONField(name = "start")
    public void setStart(String start) {
        this.mStart = start;
    }

    /**
     * 获取定时器参数
     *
     * @return parameter
     */
    @JSONField(name = "para")
    public String getParameter() {
        return mParameter;
    }

    /**
     * 设置定时器参数
     *
     * @param parameter parameter
     */
    @JSONField(name = "para")
    public void setParameter(String parameter) {
        this.mParameter = parameter;
    }

    /**
     * 获取定时器结束时间
     *
     * @return mEnd
     */
    @JSONField(name = "end")
    public String getEnd() {
        return mEnd;
    }

    /**
     * 设置定时器结束时间
     *
     * @param end end
     */
    @JSONField(name = "end")
    public void setEnd(String end) {
        this.mEnd = end;
    }

    /**
     * 获取定时器id
     *
     * @return id
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    /**
     * 设置定时器id
     *
     * @param id id
     */
    @JSONField(name = "id")
    public void setId(Integer id) {
        this.mId = id;
    }

    /**
     * 获取当前定时器对应的服务id
     *
     * @return sid
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置当前定时器对应的服务id
     *
     * @param serviceId serviceId
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * 获取服务值
     *
     * @return paraValue
     */
    @JSONField(name = "paraValue")
    public String getParameterValue() {
        return mParameterValue;
    }

    /**
     * 设置服务值
     *
     * @param parameterValue parameterValue
     */
    @JSONField(name = "paraValue")
    public void setParameterValue(String parameterValue) {
        this.mParameterValue = parameterValue;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("DeviceTimeDelayValueEntity{");
        stringBuilder.append("id=").append(mId);
        stringBuilder.append(", enable=").append(mEnable);
        stringBuilder.append(", week=").append(mWeek);
        stringBuilder.append(", start='").append(mStart).append('\'');
        stringBuilder.append(", end='").append(mEnd).append('\'');
        stringBuilder.append(", para='").append(mParameter).append('\'');
        stringBuilder.append(", sid='").append(mServiceId).append('\'');
        stringBuilder.append(", paraValue='").append(mParameterValue).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * A null argument, or a missing start on this side only, returns 1 and writes a log line; a
     * missing start on the other side only returns -1, and on both sides 0. Unlike
     * DeviceTimeDelayValueEntity, an end time never stands in for a missing start. A result of 0
     * means only equal times, not equal entries.
     */
    @Override
    public int compareTo(DeviceTimerValueEntity entity) {
        if (entity == null) {
            Logger.printLog(true, TAG, "deviceTimerValueEntity is null");
            return COMPARE_BIGGER;
        }

        String[] timeArray = getCompareTime(this);

        if (timeArray == null || timeArray[ARRAY_START_TIME_INDEX] == null) {
            Logger.printLog(true, TAG, "timeArray is null");
            // Reads mStart directly, which matches slot 0 of getCompareTime, since that slot holds
            // exactly mStart.
            return entity.mStart == null ? 0 : COMPARE_BIGGER;
        }

        String[] compareStr = getCompareTime(entity);

        // entity is non-null here, so getCompareTime returned a two-slot array and only its slot 0
        // needs checking.
        if (compareStr[ARRAY_START_TIME_INDEX] == null) {
            Logger.printLog(true, TAG, "entity compareStr is null");
            return -COMPARE_BIGGER;
        }

        // Example: starts "100000" and "200000" map to 180000 and 40000 (280000 wrapped by
        // 240000). The result is 140000, so this entry sorts after the other.
        int result = compare(timeArray[ARRAY_START_TIME_INDEX], compareStr[ARRAY_START_TIME_INDEX]);
        if (result == 0) {
            // On a start tie the ends decide. Two missing or unparseable ends both map to -1 and
            // give 0, while a missing end sorts before a valid one.
            return compare(timeArray[ARRAY_END_TIME_INDEX], compareStr[ARRAY_END_TIME_INDEX]);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Uses instanceof, so a subclass instance can equal an instance of this class when every
        // field matches.
        if (!(object instanceof DeviceTimerValueEntity)) {
            return false;
        }

        DeviceTimerValueEntity that = (DeviceTimerValueEntity) object;

        // Int fields compare directly, -1 included. String fields use TextUtils.equals, which
        // counts two nulls as equal.
        if (mId != that.mId) {
            return false;
        }

        if (mEnable != that.mEnable) {
            return false;
        }

        if (mWeek != that.mWeek) {
            return false;
        }

        if (!TextUtils.equals(mStart, that.mStart)) {
            return false;
        }

        if (!TextUtils.equals(mEnd, that.mEnd)) {
            return false;
        }

        if (!TextUtils.equals(mParameter, that.mParameter)) {
            return false;
        }

        if (!TextUtils.equals(mServiceId, that.mServiceId)) {
            return false;
        }

        return TextUtils.equals(mParameterValue, that.mParameterValue);
    }

    @Override
    public int hashCode() {
        // An int field holding -1 adds 0, the same as a null string. So ids -1 and 0 give the same
        // term here, while equals still tells those entities apart.
        int result = mId == INTEGER_INVALID_VALUE ? 0 : mId;
        result = HASH_BASE_VALUE * result + (mEnable == INTEGER_INVALID_VALUE ? 0 : mEnable);
        result = HASH_BASE_VALUE * result + (mWeek == INTEGER_INVALID_VALUE ? 0 : mWeek);
        result = HASH_BASE_VALUE * result + (mStart != null ? mStart.hashCode() : 0);
        result = HASH_BASE_VALUE * result + (mEnd != null ? mEnd.hashCode() : 0);
        result = HASH_BASE_VALUE * result + (mParameter != null ? mParameter.hashCode() : 0);
        result = HASH_BASE_VALUE * result + (mServiceId != null ? mServiceId.hashCode() : 0);
        result = HASH_BASE_VALUE * result + (mParameterValue != null ? mParameterValue.hashCode() : 0);
        return result;
    }

    private int compare(String timeValue, String compareTimeValue) {
        // Each operand comes from six parsed characters at most, so the difference cannot overflow
        // int.
        return getIntegerTime(timeValue) - getIntegerTime(compareTimeValue);
    }

    /**
     * Unlike DeviceTimeDelayValueEntity, end never moves into slot 0. An entry with only an end
     * time therefore counts as having no time in compareTo.
     */
    private String[] getCompareTime(DeviceTimerValueEntity deviceTimerValueEntity) {
        String[] timeArray = new String[TIME_INDEX_COUNT];
        if (deviceTimerValueEntity == null) {
            return timeArray;
        }
        if (deviceTimerValueEntity.mStart != null) {
            timeArray[ARRAY_START_TIME_INDEX] = deviceTimerValueEntity.mStart;
        }
        if (deviceTimerValueEntity.mEnd != null) {
            timeArray[ARRAY_END_TIME_INDEX] = deviceTimerValueEntity.mEnd;
        }
        return timeArray;
    }

    private int getIntegerTime(String time) {
        // The length check comes first, so substring cannot throw below; null or a string shorter
        // than six characters gives -1.
        if (time == null || time.length() < TIME_LENGTH) {
            return INTEGER_INVALID_VALUE;
        }
        int timeValue = INTEGER_INVALID_VALUE;
        try {
            // Example: "073015" gives 73015 + 80000 = 153015, and "203000" gives 283000, which
            // wraps to 43000.
            timeValue = Integer.parseInt(time.substring(0, TIME_LENGTH)) + EIGHT_HOURS_STRING_DISPLAY;
            if (timeValue >= TWENTY_FOUR_HOURS_STRING_DISPLAY) {
                timeValue = timeValue - TWENTY_FOUR_HOURS_STRING_DISPLAY;
            }
            return timeValue;
        } catch (NumberFormatException exception) {
            // The assignment never completed, so timeValue still holds -1, and -1 is returned
            // after the log line.
            Logger.printLog(true, TAG, "getIntegerTime number format error");
        }
        return timeValue;
    }
}

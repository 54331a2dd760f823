/*
 * Holds one timed entry for a device: an id, an enable flag, a week, start and end time strings, a
 * parameter and a service name. fastjson maps each field to the JSON key named in its @JSONField
 * annotation. compareTo takes each side's time pair from getCompareStr and turns each time into a
 * number with getIntegerTime. It subtracts the slot-0 values and, on a tie, the slot-1 values.
 * equals and hashCode cover all seven fields, so entries with the same times compare as 0 yet stay
 * unequal.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DeviceTimeDelayValueEntity implements Serializable, Cloneable, Comparable<DeviceTimeDelayValueEntity> {
    /**
     * 设备状态为false
     */
    public static final int DEVICE_STATE_FASLE = 0;

    /**
     * 设备状态为true
     */
    public static final int DEVICE_STATE_TRUE = 1;

    private static final String TAG = DeviceTimeDelayValueEntity.class.getSimpleName();

    /**
     * Java serialization checks this value, so changing it makes already written instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6621740996299376335L;

    /**
     * 默认值
     */
    private static final int DEFAULT_VALUE = 31;

    /**
     * 最大值
     */
    private static final int LIMIT_VALUE = 240000;

    /**
     * 调节值
     */
    private static final int ADJUSTMENT_VALUE = 80000;

    /**
     * 最后索引值
     */
    private static final int LAST_INDEX = 6;

    /**
     * Every field is a boxed type or a String, so any of them may be null after parsing JSON that
     * lacks the key.
     */
    @JSONField(name = "id")
    protected Integer mId;
    @JSONField(name = "enable")
    protected Integer mEnable;
    @JSONField(name = "week")
    protected Integer mWeek;
    @JSONField(name = "start")
    protected String mStart;
    @JSONField(name = "end")
    protected String mEnd;
    @JSONField(name = "para")
    protected String mParam;
    @JSONField(name = "sid")
    protected String mSid;

    /**
     * Object.clone makes a shallow copy, but every field is an immutable Integer or String, so
     * calling a setter on the copy leaves the original unchanged.
     */
    @Override
    public DeviceTimeDelayValueEntity clone() throws CloneNotSupportedException {
        Object obj = super.clone();
        if (obj instanceof DeviceTimeDelayValueEntity) {
            return (DeviceTimeDelayValueEntity) obj;
        }
        return new DeviceTimeDelayValueEntity();
    }

    /**
     * 获取设备使能状态
     *
     * @return 获取使能状态, 1表示开, 0表示关
     */
    public Integer getEnable() {
        return mEnable;
    }

    /**
     * 设置设备使能状态
     *
     * @param enable 设置设备使能状态, 1表示开, 0表示关
     */
    public void setEnable(Integer enable) {
        this.mEnable = enable;
    }

    /**
     * 获取当前星期
     *
     * @return 获取当前星期, 0表示星期天, 1 ~ 6 表示星期一到星期六
     */
    public Integer getWeek() {
        return mWeek;
    }

    /**
     * 设置当前星期
     *
     * @param week 设置当前星期, 0表示星期天, 1 ~ 6 表示星期一到星期六
     */
    public void setWeek(Integer week) {
        this.mWeek = week;
    }

    /**
     * 获取设备开始时间
     *
     * @return 获取开始时间
     */
    public String getStart() {
        return mStart;
    }

    /**
     * 设置设备开始时间
     *
     * @param start 开始时间
     */
    public void setStart(String start) {
        this.mStart = start;
    }

    /**
     * 获取设备结束时间
     *
     * @return 获取设备结束时间
     */
    public String getEnd() {
        return mEnd;
    }

    /**
     * 设置设备结束时间
     *
     * @param end 结束时间
     */
    public void setEnd(String end) {
        this.mEnd = end;
    }

    /**
     * 获取设备参数, 如果使能状态是关闭, 则参数无效
     *
     * @return 设备参数
     */
    public String getPara() {
        return mParam;
    }

    /**
     * 设置设备参数, 如果使能状态是关闭, 则参数无效
     *
     * @param para 设备参数
     */
    public void setPara(String para) {
        this.mParam = para;
    }

    /**
     * 获取任务的定时器id
     *
     * @return 设备定时id
     */
    public Integer getId() {
        return mId;
    }

    /**
     * 设置任务的定时器id
     *
     * @param id 定时id
     */
    public void setId(Integer id) {
        this.mId = id;
    }

    /**
     * 获取任务对应设备的服务名
     *
     * @return 服务名
     */
    public String getSid() {
        return mSid;
    }

    /**
     * 设置服务名
     *
     * @param sid 服务名
     */
    public void setSid(String sid) {
        this.mSid = sid;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("DeviceTimeDelayValueEntity{");
        stringBuilder.append("id=").append(mId);
        stringBuilder.append(", enable=").append(mEnable);
        stringBuilder.append(", week=").append(mWeek);
        stringBuilder.append(", start='").append(mStart).append('\'');
        stringBuilder.append(", end='").append(mEnd).append('\'');
        stringBuilder.append(", para='").append(mParam).append('\'');
        stringBuilder.append(", sid='").append(mSid).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Entries lacking a time in slot 0 sort after those that have one and equal to each other. A result of 0
     * only means equal times, not equal entries, so a sorted set keyed on this order keeps just
     * one of several entries with the same times.
     */
    @Override
    public int compareTo(@NonNull DeviceTimeDelayValueEntity other) {
        String[] otherCompareStr = getCompareStr(this).clone();

        if (otherCompareStr == null || otherCompareStr[0] == null) {
            String[] targetStr = getCompareStr(other);
            return (targetStr == null || targetStr[0] == null) ? 0 : 1;
        }

        String[] otherTargetCompareStr = getCompareStr(other);

        if (otherTargetCompareStr == null || otherTargetCompareStr[0] == null) {
            return -1;
        }

        // Example: this start "230000" maps to 70000 and the other start "010000" maps to 90000,
        // so the result is -20000. This entry sorts first even though its raw string is larger.
        int result = compare(otherCompareStr[0], otherTargetCompareStr[0]);
        if (result == 0) {
            // On equal slot-0 values the second slot decides. An entry with only one time has a
            // null slot 1, which maps to -1, so it sorts before an entry with the same first time
            // and a valid second time.
            return compare(otherCompareStr[1], otherTargetCompareStr[1]);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The getClass test means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!(o instanceof DeviceTimeDelayValueEntity)) {
            return false;
        }

        DeviceTimeDelayValueEntity deviceTimeValueEntity = (DeviceTimeDelayValueEntity) o;

        // Each field is compared null-safely: two nulls count as equal, but a null never equals a
        // value.
        if (mId != null ? !mId.equals(deviceTimeValueEntity.mId) : deviceTimeValueEntity.mId != null) {
            return false;
        }
        if (mEnable != null ? !mEnable.equals(deviceTimeValueEntity.mEnable)
            : deviceTimeValueEntity.mEnable != null) {
            return false;
        }
        if (mWeek != null ? !mWeek.equals(deviceTimeValueEntity.mWeek) : deviceTimeValueEntity.mWeek != null) {
            return false;
        }
        if (mStart != null ? !mStart.equals(deviceTimeValueEntity.mStart) : deviceTimeValueEntity.mStart != null) {
            return false;
        }
        if (mEnd != null ? !mEnd.equals(deviceTimeValueEntity.mEnd) : deviceTimeValueEntity.mEnd != null) {
            return false;
        }
        if (mParam != null ? !mParam.equals(deviceTimeValueEntity.mParam) : deviceTimeValueEntity.mParam != null) {
            return false;
        }
        return mSid != null ? mSid.equals(deviceTimeValueEntity.mSid) : deviceTimeValueEntity.mSid == null;

    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, each null taken as 0 and combined with multiplier
        // 31, so equal entries get equal hashes.
        int result = mId != null ? mId.hashCode() : 0;
        result = DEFAULT_VALUE * result + (mEnable != null ? mEnable.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mWeek != null ? mWeek.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mStart != null ? mStart.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mEnd != null ? mEnd.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mParam != null ? mParam.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mSid != null ? mSid.hashCode() : 0);
        return result;
    }

    private int compare(String val1, String val2) {
        // Both operands come from at most six parsed characters, so the subtraction cannot
        // overflow int.
        return getIntegerTime(val1) - getIntegerTime(val2);
    }

    /**
     * Fills the array from the front. If start is null, end moves into slot 0, so an entry with
     * only an end time is ordered by its end as if it were a start. A null entity, or one with no
     * times, yields two nulls.
     */
    private String[] getCompareStr(DeviceTimeDelayValueEntity DeviceTimeDelayValueEntity) {
        String[] otherCompareStr = new String[2];

        if (DeviceTimeDelayValueEntity == null) {
            return otherCompareStr;
        }

        int index = 0;
        if (DeviceTimeDelayValueEntity.mStart != null) {
            otherCompareStr[index++] = DeviceTimeDelayValueEntity.mStart;
        }

        if (DeviceTimeDelayValueEntity.mEnd != null) {
            otherCompareStr[index] = DeviceTimeDelayValueEntity.mEnd;
        }

        return otherCompareStr;
    }

    /**
     * Parses the first six characters, adds 80000 and subtracts 240000 once if the sum reaches it.
     * For example, "150000" gives 230000, and "170000" gives 250000 and then 10000. Null, a string
     * shorter than six characters or a non-numeric prefix returns -1, which sorts before any
     * six-digit time, since those map to 0 or more.
     */
    private int getIntegerTime(String time) {
        if (time == null) {
            return -1;
        }
        try {
            int timeValue = Integer.parseInt(time.substring(0, LAST_INDEX)) + ADJUSTMENT_VALUE;
            if (timeValue >= LIMIT_VALUE) {
                timeValue = timeValue - LIMIT_VALUE;
            }
            return timeValue;
        } catch (IndexOutOfBoundsException | NumberFormatException exception) {
            return -1;
        }
    }
}

/*
 * Collects the parameters for creating or updating a timer: service id, one timer id or several,
 * start and end times, a parameter string, a week value and two flags. It is a plain holder with
 * no JSON mapping; the public constants name values for the action, the week range and the enable
 * state.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.CommonUtils3;

/**
 * 设置定时的参数实体类
 *
 */
public class TimerParameterEntity {
    public static final int ACTION_UPDATE = 0;

    public static final int ACTION_CREATE = 1;

    /**
     * setWeek stores its argument as given; these bounds are not applied inside this class.
     */
    public static final int WEEK_MAX = 127;
    public static final int WEEK_MIN = 0;

    public static final int STATE_ENABLE = 1;
    public static final int STATE_DISENABLE = 0;

    private String mServiceId;

    private boolean mIsEnable;

    /**
     * 定时器ID
     */
    private int mTimerId;

    private String mStartTime;

    private String mEndTime;

    private String mParameter;

    /**
     * 周重复
     */
    private int mWeek;

    /**
     * 定时器ID数组
     */
    private int[] mTimerIds;
    /**
     * mIsNew and mIsEnable are plain booleans with no link to the constants above; each changes
     * only through its setter.
     */
    private boolean mIsNew;

    public String getServiceId() {
        return mServiceId;
    }

    public void setSerivceId(String serivceId) {
        mServiceId = serivceId;
    }

    public int getTimerId() {
        return mTimerId;
    }

    public void setTimerId(int timerId) {
        mTimerId = timerId;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public String getParameter() {
        return mParameter;
    }

    public void setParameter(String parameter) {
        mParameter = parameter;
    }

    public int getWeek() {
        return mWeek;
    }

    public void setWeek(int week) {
        mWeek = week;
    }

    /**
     * 获取定时ID数组
     *
     * @return 定时ID数组
     */
    public int[] getTimerIds() {
        // Returns a copy so callers cannot change the stored array, and returns
        // CommonUtils3.emptyIntArray() instead of null when no ids were set.
        if (mTimerIds == null) {
            return CommonUtils3.emptyIntArray();
        }
        return mTimerIds.clone();
    }

    public void setTimerIds(int[] timerIds) {
        // A null argument is ignored and the previous ids stay; otherwise the array is copied so
        // later edits by the caller do not reach this object.
        if (timerIds != null) {
            mTimerIds = timerIds.clone();
        }
    }

    public boolean getIsNew() {
        return mIsNew;
    }

    public void setIsNew(boolean isNew) {
        mIsNew = isNew;
    }

    public boolean getIsEnable() {
        return mIsEnable;
    }

    public void setIsEnable(boolean isEnable) {
        mIsEnable = isEnable;
    }

}

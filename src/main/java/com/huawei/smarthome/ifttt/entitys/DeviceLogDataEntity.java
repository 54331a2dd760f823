/*
 * Holds one device log entry's event, alarm and state codes; event and alarm read -1 and state
 * reads 0 until set.
 */
package com.huawei.smarthome.ifttt.entitys;

/**
 * 设备日志数据
 *
 */
public class DeviceLogDataEntity {
    private int mEvent = -1;
    private int mAlarm = -1;
    private int mState;

    public int getAlarm() {
        return mAlarm;
    }

    public void setAlarm(int alarm) {
        mAlarm = alarm;
    }

    public int getEvent() {
        return mEvent;
    }

    public void setEvent(int event) {
        mEvent = event;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }
}

/*
 * Holds the device sleep time and the status LED always-on setting as ints, with camel-case
 * accessors over the snake_case LED field and no range checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 定义设备睡眠相关的entity对象
 *
 */
public class DeviceSleepTimeIoEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -1187313606102156563L;

    /**
     * 睡眠时间
     */
    private int sleepTime;

    /**
     * 指示灯常亮情况
     */
    private int status_led_always_light;

    /**
     * 初始化字段值
     */
    public DeviceSleepTimeIoEntityModel() {
        // Both start at -1, which marks a value never set by a payload or setter.
        sleepTime = -1;
        status_led_always_light = -1;
    }

    /**
     * <获取睡眠时间>
     */
    public int getSleepTime() {
        return sleepTime;
    }

    /**
     * <设置睡眠时间>
     */
    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    /**
     * 获取指示灯常亮情况
     */
    public int getStatusLedAlwaysLight() {
        return status_led_always_light;
    }

    /**
     * 设置指示灯常亮情况
     */
    public void setStatusLedAlwaysLight(int status) {
        status_led_always_light = status;
    }
}

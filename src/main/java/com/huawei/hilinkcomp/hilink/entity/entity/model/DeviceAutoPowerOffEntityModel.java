/*
 * Holds the automatic power-off switch state and interval as ints, plain stored values read and
 * written through one getter and setter each.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备自动关机设置
 *
 */
public class DeviceAutoPowerOffEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 8786732052617326366L;
    /**
     * 开关状态
     */
    private int switchStatus;
    /**
     * 间隔时间
     */
    private int interval;

    /**
     * 初始化构造函数
     */
    public DeviceAutoPowerOffEntityModel() {
        // Both start at -1, so a value never set by a payload or setter stays distinguishable from
        // 0.
        switchStatus = -1;
        interval = -1;
    }

    /**
     * 获取开关状态
     */
    public int getSwitchStatus() {
        return switchStatus;
    }

    /**
     * 设置开关状态
     */
    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    /**
     * 获取间隔时间
     */
    public int getInterval() {
        return interval;
    }

    /**
     * 设置间隔时间
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

}

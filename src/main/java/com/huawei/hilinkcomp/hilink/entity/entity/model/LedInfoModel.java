/*
 * Holds a WLAN schedule and an LED schedule side by side, each as an ID, an enable flag and start
 * and end times kept as strings. The class only stores values; it does not parse the times or
 * check that start precedes end.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * led模式label中信息实体
 */
public class LedInfoModel extends BaseEntityModel {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 8258862358298939554L;

    /**
     * 无线信号ID
     */
    private String wlanId = "";

    /**
     * 无线信号开关
     */
    private boolean wlanEnable;

    /**
     * 无线信号开始时间
     */
    private String wlanStartTime;

    /**
     * 无线信号结束时间
     */
    private String wlanEndTime;

    /**
     * led灯Id
     */
    private String ledId = "";

    /**
     * led灯能否开启
     */
    private boolean ledEnable;

    /**
     * 开始时间
     */
    private String ledStartTime;

    /**
     * 结束时间
     */
    private String ledEndTime;

    /**
     * The two IDs start initialized, but the four time fields have no initializer, so their
     * getters return null until set.
     */
    public String getWlanId() {
        return wlanId;
    }

    public void setWlanId(String wlanId) {
        this.wlanId = wlanId;
    }

    /**
     * Both enable flags default to false, so a new instance reports WLAN and LED as disabled until
     * a setter changes them.
     */
    public boolean isWlanEnable() {
        return wlanEnable;
    }

    public void setWlanEnable(boolean wlanEnable) {
        this.wlanEnable = wlanEnable;
    }

    /**
     * Time strings are returned exactly as stored, with no format enforced by this class.
     */
    public String getWlanStartTime() {
        return wlanStartTime;
    }

    public void setWlanStartTime(String wlanStartTime) {
        this.wlanStartTime = wlanStartTime;
    }

    public String getWlanEndTime() {
        return wlanEndTime;
    }

    public void setWlanEndTime(String wlanEndTime) {
        this.wlanEndTime = wlanEndTime;
    }

    public String getLedId() {
        return ledId;
    }

    public void setLedId(String ledId) {
        this.ledId = ledId;
    }

    public boolean isLedEnable() {
        return ledEnable;
    }

    public void setLedEnable(boolean ledEnable) {
        this.ledEnable = ledEnable;
    }

    public String getLedStartTime() {
        return ledStartTime;
    }

    public void setLedStartTime(String ledStartTime) {
        this.ledStartTime = ledStartTime;
    }

    public String getLedEndTime() {
        return ledEndTime;
    }

    public void setLedEndTime(String ledEndTime) {
        this.ledEndTime = ledEndTime;
    }
}

/*
 * Holds a time sync status and the current local time as strings that both start empty. The
 * getters and setters pass values through unchanged, so passing null to a setter makes the
 * matching getter return null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * sntp model
 *
 */

public class MbbSntpEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -151786358617070615L;

    /**
     * 时间同步时间状态
     */
    private String time_sync_status = "";

    /**
     * 当前本地时间
     */
    private String currentLocalTime = "";

    /**
     * 获取网络时间同步状态
     *
     * @return 状态值
     */
    public String getTimeSyncStatus() {
        return time_sync_status;
    }

    /**
     * 设置网络时间同步状态
     *
     * @param value 状态值
     */
    public void setTimeSyncStatus(String value) {
        time_sync_status = value;
    }

    /**
     * 获取当前本地时间
     *
     * @return 当前本地时间值
     */
    public String getCurrentLocalTime() {
        return currentLocalTime;
    }

    /**
     * 设置当前本地时间
     *
     * @param value 当前本地时间值
     */
    public void setCurrentLocalTime(String value) {
        currentLocalTime = value;
    }
}

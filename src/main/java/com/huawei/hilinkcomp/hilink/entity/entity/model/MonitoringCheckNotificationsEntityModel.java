/*
 * Holds four int notification counters or flags for one response, with plain accessors and no
 * checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MonitoringStatus Check Notifications Model
 *
 */

public class MonitoringCheckNotificationsEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5967321530295326779L;

    /**
     * Three of the four fields start at -1; onlineUpdateStatus starts at 0.
     */
    private int unreadMessage = -1;

    private int smsStorageFull = -1;

    /**
     * A new object reports 0 here, so this field alone cannot tell a fresh object from one that
     * was set to 0.
     */
    private int onlineUpdateStatus = 0;

    private int simOperEvent = -1;

    public MonitoringCheckNotificationsEntityModel() {
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public int getSmsStorageFull() {
        return smsStorageFull;
    }

    public void setSmsStorageFull(int smsStorageFull) {
        this.smsStorageFull = smsStorageFull;
    }

    public int getOnlineUpdateStatus() {
        return onlineUpdateStatus;
    }

    public void setOnlineUpdateStatus(int onlineUpdateStatus) {
        this.onlineUpdateStatus = onlineUpdateStatus;
    }

    public int getSimOperEvent() {
        return simOperEvent;
    }

    /**
     * Stores any int; no setter here relates one field to another.
     */
    public void setSimOperEvent(int simOperEvent) {
        this.simOperEvent = simOperEvent;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 最近3天流量统计
 */
public class MonitoringThreeDaysStatisticsEntityModel extends BaseEntityModel {
    /**
     * Keep this value fixed. Java serialization rejects stored instances whose serialVersionUID
     * differs from the one the class declares.
     */
    private static final long serialVersionUID = 2204537566623546166L;
    /**
     * All six counters start at -1 so an unfilled model differs from a real zero. long keeps
     * totals above 2,147,483,647, the point where an int would wrap to a negative number.
     */
    private long toYestodayDownload = -1;
    private long toYestodayUpload = -1;
    private long toYestodayDuration = -1;
    private long toTodayDownload = -1;
    private long toTodayUpload = -1;
    private long toTodayDuration = -1;
    /**
     * This is an int flag with -1 meaning not set, not a boolean.
     */
    private int isYestodayFluxOverLimit = -1;
    /**
     * Empty until set. A null passed to the setter is stored as given.
     */
    private String lastClearTime3days = "";

    /**
     * @return the toYestodayDownload
     */
    public long getToYestodayDownload() {
        // Returns -1 until set. Check for this before adding counters together, e.g. -1 + 500
        // gives 499.
        return toYestodayDownload;
    }

    /**
     * @param toYestodayDownload the toYestodayDownload to set
     */
    public void setToYestodayDownload(long toYestodayDownload) {
        this.toYestodayDownload = toYestodayDownload;
    }

    /**
     * @return the toYestodayUpload
     */
    public long getToYestodayUpload() {
        return toYestodayUpload;
    }

    /**
     * @param toYestodayUpload the toYestodayUpload to set
     */
    public void setToYestodayUpload(long toYestodayUpload) {
        this.toYestodayUpload = toYestodayUpload;
    }

    /**
     * @return the toYestodayDuration
     */
    public long getToYestodayDuration() {
        return toYestodayDuration;
    }

    /**
     * @param toYestodayDuration the toYestodayDuration to set
     */
    public void setToYestodayDuration(long toYestodayDuration) {
        this.toYestodayDuration = toYestodayDuration;
    }

    /**
     * @return the toTodayDownload
     */
    public long getToTodayDownload() {
        return toTodayDownload;
    }

    /**
     * @param toTodayDownload the toTodayDownload to set
     */
    public void setToTodayDownload(long toTodayDownload) {
        this.toTodayDownload = toTodayDownload;
    }

    /**
     * @return the toTodayUpload
     */
    public long getToTodayUpload() {
        return toTodayUpload;
    }

    /**
     * @param toTodayUpload the toTodayUpload to set
     */
    public void setToTodayUpload(long toTodayUpload) {
        this.toTodayUpload = toTodayUpload;
    }

    /**
     * @return the toTodayDuration
     */
    public long getToTodayDuration() {
        return toTodayDuration;
    }

    /**
     * @param toTodayDuration the toTodayDuration to set
     */
    public void setToTodayDuration(long toTodayDuration) {
        this.toTodayDuration = toTodayDuration;
    }

    /**
     * @return the isYestodayFluxOverLimit
     */
    public int getIsYestodayFluxOverLimit() {
        return isYestodayFluxOverLimit;
    }

    /**
     * @param isYestodayFluxOverLimit the isYestodayFluxOverLimit to set
     */
    public void setIsYestodayFluxOverLimit(int isYestodayFluxOverLimit) {
        this.isYestodayFluxOverLimit = isYestodayFluxOverLimit;
    }

    /**
     * @return the lastClearTime3days
     */
    public String getLastClearTime3days() {
        return lastClearTime3days;
    }

    /**
     * @param lastClearTime3days the lastClearTime3days to set
     */
    public void setLastClearTime3days(String lastClearTime3days) {
        this.lastClearTime3days = lastClearTime3days;
    }
}

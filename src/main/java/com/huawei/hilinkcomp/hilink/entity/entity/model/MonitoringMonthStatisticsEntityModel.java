/*
 * Holds monthly traffic figures as longs plus a last-clear time string, with plain accessors and
 * no arithmetic between fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MonitoringStatus Month Statistics Model
 *
 */

public class MonitoringMonthStatisticsEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4638211698523338595L;

    // download data in current month
    private long currentMonthDownload = -1L;

    // upload data in current month
    private long currentMonthUpload = -1L;

    // Month data statistics time
    private long monthDuration = -1L;

    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String monthLastClearTime = "";

    /**
     * The int literal -1 is widened to long, so the field starts at -1L like the monthly counters.
     */
    private long currentDayUsed = -1;

    /**
     * Reached only through getCurrentMonthHsa and setCurrentMonthHsa, whose names differ from the
     * field's.
     */
    private long current_month_hsa = -1;

    public MonitoringMonthStatisticsEntityModel() {
    }

    public long getCurrentMonthDownload() {
        return currentMonthDownload;
    }

    /**
     * The long fields can hold values beyond int range, up to Long.MAX_VALUE, and the setters
     * store them unchanged.
     */
    public void setCurrentMonthDownload(long currentMonthDownload) {
        this.currentMonthDownload = currentMonthDownload;
    }

    public long getCurrentMonthUpload() {
        return currentMonthUpload;
    }

    public void setCurrentMonthUpload(long currentMonthUpload) {
        this.currentMonthUpload = currentMonthUpload;
    }

    public long getMonthDuration() {
        return monthDuration;
    }

    public void setMonthDuration(long monthDuration) {
        this.monthDuration = monthDuration;
    }

    public String getMonthLastClearTime() {
        return monthLastClearTime;
    }

    public void setMonthLastClearTime(String monthLastClearTime) {
        this.monthLastClearTime = monthLastClearTime;
    }

    public long getCurrentDayUsed() {
        return currentDayUsed;
    }

    public void setCurrentDayUsed(long currentDayUsed) {
        this.currentDayUsed = currentDayUsed;
    }

    public long getCurrentMonthHsa() {
        return current_month_hsa;
    }

    /**
     * Stores any long, negatives included; once -1 is stored, it cannot be told apart from the
     * initial value.
     */
    public void setCurrentMonthHsa(long hsa) {
        this.current_month_hsa = hsa;
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 流量统计信息
 */
public class MonitoringTrafficStatisticsResponseEntityModel extends BaseEntityModel {
    // 当前没有流量统计
    public static final int SHOW_TRAFFIC_NULL = 0;
    // 当前显示当月流量统计
    public static final int SHOW_TRAFFIC_MONTH = 1;
    // 当前显示每天统计的流量
    public static final int SHOW_TRAFFIC_DAILY = 2;
    /**
     * Keep this value fixed. Java serialization rejects stored instances whose serialVersionUID
     * differs from the one the class declares.
     */
    private static final long serialVersionUID = -455190475566580322L;
    /**
     * Every counter starts at -1 so a reading that was never filled in is not mistaken for zero
     * traffic or zero time. long leaves room past 2,147,483,647, the int maximum.
     */
    private long currentConnectTime = -1;
    private long currentUpload = -1;
    private long currentDownload = -1;
    /**
     * Rates also default to -1. Check for it before formatting, or the rate comes out negative.
     */
    private long currentDownloadRate = -1;
    private long currentUploadRate = -1;
    private long totalUpload = -1;
    private long totalDownload = -1;
    private long totalConnectTime = -1;
    /**
     * -1 matches none of SHOW_TRAFFIC_NULL (0), SHOW_TRAFFIC_MONTH (1) or SHOW_TRAFFIC_DAILY (2).
     * An unset value therefore differs from "no traffic statistics".
     */
    private int showTraffic = -1;

    /**
     * @return the currentConnectTime
     */
    public long getCurrentConnectTime() {
        return currentConnectTime;
    }

    /**
     * @param currentConnectTime the currentConnectTime to set
     */
    public void setCurrentConnectTime(long currentConnectTime) {
        this.currentConnectTime = currentConnectTime;
    }

    /**
     * @return the currentUpload
     */
    public long getCurrentUpload() {
        return currentUpload;
    }

    /**
     * @param currentUpload the currentUpload to set
     */
    public void setCurrentUpload(long currentUpload) {
        this.currentUpload = currentUpload;
    }

    /**
     * @return the currentDownload
     */
    public long getCurrentDownload() {
        return currentDownload;
    }

    /**
     * @param currentDownload the currentDownload to set
     */
    public void setCurrentDownload(long currentDownload) {
        this.currentDownload = currentDownload;
    }

    /**
     * @return the currentDownloadRate
     */
    public long getCurrentDownloadRate() {
        return currentDownloadRate;
    }

    /**
     * @param currentDownloadRate the currentDownloadRate to set
     */
    public void setCurrentDownloadRate(long currentDownloadRate) {
        this.currentDownloadRate = currentDownloadRate;
    }

    /**
     * @return the currentUploadRate
     */
    public long getCurrentUploadRate() {
        return currentUploadRate;
    }

    /**
     * @param currentUploadRate the currentUploadRate to set
     */
    public void setCurrentUploadRate(long currentUploadRate) {
        this.currentUploadRate = currentUploadRate;
    }

    /**
     * @return the totalUpload
     */
    public long getTotalUpload() {
        return totalUpload;
    }

    /**
     * @param totalUpload the totalUpload to set
     */
    public void setTotalUpload(long totalUpload) {
        this.totalUpload = totalUpload;
    }

    /**
     * @return the totalDownload
     */
    public long getTotalDownload() {
        return totalDownload;
    }

    /**
     * @param totalDownload the totalDownload to set
     */
    public void setTotalDownload(long totalDownload) {
        this.totalDownload = totalDownload;
    }

    /**
     * @return the totalConnectTime
     */
    public long getTotalConnectTime() {
        return totalConnectTime;
    }

    /**
     * @param totalConnectTime the totalConnectTime to set
     */
    public void setTotalConnectTime(long totalConnectTime) {
        this.totalConnectTime = totalConnectTime;
    }

    /**
     * @return the showTraffic
     */
    public int getShowTraffic() {
        return showTraffic;
    }

    /**
     * @param showTraffic the showTraffic to set
     */
    public void setShowTraffic(int showTraffic) {
        // Any int is stored. Nothing limits the value to the three SHOW_TRAFFIC constants.
        this.showTraffic = showTraffic;
    }

}

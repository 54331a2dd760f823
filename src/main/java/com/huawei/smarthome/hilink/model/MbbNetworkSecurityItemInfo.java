package com.huawei.smarthome.hilink.model;

/**
 * mbb network security item info.
 *
 */
public class MbbNetworkSecurityItemInfo {
    private String mTitle;
    /**
     * Progress and total are stored as given. Nothing keeps progress between 0 and the total, so a
     * caller computing a ratio must guard against a total of zero.
     */
    private int mProgress;
    private int mAllProgress;

    /**
     * get title.
     * @return mTitle.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * set title.
     * @param title check network security item title.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * get progress.
     * @return progress.
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * set progress.
     * @param progress progress int.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    /**
     * get all progress.
     * @return all progress.
     */
    public int getAllProgress() {
        return mAllProgress;
    }

    /**
     * set all progress.
     * @param allProgress all progress int.
     */
    public void setAllProgress(int allProgress) {
        this.mAllProgress = allProgress;
    }
}

/*
 * Holds download statistics as six strings: download and upload speed and the counts of active,
 * stopped, total stopped and waiting items. Every field starts as an empty string, so the getters
 * return "" rather than null unless a setter was given null, and toString prints all six values on
 * one line.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AriaDownloadQuantityEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -8334296830795060709L;

    /**
     * Speeds and counts are kept as text, not numbers, so a caller that needs arithmetic must
     * parse them and handle an empty or non-numeric value.
     */
    private String downloadSpeed = "";

    private String numActive = "";

    private String numStopped = "";

    private String numStoppedTotal = "";

    private String numWaiting = "";

    private String uploadSpeed = "";

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getNumActive() {
        return numActive;
    }

    public void setNumActive(String numActive) {
        this.numActive = numActive;
    }

    public String getNumStopped() {
        return numStopped;
    }

    public void setNumStopped(String numStopped) {
        this.numStopped = numStopped;
    }

    public String getNumStoppedTotal() {
        return numStoppedTotal;
    }

    public void setNumStoppedTotal(String numStoppedTotal) {
        this.numStoppedTotal = numStoppedTotal;
    }

    public String getNumWaiting() {
        return numWaiting;
    }

    public void setNumWaiting(String numWaiting) {
        this.numWaiting = numWaiting;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String toString() {
        // Example: with downloadSpeed "10" and the rest left empty this gives
        // AriaDownloadQuantityEntityModel{downloadSpeed=10, numActive=, numStopped=,
        // numStoppedTotal=, numWaiting=, uploadSpeed=}.
        return "AriaDownloadQuantityEntityModel{" + "downloadSpeed=" + downloadSpeed + ", numActive=" + numActive
                + ", numStopped=" + numStopped + ", numStoppedTotal=" + numStoppedTotal + ", numWaiting=" + numWaiting
                + ", uploadSpeed=" + uploadSpeed + '}';
    }
}

/*
 * Holds time settings and time-server names as plain fields with accessors that store values
 * unchanged. The constructor makes strings empty and both flags false, so no getter returns null
 * until a setter stores null. toString prints only a subset of the fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SntpEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6357834779591628779L;

    private int timeZoneIdx;

    private String ntpServer1;

    private String ntpServer2;

    private String currentLocalTime;

    private boolean enable;

    private String status;

    private boolean sntpIsSynchronizedStatus;

    private String localTimeZoneName;

    /**
     * timeZoneIdx starts at 0, which is also an ordinary index, so an unset value cannot be told
     * from index 0.
     */
    public SntpEntityModel() {
        timeZoneIdx = 0;
        ntpServer1 = "";
        ntpServer2 = "";
        currentLocalTime = "";
        enable = false;
        status = "";
        sntpIsSynchronizedStatus = false;
        localTimeZoneName = "";
    }

    public int getTimeZoneIdx() {
        return timeZoneIdx;
    }

    public void setTimeZoneIdx(int timeZoneIdx) {
        this.timeZoneIdx = timeZoneIdx;
    }

    public String getNtpServer1() {
        return ntpServer1;
    }

    public void setNtpServer1(String ntpServer1) {
        this.ntpServer1 = ntpServer1;
    }

    public String getNtpServer2() {
        return ntpServer2;
    }

    public void setNtpServer2(String ntpServer2) {
        this.ntpServer2 = ntpServer2;
    }

    public String getCurrentLocalTime() {
        return currentLocalTime;
    }

    public void setCurrentLocalTime(String currentLocalTime) {
        this.currentLocalTime = currentLocalTime;
    }

    /**
     * Boolean accessors use the is prefix, so this one is isEnable rather than getEnable.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSntpIsSynchronizedStatus() {
        return sntpIsSynchronizedStatus;
    }

    /**
     * The parameter name differs from the field, which is why the assignment needs no this
     * qualifier; it stores the value unchanged.
     */
    public void setSntpIsSynchronizedStatus(boolean synchronizedStatus) {
        sntpIsSynchronizedStatus = synchronizedStatus;
    }

    public String getLocalTimeZoneName() {
        return localTimeZoneName;
    }

    public void setLocalTimeZoneName(String localTimeZoneName) {
        this.localTimeZoneName = localTimeZoneName;
    }

    /**
     * Prints only the time zone index, local time and time zone name; the server names, enable
     * flag, status and sync flag never appear, for example SntpEntityModel { timeZoneIdx = 0,
     * currentLocalTime = , localTimeZoneName =  } for a fresh object.
     */
    @Override
    public String toString() {
        // Initial capacity of 256 characters; longer output still works because the builder grows
        // as needed.
        StringBuilder builder = new StringBuilder(256);
        builder.append("SntpEntityModel { ").append("timeZoneIdx = ").append(timeZoneIdx)
            .append(", currentLocalTime = ").append(currentLocalTime)
            .append(", localTimeZoneName = ").append(localTimeZoneName)
            .append(" }");
        return builder.toString();
    }
}

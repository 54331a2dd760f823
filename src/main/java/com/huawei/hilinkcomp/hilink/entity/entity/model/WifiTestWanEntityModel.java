/*
 * Holds one WAN speed test reading as plain ints: server, test type and status, result, up and
 * down bandwidth, and ping, all 0 until set. toString prints all of them except the server in a
 * fixed braced form.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wan test
 *
 */
public class WifiTestWanEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -1184245614991406868L;

    /**
     * Starting capacity for the toString builder; longer output simply makes it grow.
     */
    private static final int INIT_CAPACITY = 128;

    /**
     * Stored as an int, not a string, and left out of toString.
     */
    private int serverIp;

    private int speedTestType;

    private int speedTestStatus;

    private int speedTestResult;

    private int upBandWidth;

    private int downBandWidth;

    private int ping;

    public int getServerIp() {
        return serverIp;
    }

    public void setServerIp(int serverIp) {
        this.serverIp = serverIp;
    }

    public int getSpeedTestType() {
        return speedTestType;
    }

    public void setSpeedTestType(int speedTestType) {
        this.speedTestType = speedTestType;
    }

    public int getSpeedTestStatus() {
        return speedTestStatus;
    }

    public void setSpeedTestStatus(int speedTestStatus) {
        this.speedTestStatus = speedTestStatus;
    }

    public int getSpeedTestResult() {
        return speedTestResult;
    }

    public void setSpeedTestResult(int speedTestResult) {
        this.speedTestResult = speedTestResult;
    }

    public int getUpBandWidth() {
        return upBandWidth;
    }

    public void setUpBandWidth(int upBandWidth) {
        this.upBandWidth = upBandWidth;
    }

    public int getDownBandWidth() {
        return downBandWidth;
    }

    public void setDownBandWidth(int downBandWidth) {
        this.downBandWidth = downBandWidth;
    }

    public int getPing() {
        return ping;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(INIT_CAPACITY);
        // The printed order differs from the field order: result, up, down, ping, status, type.
        // Example: result 1, up 20, down 100, ping 15, status 2 and type 0 give
        // "WifiTestWanEntityModel{speedTestResult=1, upBandWidth=20, downBandWidth=100, ping=15,
        // speedTestStatus=2, speedTestType=0}".
        builder.append("WifiTestWanEntityModel{");
        builder.append("speedTestResult=").append(speedTestResult);
        builder.append(", upBandWidth=").append(upBandWidth);
        builder.append(", downBandWidth=").append(downBandWidth);
        builder.append(", ping=").append(ping);
        builder.append(", speedTestStatus=").append(speedTestStatus);
        builder.append(", speedTestType=").append(speedTestType);
        builder.append("}");
        return builder.toString();
    }
}

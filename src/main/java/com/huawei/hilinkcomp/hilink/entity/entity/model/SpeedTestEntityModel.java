/*
 * Holds the results of one speed test in five int fields with plain accessors, and prints all five
 * in toString.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SpeedTestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4789848776474082335L;

    /**
     * upBandwidth 上传带宽 downBandwidth 下载带宽 speedTestStatus 测试状态 speedTestResult 测试结果
     */
    private int upBandwidth;

    private int downBandwidth;

    private int speedTestStatus;

    private int speedTestResult;

    /**
     * Not covered by the comment above the bandwidth fields; like the others it starts at -1 and
     * is stored without checks.
     */
    private int line;

    /**
     * All five fields start at -1, so a fresh object prints -1 for each one in toString.
     */
    public SpeedTestEntityModel() {
        upBandwidth = -1;
        downBandwidth = -1;
        speedTestStatus = -1;
        speedTestResult = -1;
        line = -1;
    }

    public int getUpBandwidth() {
        return upBandwidth;
    }

    public void setUpBandwidth(int upBandwidth) {
        this.upBandwidth = upBandwidth;
    }

    public int getDownBandwidth() {
        return downBandwidth;
    }

    public void setDownBandwidth(int downBandwidth) {
        this.downBandwidth = downBandwidth;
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

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    /**
     * Lists every field in declaration order, for example SpeedTestEntityModel{upBandwidth=-1,
     * downBandwidth=-1, speedTestStatus=-1, speedTestResult=-1, line=-1} when nothing is set.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(256);
        sb.append("SpeedTestEntityModel{");
        sb.append("upBandwidth=").append(upBandwidth);
        sb.append(", downBandwidth=").append(downBandwidth);
        sb.append(", speedTestStatus=").append(speedTestStatus);
        sb.append(", speedTestResult=").append(speedTestResult);
        sb.append(", line=").append(line);
        sb.append('}');
        return sb.toString();
    }
}

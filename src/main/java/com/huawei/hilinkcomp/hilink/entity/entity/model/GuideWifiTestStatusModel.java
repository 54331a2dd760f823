/*
 * Holds one Wi-Fi test status reading from JSON through fastjson, under local names that differ
 * from the keys. phyMode, band, rssi, rate, status and dfsRemain map to protocolMode, currentBand,
 * signalStrength, rate, status and leftTime. The accessors are plain, and toString joins every
 * field into one string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class GuideWifiTestStatusModel extends BaseEntityModel {
    private static final long serialVersionUID = -1184245614991406682L;

    /**
     * Starting capacity of the StringBuilder in toString; the builder grows past it if the fields
     * need more room.
     */
    private static final int INIT_CAPACITY = 128;

    /**
     * 接HiLink返回的json字段的要求
     */
    @JSONField(name = "phyMode")
    private String protocolMode = "";

    /**
     * The two string fields default to "" and the four ints to 0 when the JSON lacks their keys.
     */
    @JSONField(name = "band")
    private String currentBand = "";

    @JSONField(name = "rssi")
    private int signalStrength;

    @JSONField(name = "rate")
    private int rate;

    @JSONField(name = "status")
    private int status;

    @JSONField(name = "dfsRemain")
    private int leftTime;

    public String getProtocolMode() {
        return protocolMode;
    }

    public void setProtocolMode(String protocolMode) {
        this.protocolMode = protocolMode;
    }

    public String getCurrentBand() {
        return currentBand;
    }

    public void setCurrentBand(String currentBand) {
        this.currentBand = currentBand;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    @Override
    public String toString() {
        // Output starts with the label WifiTestWanEntityModel, then each field as name=value, e.g.
        // "{protocolMode=11ax, currentBand=5G, signalStrength=-40, ...}".
        return new StringBuilder(INIT_CAPACITY).append("WifiTestWanEntityModel{protocolMode=").append(protocolMode).append(", currentBand=").append(currentBand).append(", signalStrength=").append(signalStrength).append(", rate=").append(rate).append(", status=").append(status).append(", leftTime=").append(leftTime).append("}").toString();
    }
}

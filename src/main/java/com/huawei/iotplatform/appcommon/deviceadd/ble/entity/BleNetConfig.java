/*
 * Mutable holder for BLE connection retry settings, all 0 until set. BleSpekeConfigApi fills it
 * with reconnect count 1, connect overtime 10000 and reconnect interval 1000.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.entity;

public class BleNetConfig {
    /**
     * 重连间隔时间
     */
    private int reconnectInterval;

    /**
     * 重连的最大次数
     */
    private int reconnectCount;

    /**
     * 单次连接的最大时间
     */
    private int connectOvertime;

    /**
     * Maximum time allowed for a single connection attempt.
     */
    public int getConnectOvertime() {
        return connectOvertime;
    }

    public int getReconnectCount() {
        return reconnectCount;
    }

    public int getReconnectInterval() {
        return reconnectInterval;
    }

    public void setConnectOvertime(int connectOvertime) {
        this.connectOvertime = connectOvertime;
    }

    public void setReconnectCount(int reconnectCount) {
        this.reconnectCount = reconnectCount;
    }

    public void setReconnectInterval(int reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }
}

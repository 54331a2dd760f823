/*
 * Stand-in for the accessory kit battery report of an audio accessory: the level of each part
 * (left, right, case), the lowest of them, and when it was read.
 */
package com.huawei.accessory.lite.protocol.mbb;

public class BatteryPercent {
    private int[] arrayBattery;
    private int minBattery;
    private long timestamp;

    public int[] getArrayBattery() {
        return arrayBattery;
    }

    public void setArrayBattery(int[] arrayBattery) {
        this.arrayBattery = arrayBattery;
    }

    public int getMinBattery() {
        return minBattery;
    }

    public void setMinBattery(int minBattery) {
        this.minBattery = minBattery;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

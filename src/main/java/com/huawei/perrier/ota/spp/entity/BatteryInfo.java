/*
 * Holds the left earbud, right earbud and charging box battery levels, set once by the constructor
 * and exposed through read-only getters.
 */
package com.huawei.perrier.ota.spp.entity;

/**
 * 耳机电量信息
 */
public class BatteryInfo extends BaseModel {

    // 左耳机电量
    private int left_battery = 0;

    // 右耳机电量
    private int right_battery = 1;

    // 充电盒电量
    private int box_battery = 2;

    /**
     * The constructor always overwrites the field initializers 0, 1 and 2, so those defaults never
     * survive construction.
     */
    public BatteryInfo(int left_battery, int right_battery, int box_battery) {
        this.left_battery = left_battery;
        this.right_battery = right_battery;
        this.box_battery = box_battery;
    }

    public int getBox_battery() {
        return box_battery;
    }

    public int getLeft_battery() {
        return left_battery;
    }

    public int getRight_battery() {
        return right_battery;
    }
}

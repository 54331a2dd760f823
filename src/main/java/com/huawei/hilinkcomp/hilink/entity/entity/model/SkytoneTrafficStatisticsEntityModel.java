/*
 * Holds one set of traffic and time counters as plain mutable fields, each read and written
 * through a getter and setter pair with no checks and no derived values. The constructor gives
 * every field a fixed starting value, so a caller can compare against those values to tell whether
 * a field was ever set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SkytoneTrafficStatisticsEntityModel extends BaseEntityModel {
    /**
     * Starting value for threshold alone; at -2 it stays apart from the -1 that most other fields
     * start at.
     */
    private static final int DEFAULT_VALUE = -2;

    private static final long serialVersionUID = -1667151605576751050L;

    private long package_total_time;

    private long package_remain_time;

    private long current_cycle_remain_time;

    private int current_cycle;

    private long threshold;

    private long traffic_used;

    private long remain_traffic;

    private int type;

    private int act;

    private int cycle;

    private int sync_status;

    /**
     * Most fields start at -1, threshold starts at -2, and remain_traffic and cycle start at 0, so
     * for those two a later real zero cannot be told apart from the untouched starting value.
     */
    public SkytoneTrafficStatisticsEntityModel() {
        package_total_time = -1;
        package_remain_time = -1;
        current_cycle_remain_time = -1;
        current_cycle = -1;
        threshold = DEFAULT_VALUE;
        traffic_used = -1;
        remain_traffic = 0;
        type = -1;
        act = -1;
        cycle = 0;
        sync_status = -1;
    }

    public long getPackageTotalTime() {
        return package_total_time;
    }

    /**
     * No range check here or in any other setter: negative numbers, including the starting values
     * themselves, are stored as given.
     */
    public void setPackageTotalTime(long package_total_time) {
        this.package_total_time = package_total_time;
    }

    public long getPackageRemainTime() {
        return package_remain_time;
    }

    public void setPackageRemainTime(long package_remain_time) {
        this.package_remain_time = package_remain_time;
    }

    public long getCurrentCycleRemainTime() {
        return current_cycle_remain_time;
    }

    public void setCurrentCycleRemainTime(long current_cycle_remain_time) {
        this.current_cycle_remain_time = current_cycle_remain_time;
    }

    public int getCurrentCycle() {
        return current_cycle;
    }

    /**
     * Takes an int while the time fields take long, so a caller holding a long must narrow it
     * before passing it in.
     */
    public void setCurrentCycle(int current_cycle) {
        this.current_cycle = current_cycle;
    }

    public long getThreshold() {
        return threshold;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    public long getTrafficUsed() {
        return traffic_used;
    }

    /**
     * Nothing is recomputed from this value; setting traffic_used leaves remain_traffic unchanged,
     * for example 500 used keeps remaining at 0 until its own setter is called.
     */
    public void setTrafficUsed(long traffic_used) {
        this.traffic_used = traffic_used;
    }

    public long getRemainTraffic() {
        return remain_traffic;
    }

    public void setRemainTraffic(long remain_traffic) {
        this.remain_traffic = remain_traffic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getSyncStatus() {
        return sync_status;
    }

    public void setSyncStatus(int sync_status) {
        this.sync_status = sync_status;
    }
}

/*
 * Holds a device signal reading: the current grid count, the maximum grid count and three signal
 * level border lines. The constructor sets every field even though the fields are declared after
 * it, and each setter stores its value with no range check, so currentSignal is not kept within
 * maxSignalGrids here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * <一句话功能简述> 设备信号强度
 *
 */
public class DeviceBestSignalEntityModel extends BaseEntityModel {
    /**
     * 最大信号格子数
     */
    private static final int MAX_SIGNAL_GRIDS = 12;

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 604960352135112466L;

    /**
     * <默认构造函数>
     */
    public DeviceBestSignalEntityModel() {
        // The current grid count starts at 0.
        currentSignal = 0;
        // maxSignalGrids starts at MAX_SIGNAL_GRIDS (12) but is an ordinary field, so
        // setMaxSignalGrids can replace it.
        maxSignalGrids = MAX_SIGNAL_GRIDS;
        // The three border lines start at -1, which stays their value when never set.
        signalLevelBorderLine1 = -1;
        signalLevelBorderLine2 = -1;
        signalLevelBorderLine3 = -1;
    }

    /**
     * 信号格子数
     */
    private int currentSignal;

    /**
     * 最大信号格子数
     */
    private int maxSignalGrids;

    /**
     * 信号强度界限1
     */
    private int signalLevelBorderLine1;

    /**
     * 信号强度界限2
     */
    private int signalLevelBorderLine2;

    /**
     * 信号强度界限3
     */
    private int signalLevelBorderLine3;

    /**
     * <获取信号大格子数量>
     */
    public int getCurrentSignal() {
        // Nothing ties this to maxSignalGrids; it returns whatever was last set.
        return currentSignal;
    }

    /**
     * <设置信号大格子数量>
     */
    public void setCurrentSignal(int currentSignal) {
        this.currentSignal = currentSignal;
    }

    /**
     * <获取最大信号格子数>
     */
    public int getMaxSignalGrids() {
        return maxSignalGrids;
    }

    /**
     * <设置最大信号格子数>
     */
    public void setMaxSignalGrids(int maxSignalGrids) {
        this.maxSignalGrids = maxSignalGrids;
    }

    /**
     * <获取信号强度界限1>
     */
    public int getSignalLevelBorderLine1() {
        return signalLevelBorderLine1;
    }

    /**
     * <设置信号强度界限1>
     */
    public void setSignalLevelBorderLine1(int signalLevelBorderLine1) {
        this.signalLevelBorderLine1 = signalLevelBorderLine1;
    }

    /**
     * <获取信号强度界限2>
     */
    public int getSignalLevelBorderLine2() {
        return signalLevelBorderLine2;
    }

    /**
     * <设置信号强度界限2>
     */
    public void setSignalLevelBorderLine2(int signalLevelBorderLine2) {
        this.signalLevelBorderLine2 = signalLevelBorderLine2;
    }

    /**
     * <获取信号强度界限3>
     */
    public int getSignalLevelBorderLine3() {
        return signalLevelBorderLine3;
    }

    /**
     * <设置信号强度界限3>
     */
    public void setSignalLevelBorderLine3(int signalLevelBorderLine3) {
        this.signalLevelBorderLine3 = signalLevelBorderLine3;
    }
}

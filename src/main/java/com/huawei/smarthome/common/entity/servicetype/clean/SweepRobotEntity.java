/*
 * Keeps the last reported state of a sweeping robot: status, command, mode, battery, and running
 * totals of area, time and count. State enters only through parseJsonData, which merges the keys
 * present in each JSON object into the fields. The getters read the values back, and the class has
 * no setters.
 */
package com.huawei.smarthome.common.entity.servicetype.clean;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务类型下的“SweepRobot”结构实体类
 */
public class SweepRobotEntity extends BaseServiceTypeEntity
{
    private static final long serialVersionUID = 9077568145096595499L;

    /**
     * JSON keys read by parseJsonData, one for each int field below.
     */
    private static final String STATUS = "status";

    private static final String COMMAND = "command";

    private static final String MODE = "mode";

    private static final String BATTERY = "battery";

    private static final String TOTAL_AREA = "totalArea";

    private static final String TOTAL_TIME = "totalTime";

    private static final String TOTAL_NUMBER = "totalNumber";

    /**
     * 设备状态
     */
    private int mStatus;

    /**
     * 控制命令
     */
    private int mCommand;

    /**
     * 控制模式
     */
    private int mMode;

    /**
     * 电池电量
     */
    private int mBattery;

    /**
     * 总共清洁面积
     */
    private int mTotalArea;

    /**
     * 总共清洁时间
     */
    private int mTotalTime;

    /**
     * 总共清洁次数
     */
    private int mTotalNumber;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // Each optInt passes the current value as its fallback. A message carrying only
        // "battery":80 therefore sets mBattery to 80 and keeps the other six fields from earlier
        // messages.
        if (object != null) {
            mStatus = object.optInt(STATUS, mStatus);
            mCommand = object.optInt(COMMAND, mCommand);
            mMode = object.optInt(MODE, mMode);
            mBattery = object.optInt(BATTERY, mBattery);
            mTotalArea = object.optInt(TOTAL_AREA, mTotalArea);
            mTotalTime = object.optInt(TOTAL_TIME, mTotalTime);
            mTotalNumber = object.optInt(TOTAL_NUMBER, mTotalNumber);
        }
        return this;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getMode() {
        return mMode;
    }

    public int getBattery() {
        return mBattery;
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    public int getTotalNumber() {
        return mTotalNumber;
    }

    public int getTotalArea() {
        return mTotalArea;
    }
}

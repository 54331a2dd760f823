/*
 * Holds a fan's state in eleven int fields covering mode, speed, duration, angle, swing in two
 * directions, a clean reminder and four on-off switches. Values arrive as named keys in a JSON
 * object passed to parseJsonData, which merges them into the fields. Mode, speed and angle also
 * have setters, and of the four switches only the beep one has a getter.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务类型结构Fan实体类
 *
 */
public class FanEntity extends BaseServiceTypeEntity {
    /**
     * 序列 id
     */
    private static final long serialVersionUID = 5078635474961250521L;

    /**
     * 字段模式名称
     */
    private static final String MODE = "mode";

    /**
     * 字段速率名称
     */
    private static final String SPEED = "speed";

    /**
     * 字段定时名称
     */
    private static final String DURATION = "duration";

    /**
     * 字段角名称
     */
    private static final String ANGLE = "angle";

    /**
     * 字段摇摆左右名称
     */
    private static final String SWAY_LEFT_RIGHT = "swayLeftRight";

    /**
     * 字段上下摇摆名称
     */
    private static final String SWAY_UP_DOWN = "swayUpDown";

    /**
     * 字段清洁提醒名称
     */
    private static final String CLEAN_REMIND = "cleanRemind";

    /**
     * 字段 OnOff 蜂鸣名称
     */
    private static final String ON_OFF_BEEP = "onOffBeep";

    /**
     * 字段 OnOff 离子名称
     */
    private static final String ON_OFF_ICONS = "onOffIons";

    /**
     * 字段 OnOff 等离子体名称
     */
    private static final String ON_OFF_PLASMA = "onOffPlasma";

    /**
     * 字段 OnOff 干净名称
     */
    private static final String ON_OFF_CLEAN = "onOffClean";

    /**
     * 模式
     */
    private int mMode;

    /**
     * 速率
     */
    private int mSpeed;

    /**
     * 定时
     */
    private int mDuration;

    /**
     * 角
     */
    private int mAngle;

    /**
     * 摇摆左右
     */
    private int mSwayLeftRight;

    /**
     * 上下摇摆
     */
    private int mSwayUpDown;

    /**
     * 清洁提醒
     */
    private int mCleanRemind;

    /**
     * 蜂鸣
     */
    private int mOnOffBeep;

    /**
     * 清洁
     */
    private int mOnOffClean;

    /**
     * 离子
     */
    private int mOnOffIons;

    /**
     * 等离子体
     */
    private int mOnOffPlasma;

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public int getAngle() {
        return mAngle;
    }

    public void setAngle(int angle) {
        mAngle = angle;
    }

    public int getOnOffBeep() {
        return mOnOffBeep;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // Every field starts at 0 and keeps its value when its key is missing. Parsing
        // {"speed":3,"angle":90} on a new entity yields speed 3 and angle 90, with the other nine
        // fields still 0.
        if (object != null) {
            mMode = object.optInt(MODE, mMode);
            mSpeed = object.optInt(SPEED, mSpeed);
            // Duration, the two sway fields, the clean reminder and three of the switches are
            // stored here but have no accessor in this class.
            mDuration = object.optInt(DURATION, mDuration);
            mAngle = object.optInt(ANGLE, mAngle);
            mSwayLeftRight = object.optInt(SWAY_LEFT_RIGHT, mSwayLeftRight);
            mSwayUpDown = object.optInt(SWAY_UP_DOWN, mSwayUpDown);
            mCleanRemind = object.optInt(CLEAN_REMIND, mCleanRemind);
            mOnOffBeep = object.optInt(ON_OFF_BEEP, mOnOffBeep);
            mOnOffClean = object.optInt(ON_OFF_CLEAN, mOnOffClean);
            // The constant ON_OFF_ICONS holds the key "onOffIons", and the value read under it
            // lands in mOnOffIons. Because the constant's name and the key differ, search by the
            // key string when tracing this field.
            mOnOffIons = object.optInt(ON_OFF_ICONS, mOnOffIons);
            mOnOffPlasma = object.optInt(ON_OFF_PLASMA, mOnOffPlasma);
        }
        return this;
    }
}

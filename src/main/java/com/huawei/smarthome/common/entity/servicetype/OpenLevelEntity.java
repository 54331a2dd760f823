/*
 * Stores a target and a current level as integers, merged from the "targetLevel" and
 * "currentLevel" keys or set through the setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 级别实体
 *
 */
public class OpenLevelEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -6267844621037809554L;

    private static final String TARGET_LEVEL = "targetLevel";
    private static final String CURRENT_LEVEL = "currentLevel";

    /**
     * 目标级别
     */
    private int mTargetLevel;

    /**
     * 当前级别
     */
    private int mCurrentLevel;


    public int getTargetLevel() {
        return mTargetLevel;
    }

    public void setTargetLevel(int targetLevel) {
        this.mTargetLevel = targetLevel;
    }

    public int getCurrentLevel() {
        return mCurrentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.mCurrentLevel = currentLevel;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // The two levels are read independently, so {"targetLevel":60} leaves the current level as
        // it was. A value that cannot be read as a number also keeps the old level.
        mTargetLevel = value.optInt(TARGET_LEVEL, mTargetLevel);
        mCurrentLevel = value.optInt(CURRENT_LEVEL, mCurrentLevel);
        return this;
    }
}

/*
 * Describes one selectable output-water mode for display: icon ids for the normal and dimmed look,
 * the mode number, temperature and name, and flags for selected and commonly used. All state is
 * set through setters. getCloneEntity builds a second instance with the same values, so one copy
 * can be edited without touching the other.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import java.io.Serializable;

/**
 * 出水模式设置数据
 *
 */
public class DeviceWaterTemperatureSettingEntity implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = 2018112014452557484L;

    /**
     * 图标
     */
    private int mIconId;

    /**
     * 暗色图标
     */
    private int mOffIconId;

    /**
     * 模式
     */
    private int mMode;

    /**
     * 温度
     */
    private int mTemperature;

    /**
     * 名称
     */
    private String mModeName;

    /**
     * 是否被选中
     */
    private boolean mIsSelected;

    /**
     * 是否常用
     */
    private boolean mIsCommonUsed;

    public void setOffIconId(int offIconId) {
        mOffIconId = offIconId;
    }

    public int getOffIconId() {
        return mOffIconId;
    }

    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int iconId) {
        mIconId = iconId;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }

    public String getModeName() {
        return mModeName;
    }

    public void setModeName(String modeName) {
        mModeName = modeName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isCommonUsed() {
        return mIsCommonUsed;
    }

    public void setCommonUsed(boolean commonUsed) {
        mIsCommonUsed = commonUsed;
    }

    /**
     * 复制一份数据，内部数据互不影响
     *
     * @return 复制的实体
     */
    public DeviceWaterTemperatureSettingEntity getCloneEntity() {
        // Copies the fields one by one through the setters. Afterwards the ints and booleans are
        // independent, so changing one copy's selected flag leaves the other's as it was. The name
        // is a String, so both instances refer to the same string, and neither copy can change it
        // in place.
        DeviceWaterTemperatureSettingEntity temperatureSettingEntity = new DeviceWaterTemperatureSettingEntity();
        temperatureSettingEntity.setIconId(mIconId);
        temperatureSettingEntity.setOffIconId(mOffIconId);
        temperatureSettingEntity.setMode(mMode);
        temperatureSettingEntity.setTemperature(mTemperature);
        temperatureSettingEntity.setModeName(mModeName);
        // The selected and commonly-used flags are copied too, so a clone of a selected entry also
        // starts selected.
        temperatureSettingEntity.setSelected(mIsSelected);
        temperatureSettingEntity.setCommonUsed(mIsCommonUsed);
        return temperatureSettingEntity;
    }
}

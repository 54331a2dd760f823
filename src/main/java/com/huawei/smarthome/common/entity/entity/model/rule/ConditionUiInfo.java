/*
 * Fastjson model of how one condition is shown in the UI. It covers type, name, the
 * path/operator/value triple, ratios, conflict type, strategy, duration with its unit, default
 * condition entries, enum options and an integer range with a step. Each JSON key is declared with
 * @JSONField on both the field and its getter and setter, so serializing and parsing use the same
 * key. Apart from toString, all members are plain accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;

import java.util.List;

/**
 * UI展示信息实体类
 */
public class ConditionUiInfo {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "path")
    private String mPath;

    @JSONField(name = "operator")
    private String mOperator;

    @JSONField(name = "value")
    private String mValue;

    /**
     * Numeric fields missing from the JSON keep Java defaults. In particular mUiRatio stays 0,
     * unlike ConditionDeviceSetItemEntity, whose uiRatio starts at 1.
     */
    @JSONField(name = "ratio")
    private float mRatio;

    @JSONField(name = "conflictType")
    private String mConflictType;

    @JSONField(name = "strategy")
    private StrategyEntity mStrategy;

    @JSONField(name = "duration")
    private int mDuration;// 时长

    @JSONField(name = "unit")
    private String mUnit; // 时长单位

    /**
     * The parsed list is held by reference, so changes made through getDefaultConditionInfo alter
     * this object.
     */
    @JSONField(name = "defaultConditionInfo")
    private List<DefaultConditionInfo> mDefaultConditionInfo;

    @JSONField(name = "uiRatio")
    private float mUiRatio;

    @JSONField(name = "enumInfo")
    private List<EnumInfoEntity> mEnumInfo;

    /**
     * The JSON keys are the lowercase "intmax" and "intmin", not camel case. Input written as
     * "intMax" would not fill these fields.
     */
    @JSONField(name = "intmax")
    private int mIntMax;

    @JSONField(name = "intmin")
    private int mIntMin;

    /**
     * Step together with mIntMin and mIntMax describes a numeric range. No accessor checks that
     * min is below max or that step is positive.
     */
    @JSONField(name = "step")
    private int mStep;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }

    @JSONField(name = "ratio")
    public float getRatio() {
        return mRatio;
    }

    @JSONField(name = "ratio")
    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    @JSONField(name = "conflictType")
    public String getConflictType() {
        return mConflictType;
    }

    @JSONField(name = "conflictType")
    public void setConflictType(String conflictType) {
        mConflictType = conflictType;
    }

    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @JSONField(name = "strategy")
    public StrategyEntity getStrategy() {
        return mStrategy;
    }

    @JSONField(name = "strategy")
    public void setStrategy(StrategyEntity strategy) {
        mStrategy = strategy;
    }

    @JSONField(name = "unit")
    public String getUnit() {
        return mUnit;
    }

    @JSONField(name = "unit")
    public void setUnit(String unit) {
        mUnit = unit;
    }

    @JSONField(name = "defaultConditionInfo")
    public List<DefaultConditionInfo> getDefaultConditionInfo() {
        return mDefaultConditionInfo;
    }

    @JSONField(name = "defaultConditionInfo")
    public void setDefaultConditionInfo(List<DefaultConditionInfo> defaultConditionInfo) {
        mDefaultConditionInfo = defaultConditionInfo;
    }

    @JSONField(name = "uiRatio")
    public float getUiRatio() {
        return mUiRatio;
    }

    @JSONField(name = "uiRatio")
    public void setUiRatio(float uiRatio) {
        mUiRatio = uiRatio;
    }

    @JSONField(name = "enumInfo")
    public List<EnumInfoEntity> getEnumInfo() {
        return mEnumInfo;
    }

    @JSONField(name = "enumInfo")
    public void setEnumInfo(List<EnumInfoEntity> enumInfo) {
        mEnumInfo = enumInfo;
    }

    @JSONField(name = "intmax")
    public int getIntMax() {
        return mIntMax;
    }

    @JSONField(name = "intmax")
    public void setIntMax(int intMax) {
        mIntMax = intMax;
    }

    @JSONField(name = "intmin")
    public int getIntMin() {
        return mIntMin;
    }

    @JSONField(name = "intmin")
    public void setIntMin(int intMin) {
        mIntMin = intMin;
    }

    @JSONField(name = "step")
    public int getStep() {
        return mStep;
    }

    @JSONField(name = "step")
    public void setStep(int step) {
        mStep = step;
    }

    @Override
    public String toString() {
        // Prints every field without masking. Nested lists and the strategy print through their
        // own toString.
        return "ConditionUIInfo{" + "mType='" + mType + '\'' + ", mName='" + mName + '\'' + ", mPath='" + mPath + '\''
            + ", mOperator='" + mOperator + '\'' + ", mValue='" + mValue + '\'' + ", mEnumInfo=" + mEnumInfo
            + ", mIntMax=" + mIntMax + ", mIntMin=" + mIntMin + ", mStep=" + mStep + ", mRatio=" + mRatio
            + ", mConflictType='" + mConflictType + '\'' + ", mStrategy=" + mStrategy + ", mDuration=" + mDuration
            + ", mUnit=" + mUnit + ", mDefaultConditionInfo=" + mDefaultConditionInfo + ", mUiRatio=" + mUiRatio + '}';
    }
}

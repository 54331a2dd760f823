/*
 * Describes a condition on device data: which device (a DeviceInfoEntity), an operator string and
 * a value string to compare against, a StrategyEntity, a duration and transparent info. Each value
 * maps to its JSON key through fastjson annotations. This class only holds these values and does
 * not compare them with live data. Unlike the timer conditions, it keeps the identity-based equals
 * and hashCode from Object.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;

/**
 * Rule condition on device data
 */
public class ConditionDeviceDataEntity extends BaseConditionEntity {
    private static final long serialVersionUID = -9014160052510673619L;

    /**
     * Device information
     */
    @JSONField(name = "deviceInfo")
    private DeviceInfoEntity mDeviceInfo;

    /**
     * Conditional operator
     */
    @JSONField(name = "operator")
    private String mOperator;

    /**
     * Conditional value
     */
    @JSONField(name = "value")
    private String mValue;

    /**
     * Trigger strategy
     */
    @JSONField(name = "strategy")
    private StrategyEntity mStrategy;

    /**
     * Duration of the condition
     */
    @JSONField(name = "duration")
    private int mDuration;

    /**
     * Transparent information
     */
    @JSONField(name = "transInfo")
    private TransInfoEntity mTransparentInfo;

    @JSONField(name = "deviceInfo")
    public DeviceInfoEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }

    @JSONField(name = "strategy")
    public StrategyEntity getStrategy() {
        return mStrategy;
    }

    @JSONField(name = "strategy")
    public void setStrategy(StrategyEntity strategy) {
        mStrategy = strategy;
    }

    /**
     * Returns 0 when the duration was never set, because the field is a primitive int; this class
     * does not fix a unit.
     */
    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    /**
     * Declared here rather than in BaseConditionEntity, so among the conditions shown only this
     * type carries transInfo.
     */
    @JSONField(name = "transInfo")
    public TransInfoEntity getTransparentInfo() {
        return mTransparentInfo;
    }

    @JSONField(name = "transInfo")
    public void setTransparentInfo(TransInfoEntity transparentInfo) {
        mTransparentInfo = transparentInfo;
    }

    /**
     * Returns the label from the transparent info, or an empty string when no info is set. When
     * info exists, whatever its getLabel returns is passed through without a null check, unlike
     * ActionDeviceCmdEntity.getLabel, which maps a null label to an empty string.
     */
    public String getLabel() {
        if (mTransparentInfo != null) {
            return mTransparentInfo.getLabel();
        }
        return "";
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConditionDeviceDataEntity{");
        // Prints the inherited type, id and push message through getters, then every field of its
        // own.
        sb.append("type='").append(getType()).append('\'');
        sb.append(", id='").append(getId()).append('\'');
        sb.append(", pushMsg='").append(getPushMessage()).append('\'');
        sb.append(", mDeviceInfo=").append(mDeviceInfo);
        sb.append(", mOperator='").append(mOperator).append('\'');
        sb.append(", mValue='").append(mValue).append('\'');
        sb.append(", mStrategy=").append(mStrategy);
        sb.append(", mDuration=").append(mDuration);
        sb.append(", mTransparentInfo=").append(mTransparentInfo);
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Models one rule condition as a fastjson-mapped bean: a device reference, an operator and value
 * to compare, a strategy, pass-through info, a duration, name, time, weekday and trigger date
 * strings, a result-strategy code and a push message. Each value is read and written under the
 * JSON key named on its field and again on its getter and setter, so the three must keep the same
 * key. Accessors only store and return what they are given, with no parsing of the string fields
 * and no checks.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;

/**
 * 条件
 **/
public class Condition extends BaseConditionEntity {
    /**
     * Fixed version id shared by every serialized form of this class; altering it breaks reading
     * instances written before the change.
     */
    private static final long serialVersionUID = 1247404932664237931L;

    @JSONField(name = "deviceInfo")
    private DeviceInfoEntity mDeviceInfo;

    /**
     * Kept as a raw string together with mValue; nothing here parses or validates either one.
     */
    @JSONField(name = "operator")
    private String mOperator;

    @JSONField(name = "value")
    private String mValue;

    @JSONField(name = "strategy")
    private StrategyEntity mStrategy;

    /**
     * The JSON key "transInfo" is shorter than the Java names, so renaming the field or its
     * accessors does not change the wire name while the annotations stay as they are.
     */
    @JSONField(name = "transInfo")
    private TransInfoEntity mTransparentInfo;

    /**
     * A primitive int, so a condition without "duration" in its JSON reads 0 rather than null.
     */
    @JSONField(name = "duration")
    private int mDuration;

    @JSONField(name = "name")
    private String mName;

    /**
     * Held as a string here, unlike the long time on an action, so the two cannot be compared
     * without parsing.
     */
    @JSONField(name = "time")
    private String mTime;

    /**
     * Also a primitive int, defaulting to 0 when "resultStrategy" is absent.
     */
    @JSONField(name = "resultStrategy")
    private int mResultStrategy;

    @JSONField(name = "daysOfWeek")
    private String mDaysOfWeek;

    @JSONField(name = "triggerDateTime")
    private String mTriggerDateTime;

    @JSONField(name = "pushMsg")
    private String mPushMsg;

    @JSONField(name = "pushMsg")
    public String getPushMsg() {
        return mPushMsg;
    }

    @JSONField(name = "pushMsg")
    public void setPushMsg(String pushMsg) {
        mPushMsg = pushMsg;
    }

    @JSONField(name = "triggerDateTime")
    public String getTriggerDateTime() {
        return mTriggerDateTime;
    }

    @JSONField(name = "triggerDateTime")
    public void setTriggerDateTime(String triggerDateTime) {
        mTriggerDateTime = triggerDateTime;
    }

    @JSONField(name = "daysOfWeek")
    public String getDaysOfWeek() {
        return mDaysOfWeek;
    }

    @JSONField(name = "daysOfWeek")
    public void setDaysOfWeek(String daysOfWeek) {
        mDaysOfWeek = daysOfWeek;
    }

    @JSONField(name = "resultStrategy")
    public int getResultStrategy() {
        return mResultStrategy;
    }

    @JSONField(name = "resultStrategy")
    public void setResultStrategy(int resultStrategy) {
        mResultStrategy = resultStrategy;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    /**
     * The parameter has the same name as the field, so this is required; without it the parameter
     * would be assigned to itself and the stored time would stay unchanged.
     */
    @JSONField(name = "time")
    public void setTime(String mTime) {
        this.mTime = mTime;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @JSONField(name = "transInfo")
    public TransInfoEntity getTransparentInfo() {
        return mTransparentInfo;
    }

    @JSONField(name = "transInfo")
    public void setTransparentInfo(TransInfoEntity transparentInfo) {
        mTransparentInfo = transparentInfo;
    }

    @JSONField(name = "strategy")
    public StrategyEntity getStrategy() {
        return mStrategy;
    }

    @JSONField(name = "strategy")
    public void setStrategy(StrategyEntity strategy) {
        mStrategy = strategy;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    @JSONField(name = "deviceInfo")
    public DeviceInfoEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        mDeviceInfo = deviceInfo;
    }
}

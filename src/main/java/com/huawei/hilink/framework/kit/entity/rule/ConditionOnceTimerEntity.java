/*
 * Describes a one-shot timer condition: a trigger date-time string and a result strategy that
 * chooses whether the rule is deactivated or deleted, under the JSON keys triggerDateTime and
 * resultStrategy. equals and hashCode use only these two values. Unlike ConditionDailyTimerEntity,
 * this class does not implement Cloneable.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Rule condition: one-time timer
 */
public class ConditionOnceTimerEntity extends BaseConditionEntity {
    /**
     * Result strategy: deactivate the rule
     */
    public static final int STRATEGY_INACTIVE = 0;

    /**
     * Result strategy: delete the rule
     */
    public static final int STRATEGY_DELETE = 1;

    private static final long serialVersionUID = -3266283595721405086L;

    /**
     * Scheduled trigger time
     */
    @JSONField(name = "triggerDateTime")
    private String mTriggerDateTime;

    /**
     * Result strategy, STRATEGY_INACTIVE or STRATEGY_DELETE
     */
    @JSONField(name = "resultStrategy")
    private int mResultStrategy;

    @JSONField(name = "triggerDateTime")
    public String getTriggerDateTime() {
        return mTriggerDateTime;
    }

    @JSONField(name = "triggerDateTime")
    public void setTriggerDateTime(String triggerDateTime) {
        mTriggerDateTime = triggerDateTime;
    }

    /**
     * The setter stores any int as given; an unset field reads 0, which is the value of
     * STRATEGY_INACTIVE.
     */
    @JSONField(name = "resultStrategy")
    public int getResultStrategy() {
        return mResultStrategy;
    }

    @JSONField(name = "resultStrategy")
    public void setResultStrategy(int resultStrategy) {
        mResultStrategy = resultStrategy;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConditionOnceTimerEntity{");
        sb.append("type='").append(getType()).append('\'');
        sb.append(", id='").append(getId()).append('\'');
        sb.append(", mTriggerDateTime='").append(mTriggerDateTime).append('\'');
        sb.append(", mResultStrategy='").append(mResultStrategy).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ConditionOnceTimerEntity)) {
            return false;
        }

        ConditionOnceTimerEntity entity = (ConditionOnceTimerEntity) object;
        // Compares the date-time with TextUtils.equals, so two null times match, and compares the
        // strategy by value; the base type, id and push message are ignored.
        return TextUtils.equals(mTriggerDateTime, entity.getTriggerDateTime())
                && mResultStrategy == entity.getResultStrategy();
    }

    @Override
    public int hashCode() {
        // Adds the strategy to the date-time hash, or to 0 when the time is null; for example, a
        // null time with STRATEGY_DELETE hashes to 1. The int sum wraps on overflow, which a hash
        // code may do.
        int result = 0;
        if (mTriggerDateTime != null) {
            result += mTriggerDateTime.hashCode();
        }
        result += mResultStrategy;
        return result;
    }
}

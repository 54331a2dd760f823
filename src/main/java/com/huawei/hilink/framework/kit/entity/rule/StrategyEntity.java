/*
 * Holds an event-trigger strategy: a trigger string and a validity time. The validity time is an
 * int field that defaults to 300. fastjson maps the two values to trigger and eValidTime.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 事件触发策略
 *
 */
public class StrategyEntity implements Serializable {
    private static final long serialVersionUID = 3355957132738890212L;
    private static final int DEFAULT_TIME = 300;

    /**
     * 事件触发方式
     */
    @JSONField(name = "trigger")
    private String mTrigger;

    /**
     * 有效时间
     */
    @JSONField(name = "eValidTime")
    private int mValidTime = DEFAULT_TIME;

    @JSONField(name = "trigger")
    public String getTrigger() {
        return this.mTrigger;
    }

    @JSONField(name = "trigger")
    public void setTrigger(String trigger) {
        this.mTrigger = trigger;
    }

    @JSONField(name = "eValidTime")
    public int getValidTime() {
        return this.mValidTime;
    }

    @JSONField(name = "eValidTime")
    public void setValidTime(Integer validTime) {
        // The setter takes a boxed Integer so that a null from JSON or from a caller resets the
        // time to the default of 300 instead of failing on unboxing. Any other value, including
        // zero or a negative number, is stored unchanged.
        if (validTime == null) {
            this.mValidTime = DEFAULT_TIME;
        } else {
            this.mValidTime = validTime;
        }
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("StrategyEntity{");
        info.append("mTrigger='").append(this.mTrigger).append('\'');
        info.append(", mValidTime=").append(this.mValidTime);
        info.append('}');
        return info.toString();
    }
}

/*
 * Represents one recorded rule event: its ID, the home it belongs to, an event type string, a
 * nested RuleEventObject and a start time. The nested object holds the rule's name, logic, reasons
 * and action results, and the start time is kept as an unparsed string. RuleEventsEntity collects
 * these in its datas list, so one page of events deserializes into a list of these objects.
 * fastjson fills each field from the key named in its JSONField annotation.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 规则事件（DTO）
 *
 */
public class RuleEventDataEntity implements Serializable {
    private static final long serialVersionUID = -1802519966969059269L;

    /**
     * 事件ID
     */
    @JSONField(name = "eventId")
    private String mEventId;

    /**
     * 家庭ID
     */
    @JSONField(name = "homeId")
    private long mHomeId;

    /**
     * 事件类型
     */
    @JSONField(name = "eventType")
    private String mEventType;

    /**
     * 事件对象
     */
    @JSONField(name = "eventObject")
    private RuleEventObject mEventObject;

    /**
     * 开始时间
     */
    @JSONField(name = "startTime")
    private String mStartTime;

    @JSONField(name = "eventId")
    public String getEventId() {
        return this.mEventId;
    }

    @JSONField(name = "eventId")
    public void setEventId(String eventId) {
        this.mEventId = eventId;
    }

    /**
     * homeId is a primitive long, so a missing key leaves it at 0 rather than null. Callers cannot
     * tell an absent home ID from a zero one.
     */
    @JSONField(name = "homeId")
    public long getHomeId() {
        return this.mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(long homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "eventType")
    public String getEventType() {
        return this.mEventType;
    }

    @JSONField(name = "eventType")
    public void setEventType(String eventType) {
        this.mEventType = eventType;
    }

    @JSONField(name = "eventObject")
    public RuleEventObject getEventObject() {
        return this.mEventObject;
    }

    @JSONField(name = "eventObject")
    public void setEventObject(RuleEventObject eventObject) {
        this.mEventObject = eventObject;
    }

    /**
     * The start time is stored exactly as given. No format is checked or parsed here.
     */
    @JSONField(name = "startTime")
    public String getStartTime() {
        return this.mStartTime;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("RuleEventDataEntity{");
        info.append("mEventId='").append(this.mEventId).append('\'');
        info.append(", mHomeId=").append(this.mHomeId);
        info.append(", mEventType='").append(this.mEventType).append('\'');
        // Appending mEventObject calls its toString, so the nested rule name, reasons and action
        // results appear inline in this output.
        info.append(", mEventObject=").append(this.mEventObject);
        info.append(", mStartTime='").append(this.mStartTime).append('\'');
        info.append('}');
        return info.toString();
    }
}

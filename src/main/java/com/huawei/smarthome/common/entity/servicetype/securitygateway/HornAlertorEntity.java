/*
 * Holds an alarm sounder's settings as int fields that can be filled in two ways. parseJsonData
 * reads them from an org.json object, and fastjson binds them through @JSONField annotations that
 * carry the same key constants on each field, getter and setter. Because both paths use the same
 * constants, renaming a key here changes both the org.json reading and the fastjson names
 * together. In parseJsonData, missing or non-numeric keys keep the current value, so a partial
 * object updates only the fields it names.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class HornAlertorEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -5181303256429828017L;

    private static final String ALERTOR_ENABLE = "alertorEnable";

    private static final String ALERTOR_EVENT = "alertorEvent";

    private static final String ALARM_EVENT = "alarmEvent";

    private static final String ALARM_VOICE_SEQUENCE = "alarmVoiceSeq";

    private static final String DURATION = "duration";

    private static final String VOLUME = "volume";

    private static final String DELAY_WORK = "delayWork";

    private static final String LEFT_DELAY_TIME = "leftDelayTime";

    /**
     * The annotation maps this field to the JSON key alertorEnable for fastjson. The getter and
     * setter below carry the same name, so all three agree.
     */
    @JSONField(name = ALERTOR_ENABLE)
    private int mAlertorEnable;

    @JSONField(name = ALERTOR_EVENT)
    private int mAlertorEvent;

    @JSONField(name = ALARM_EVENT)
    private int mAlarmEvent;

    @JSONField(name = ALARM_VOICE_SEQUENCE)
    private int mAlarmVoiceSequence;

    @JSONField(name = DURATION)
    private int mDuration;

    @JSONField(name = VOLUME)
    private int mVolume;

    @JSONField(name = DELAY_WORK)
    private int mDelayWork;

    @JSONField(name = LEFT_DELAY_TIME)
    private int mLeftDelayTime;

    /**
     * Merges an org.json snapshot into this instance and returns it; fields absent from the object
     * are left untouched.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonData) {
        // Null input is treated as an empty update.
        if (jsonData == null) {
            return this;
        }

        // Example: with mVolume 5 and mDuration 10, {"volume":8} sets mVolume to 8 and leaves
        // mDuration at 10. {"volume":null} keeps 5, since null cannot be read as a number.
        mAlertorEnable = jsonData.optInt(ALERTOR_ENABLE, mAlertorEnable);
        mAlertorEvent = jsonData.optInt(ALERTOR_EVENT, mAlertorEvent);
        mAlarmEvent = jsonData.optInt(ALARM_EVENT, mAlarmEvent);
        mAlarmVoiceSequence = jsonData.optInt(ALARM_VOICE_SEQUENCE, mAlarmVoiceSequence);
        mDuration = jsonData.optInt(DURATION, mDuration);
        mVolume = jsonData.optInt(VOLUME, mVolume);
        mDelayWork = jsonData.optInt(DELAY_WORK, mDelayWork);
        mLeftDelayTime = jsonData.optInt(LEFT_DELAY_TIME, mLeftDelayTime);

        return this;
    }

    @JSONField(name = ALERTOR_ENABLE)
    public int getAlertorEnable() {
        return mAlertorEnable;
    }

    @JSONField(name = ALERTOR_ENABLE)
    public void setAlertorEnable(int alertorEnable) {
        this.mAlertorEnable = alertorEnable;
    }

    @JSONField(name = ALERTOR_EVENT)
    public int getAlertorEvent() {
        return mAlertorEvent;
    }

    @JSONField(name = ALERTOR_EVENT)
    public void setmAlertorEvent(int alertorEvent) {
        this.mAlertorEvent = alertorEvent;
    }

    @JSONField(name = ALARM_EVENT)
    public int getAlarmEvent() {
        return mAlarmEvent;
    }

    @JSONField(name = ALARM_EVENT)
    public void setAlarmEvent(int alarmEvent) {
        this.mAlarmEvent = alarmEvent;
    }

    @JSONField(name = ALARM_VOICE_SEQUENCE)
    public int getAlarmVoiceSequence() {
        return mAlarmVoiceSequence;
    }

    @JSONField(name = ALARM_VOICE_SEQUENCE)
    public void setAlarmVoiceSequence(int alarmVoiceSequence) {
        this.mAlarmVoiceSequence = alarmVoiceSequence;
    }

    @JSONField(name = DURATION)
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = DURATION)
    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    @JSONField(name = VOLUME)
    public int getVolume() {
        return mVolume;
    }

    @JSONField(name = VOLUME)
    public void setVolume(int volume) {
        this.mVolume = volume;
    }

    @JSONField(name = DELAY_WORK)
    public int getDelayWork() {
        return mDelayWork;
    }

    @JSONField(name = DELAY_WORK)
    public void setDelayWork(int delayWork) {
        this.mDelayWork = delayWork;
    }

    @JSONField(name = LEFT_DELAY_TIME)
    public int getLeftDelayTime() {
        return mLeftDelayTime;
    }

    @JSONField(name = LEFT_DELAY_TIME)
    public void setLeftDelayTime(int leftDelayTime) {
        this.mLeftDelayTime = leftDelayTime;
    }
}

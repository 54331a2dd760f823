/*
 * Holds a device's timer data: a count, an action code, a service id and a list of timer entries.
 * It is filled either by fastjson through the @JSONField names or by parseJsonData, which reads
 * the ints with fallback and hands the "timer" array to JsonUtil2 to build
 * DeviceTimeDelayValueEntity objects.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.JsonUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 定时任务实体类
 *
 */
public class TimerEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -4348887188969818454L;
    private static final String NUMBER = "num";
    private static final String ACTION = "action";
    private static final String SERVICE_ID = "sid";
    private static final String TIMER = "timer";

    @JSONField(name = NUMBER)
    private int mNumber;

    @JSONField(name = ACTION)
    private int mAction;

    @JSONField(name = SERVICE_ID)
    private String mServiceId;
    /**
     * getTimer returns this list itself and setTimer stores the caller's list, so changes made
     * through either reference show up in the entity.
     */
    @JSONField(name = TIMER)
    private List<DeviceTimeDelayValueEntity> mTimer;

    @JSONField(name = NUMBER)
    public int getNumber() {
        return mNumber;
    }

    @JSONField(name = NUMBER)
    public void setNumber(int number) {
        mNumber = number;
    }

    @JSONField(name = ACTION)
    public int getAction() {
        return mAction;
    }

    @JSONField(name = ACTION)
    public void setAction(int action) {
        mAction = action;
    }

    @JSONField(name = SERVICE_ID)
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = SERVICE_ID)
    public void setServiceId(String id) {
        mServiceId = id;
    }

    @JSONField(name = TIMER)
    public List<DeviceTimeDelayValueEntity> getTimer() {
        return mTimer;
    }

    @JSONField(name = TIMER)
    public void setTimer(List<DeviceTimeDelayValueEntity> timer) {
        mTimer = timer;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The two ints keep their earlier values when their keys are missing or non-numeric.
            mNumber = jsonObject.optInt(NUMBER, mNumber);
            mAction = jsonObject.optInt(ACTION, mAction);
            // With no fallback argument, optString returns its library default for a missing
            // "sid", so mServiceId is overwritten instead of kept.
            mServiceId = jsonObject.optString(SERVICE_ID);
            // The timer array is re-read as text and parsed by JsonUtil2. Its result always
            // replaces mTimer, even when "timer" is absent.
            String timer = jsonObject.optString(TIMER);
            mTimer = JsonUtil2.parseArray(timer, DeviceTimeDelayValueEntity.class);
        }
        return this;
    }
}

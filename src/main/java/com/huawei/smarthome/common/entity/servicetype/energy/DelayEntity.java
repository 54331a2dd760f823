/*
 * Describes a delay setting: a list of delay values, a count and an action code. The @JSONField
 * names let fastjson map the same "delay", "num" and "action" keys that parseJsonData reads by
 * hand from org.json.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import cafebabe.JsonUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 服务类型下的“Delay”结构实体类
 *
 */
public class DelayEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = 6537364650626813732L;

    /**
     * 服务类型下的“Delay”结构索引“延时”字段
     */
    private static final String DELAY = "delay";

    /**
     * 服务类型下的“Delay”结构索引“动作”字段
     */
    private static final String ACTION = "action";

    /**
     * 服务类型下的“Delay”结构索引“数量”字段
     */
    private static final String NUMBER = "num";

    @JSONField(name = DELAY)
    private List<DeviceTimeDelayValueEntity> mDelay;

    @JSONField(name = NUMBER)
    private int mNumber;

    @JSONField(name = ACTION)
    private int mAction;

    @JSONField(name = DELAY)
    public List<DeviceTimeDelayValueEntity> getDelay() {
        return mDelay;
    }

    @JSONField(name = DELAY)
    public void setDelay(List<DeviceTimeDelayValueEntity> delay) {
        mDelay = delay;
    }

    @JSONField(name = NUMBER)
    public int getNumber() {
        return mNumber;
    }

    @JSONField(name = NUMBER)
    public void setNumber(int number) {
        mNumber = number;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object != null) {
            // The two integers merge with earlier state: a missing key keeps the prior value.
            mNumber = object.optInt(NUMBER, mNumber);
            mAction = object.optInt(ACTION, mAction);
            // The list is replaced on every non-null parse rather than merged. When "delay" is
            // absent, optString yields the empty string, which is passed to JsonUtil2.parseArray
            // as is.
            mDelay = JsonUtil2.parseArray(object.optString(DELAY), DeviceTimeDelayValueEntity.class);
        }
        return this;
    }
}

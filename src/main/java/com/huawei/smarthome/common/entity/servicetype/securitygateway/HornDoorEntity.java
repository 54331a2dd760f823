/*
 * Holds a door sensor's status, event and tamper values. parseJsonData fills them from an org.json
 * object, and @JSONField annotations name them for fastjson using the same keys. Missing or
 * non-numeric keys keep the current value.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class HornDoorEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -784864084639679783L;

    private static final String STATUS = "status";

    private static final String EVENT = "event";

    private static final String TAMPER = "tamper";

    @JSONField(name = STATUS)
    private int mStatus;

    /**
     * Starts at -1 rather than 0, so getEvent returns -1 until an event key or setEvent supplies a
     * value. parseJsonData keeps -1 when the key is absent.
     */
    @JSONField(name = EVENT)
    private int mEvent = -1;

    @JSONField(name = TAMPER)
    private int mTamper;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonData) {
        if (jsonData == null) {
            return this;
        }

        mStatus = jsonData.optInt(STATUS, mStatus);
        mEvent = jsonData.optInt(EVENT, mEvent);
        mTamper = jsonData.optInt(TAMPER, mTamper);

        return this;
    }

    @JSONField(name = STATUS)
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = STATUS)
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @JSONField(name = EVENT)
    public int getEvent() {
        return mEvent;
    }

    @JSONField(name = EVENT)
    public void setEvent(int event) {
        this.mEvent = event;
    }

    @JSONField(name = TAMPER)
    public int getTamper() {
        return mTamper;
    }

    @JSONField(name = TAMPER)
    public void setTamper(int tamper) {
        this.mTamper = tamper;
    }
}

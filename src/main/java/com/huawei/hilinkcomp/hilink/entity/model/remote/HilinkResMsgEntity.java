package com.huawei.hilinkcomp.hilink.entity.model.remote;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HilinkResMsgEntity extends BaseEntityModel {
    private static final long serialVersionUID = 3735115554880322052L;

    private String payload;
    private String eventType;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}

package com.huawei.hilinkcomp.hilink.entity.model.remote;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MqttResHeaderEntity extends BaseEntityModel {
    private static final long serialVersionUID = 1992774336346561011L;

    private String notifyType;
    private String requestId;
    private String method;
    private String from;

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}

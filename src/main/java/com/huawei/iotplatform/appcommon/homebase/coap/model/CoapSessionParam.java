package com.huawei.iotplatform.appcommon.homebase.coap.model;

import java.io.Serializable;

public class CoapSessionParam implements Serializable {
    private static final long serialVersionUID = 8003166252872187431L;

    private String serialNumber1;
    private String serialNumber2;
    private String sessionId;
    private int sequence;

    public String getSerialNumber1() {
        return serialNumber1;
    }

    public void setSerialNumber1(String serialNumber1) {
        this.serialNumber1 = serialNumber1;
    }

    public String getSerialNumber2() {
        return serialNumber2;
    }

    public void setSerialNumber2(String serialNumber2) {
        this.serialNumber2 = serialNumber2;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}

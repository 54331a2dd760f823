package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import java.io.Serializable;

public class PassThroughData implements Serializable {
    private static final long serialVersionUID = 4267417605511239617L;

    private byte[] securityData;
    private String sessionId;
    private int messageType;
    private String keyVersion;
    private byte[] businessData;

    public byte[] getSecurityData() {
        return securityData;
    }

    public void setSecurityData(byte[] securityData) {
        this.securityData = securityData;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public void setKeyVersion(String keyVersion) {
        this.keyVersion = keyVersion;
    }

    public byte[] getBusinessData() {
        return businessData;
    }

    public void setBusinessData(byte[] businessData) {
        this.businessData = businessData;
    }
}

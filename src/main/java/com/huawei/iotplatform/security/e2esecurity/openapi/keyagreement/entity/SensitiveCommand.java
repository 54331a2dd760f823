package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

import java.io.Serializable;

public class SensitiveCommand implements Serializable {
    private static final long serialVersionUID = 7514671647565014648L;

    private String phoneUuid;
    private String timestamp;
    private String commandData;

    public String getPhoneUuid() {
        return phoneUuid;
    }

    public void setPhoneUuid(String phoneUuid) {
        this.phoneUuid = phoneUuid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCommandData() {
        return commandData;
    }

    public void setCommandData(String commandData) {
        this.commandData = commandData;
    }
}

package com.huawei.smarthome.homeservice.model;

import java.io.Serializable;

/**
 * Change log of a device firmware version, as pulled from the cloud.
 */
public class DevChangeLogInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deviceId;
    private String content;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

package com.huawei.perrier.ota.spp.entity;

/**
 * One chunk of the device log read over SPP.
 */
public class LogData extends BaseModel {
    private final byte[] content;

    public LogData(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}

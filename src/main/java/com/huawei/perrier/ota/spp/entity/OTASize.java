package com.huawei.perrier.ota.spp.entity;

/**
 * Upgrade package size on the device and how much of it the device has received.
 */
public class OTASize extends BaseModel {
    private int packageValidSize;

    private int receivedFileSize;

    public int getPackageValidSize() {
        return packageValidSize;
    }

    public void setPackageValidSize(int packageValidSize) {
        this.packageValidSize = packageValidSize;
    }

    public int getReceivedFileSize() {
        return receivedFileSize;
    }

    public void setReceivedFileSize(int receivedFileSize) {
        this.receivedFileSize = receivedFileSize;
    }
}

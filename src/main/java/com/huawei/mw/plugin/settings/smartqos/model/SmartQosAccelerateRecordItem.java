package com.huawei.mw.plugin.settings.smartqos.model;

/**
 * One row of the acceleration record list: an app record (item type "appRecord") or a device record ("deviceRecord").
 */
public class SmartQosAccelerateRecordItem {
    private String itemType;

    private String appName;

    private int imageId;

    private String deviceName;

    private String deviceBrand;

    private String deviceType;

    private String actualBrand;

    private String actualType;

    private String startTime;

    private String durationText;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getActualBrand() {
        return actualBrand;
    }

    public void setActualBrand(String actualBrand) {
        this.actualBrand = actualBrand;
    }

    public String getActualType() {
        return actualType;
    }

    public void setActualType(String actualType) {
        this.actualType = actualType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }
}

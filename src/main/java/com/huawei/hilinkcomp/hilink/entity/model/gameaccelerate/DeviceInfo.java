package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DeviceInfo extends BaseEntityModel {
    private static final long serialVersionUID = 5500666402170143951L;

    private int status;
    private String hostName;
    private String interfaceType;
    private String brand;
    private String icon;
    private String iconType;
    private String deviceName;
    private String deviceBrand;
    private String mac;
    private String reduceDelayPercent;
    private String reduceLossPacket;
    private int quality;
    private int time;
    private String startTime;
    private boolean checked;
    private boolean isChecked;
    private String category;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getReduceDelayPercent() {
        return reduceDelayPercent;
    }

    public void setReduceDelayPercent(String reduceDelayPercent) {
        this.reduceDelayPercent = reduceDelayPercent;
    }

    public String getReduceLossPacket() {
        return reduceLossPacket;
    }

    public void setReduceLossPacket(String reduceLossPacket) {
        this.reduceLossPacket = reduceLossPacket;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}

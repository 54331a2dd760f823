/*
 * Describes one connected device for a list. It holds identity fields (id, brand, type, MAC
 * address and name), an icon as both a URL and a Drawable, the network type and connection time,
 * limit and weak-signal flags, a download rate, and flags for the device itself and for child
 * protection. The two filling constructors set only the list-row subset. Id, brand, type, feature,
 * imageUrl, isSelf and isChildSafe are set only through setters. No field is validated or derived
 * from another.
 */
package com.huawei.mw.plugin.wifiuser.model;

import android.graphics.drawable.Drawable;

/**
 * 连接设备信息列表Model
 *
 */
public class DeviceInfoModel {
    /**
     * Both filling constructors set this from their last argument; it is read and written through
     * isHink and setHink.
     */
    private boolean isHink;

    private int feature;

    private String id;

    private String brand;

    private String type;

    private String macAddress;

    private String imageUrl;

    /**
     * Kept separately from imageUrl; neither is loaded or derived from the other here.
     */
    private Drawable iconDrawable;

    private String deviceName;

    private String networkType;

    /**
     * Stored as a plain string; its format is not checked.
     */
    private String hostTime;

    private boolean isLimit;

    private boolean weakFlag;

    /**
     * Stored with no unit conversion. Only the nine-argument constructor and setDownRate set it,
     * so the five-argument form leaves it at 0.0.
     */
    private double downRate;

    // 是否为设备自身
    private boolean isSelf;

    // 是否开启了家长控制
    private boolean isChildSafe;

    public int getFeature() {
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DeviceInfoModel() {}

    /**
     * The nickName argument is stored as deviceName. NetworkType stays null, isLimit and weakFlag
     * stay false, and downRate stays 0.0.
     */
    public DeviceInfoModel(String macAddress, Drawable iconDrawable, String nickName, String hostTime, boolean isHink) {
        this.macAddress = macAddress;
        this.iconDrawable = iconDrawable;
        this.deviceName = nickName;
        this.hostTime = hostTime;
        this.isHink = isHink;
    }

    /**
     * Argument order is MAC, icon, nickName (stored as deviceName), network type, host time, limit
     * flag, weak flag, download rate, and isHink last.
     */
    public DeviceInfoModel(String macAddress, Drawable iconDrawable, String nickName, String networkType,
            String hostTime, boolean isLimit, boolean weakFlag, double downRate, boolean isHink) {
        this.macAddress = macAddress;
        this.iconDrawable = iconDrawable;
        this.deviceName = nickName;
        this.networkType = networkType;
        this.hostTime = hostTime;
        this.isLimit = isLimit;
        this.weakFlag = weakFlag;
        this.downRate = downRate;
        this.isHink = isHink;
    }

    /**
     * The URL accessors are named for the icon but read and write the imageUrl field.
     */
    public void setIconUrl(String url) {
        this.imageUrl = url;
    }

    public String getIconUrl() {
        return this.imageUrl;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getHostTime() {
        return hostTime;
    }

    public void setHostTime(String hostTime) {
        this.hostTime = hostTime;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public boolean isWeakFlag() {
        return weakFlag;
    }

    public void setWeakFlag(boolean weakFlag) {
        this.weakFlag = weakFlag;
    }

    public double getDownRate() {
        return downRate;
    }

    public void setDownRate(double downRate) {
        this.downRate = downRate;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isHink() {
        return isHink;
    }

    public void setHink(boolean hink) {
        isHink = hink;
    }

    public boolean isChildSafe() {
        return isChildSafe;
    }

    public void setChildSafe(boolean childSafe) {
        isChildSafe = childSafe;
    }
}

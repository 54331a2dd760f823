/*
 * Holds one device's online upgrade status. This covers state and progress counters, version and
 * change-log text, identity fields such as devId, sn and ipAddress, and three UI fields:
 * isCheckDevice, isSelected and a CheckBox reference. Values arrive through setters. The fastjson
 * JSONField annotations bind the JSON key IsMainDevice to the isMainDevice field and its
 * accessors. The constructor seeds default values so callers can tell unset fields from real ones.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.widget.CheckBox;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 在线升级获取升级状态实体类
 */
public class OnlineUpdateStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1633588508142830411L;

    /**
     * upgrade状态
     */
    private int updateState;

    /**
     * 新版version
     */
    private String version;

    /**
     * 下载大小
     */
    private int downloadSize;

    /**
     * 镜像大小
     */
    private int imageSize;

    /**
     * 升级内容
     */
    private String upgradeContent;

    /**
     * 升级当前日志
     */
    private String currentChangeLog;

    /**
     * devId
     */
    private String devId;

    /**
     * 当前升级状态
     */
    private int currentComponentStatus;

    /**
     * 当前升级索引
     */
    private int currentComponentIndex;

    /**
     * 升级组件总数
     */
    private int totalComponents;

    /**
     * 下载的进度
     */
    private int downloadProgress;

    /**
     * 下载升级的类型
     */
    private int upGradeType;

    /**
     * 当前下载进度
     */
    private int downloadProcess;

    /**
     * 更新电池状态
     */
    private int updateBatteryStatus;

    /**
     * 自动下载
     */
    private int autoDownload;

    /**
     * 是否支持在线升级
     */
    private int isSupportOnlineUpg;

    /**
     * 设备名字
     */
    private String deviceName;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 当前版本
     */
    private String currentVersion;

    /**
     * ipAddress
     */
    private String ipAddress;

    /**
     * sn
     */
    private String sn;

    /**
     * cookie
     */
    private String cookie;

    /**
     * 下载链接
     */
    private String url;

    /**
     * 升级时间
     */
    private String currentUpgradeTime;

    /**
     * 升级次数
     */
    private int upgTimes;

    /**
     * 是否是主设备
     */
    @JSONField(name = "IsMainDevice")
    private boolean isMainDevice;

    /**
     * Set to true by the constructor, unlike isSelected, which keeps the boolean default false.
     */
    private boolean isCheckDevice;

    /**
     * Holds an Android view, so the model keeps that CheckBox, and through it the view's Context,
     * reachable for as long as the model itself is reachable.
     */
    private CheckBox mCheckBox;

    private boolean isSelected;

    /**
     * 构造方法，设置各字段的缺省值
     */
    public OnlineUpdateStatusEntityModel() {
        // updateState and isSupportOnlineUpg start at 0, while the component counters below start
        // at -1. A fresh instance therefore reports state 0 with currentComponentIndex -1 and
        // totalComponents -1.
        updateState = 0;
        isSupportOnlineUpg = 0;
        isMainDevice = false;
        currentComponentStatus = 0;
        currentComponentIndex = -1;
        totalComponents = -1;
        // downloadProgress starts at -1, but the separate downloadProcess field is not set here
        // and stays 0. The two therefore read differently on a fresh instance.
        downloadProgress = -1;
        // upGradeType, updateBatteryStatus and autoDownload also start at -1. downloadSize,
        // imageSize and upgTimes are not set and keep the int default 0.
        upGradeType = -1;
        updateBatteryStatus = -1;
        autoDownload = -1;
        // These three text fields start empty rather than null, so callers can use them without a
        // null check until a setter stores null. version, devId, deviceName, sn, cookie, url and
        // the other strings stay null.
        upgradeContent = "";
        currentChangeLog = "";
        currentUpgradeTime = "";
        isCheckDevice = true;
    }

    public int getCurrentComponentStatus() {
        return currentComponentStatus;
    }

    public void setCurrentComponentStatus(int currentComponentStatus) {
        this.currentComponentStatus = currentComponentStatus;
    }

    public int getCurrentComponentIndex() {
        return currentComponentIndex;
    }

    public void setCurrentComponentIndex(int currentComponentIndex) {
        this.currentComponentIndex = currentComponentIndex;
    }

    public int getTotalComponents() {
        return totalComponents;
    }

    public void setTotalComponents(int totalComponents) {
        this.totalComponents = totalComponents;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getUpGradeType() {
        return upGradeType;
    }

    public void setUpGradeType(int upGradeType) {
        this.upGradeType = upGradeType;
    }

    public int getUpdateBatteryStatus() {
        return updateBatteryStatus;
    }

    public void setUpdateBatteryStatus(int updateBatteryStatus) {
        this.updateBatteryStatus = updateBatteryStatus;
    }

    public int getAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(int autoDownload) {
        this.autoDownload = autoDownload;
    }

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Sizes are held as int, so no value above Integer.MAX_VALUE (2147483647) can be stored.
     */
    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public int getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(int downloadSize) {
        this.downloadSize = downloadSize;
    }

    public int getDownloadProcess() {
        return downloadProcess;
    }

    public void setDownloadProcess(int downloadProcess) {
        this.downloadProcess = downloadProcess;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.upgradeContent = upgradeContent;
    }

    public String getCurrentChangeLog() {
        return currentChangeLog;
    }

    public void setCurrentChangeLog(String currentChangeLog) {
        this.currentChangeLog = currentChangeLog;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * An int rather than a boolean, starting at 0 in the constructor.
     */
    public int getIsSupportOnlineUpg() {
        return isSupportOnlineUpg;
    }

    public void setIsSupportOnlineUpg(int isSupportOnlineUpg) {
        this.isSupportOnlineUpg = isSupportOnlineUpg;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCurrentUpgradeTime() {
        return currentUpgradeTime;
    }

    public void setCurrentUpgradeTime(String currentUpgradeTime) {
        this.currentUpgradeTime = currentUpgradeTime;
    }

    public int getUpgTimes() {
        return upgTimes;
    }

    public void setUpgTimes(int upgTimes) {
        this.upgTimes = upgTimes;
    }

    /**
     * 是否是主设备
     *
     * @return 是否是主设备 boolean
     */
    @JSONField(name = "IsMainDevice")
    public boolean isMainDevice() {
        // The annotations on this getter and on the setter below keep the capitalised key
        // IsMainDevice for both writing and reading. Without them, the bean name taken from
        // isMainDevice would be mainDevice.
        return isMainDevice;
    }

    /**
     * 设置主设备
     *
     * @param mainDevice 是否是主设备
     */
    @JSONField(name = "IsMainDevice")
    public void setMainDevice(boolean mainDevice) {
        isMainDevice = mainDevice;
    }

    public boolean isCheckDevice() {
        return isCheckDevice;
    }

    public void setCheckDevice(boolean checkDevice) {
        isCheckDevice = checkDevice;
    }

    /**
     * The accessor pair is named for checkBox while the field is mCheckBox.
     */
    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        mCheckBox = checkBox;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

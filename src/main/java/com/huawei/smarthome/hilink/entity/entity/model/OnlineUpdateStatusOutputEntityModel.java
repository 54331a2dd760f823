/*
 * Carries online update status for one device or component. It holds progress counters, upgrade
 * type, battery readiness, release notes, download address and cookie, device identity and
 * version, plus selection state for a list UI. Every member is a plain getter and setter with no
 * derived values, so related numbers are never computed from one another here. The first group of
 * fields starts at -1 or empty to mark missing data, while the later fields rely on the Java
 * defaults of 0, false and null.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import android.widget.CheckBox;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 在线升级客户端输出类
 */
public class OnlineUpdateStatusOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1633588508142830411L;

    /**
     * Default for the component index, component total, download progress, upgrade type, battery
     * status and auto-download fields, so no data differs from a real 0.
     */
    private static final int DEFAULT_INVALID_FLAG = -1;

    // 当前升级状态
    private int mCurrentComponentStatus = 0;

    // 当前升级顺序
    private int mCurrentComponentIndex = DEFAULT_INVALID_FLAG;

    // 需升级模块数
    private int mTotalComponents = DEFAULT_INVALID_FLAG;

    // 下载进度
    private int mDownloadProgress = DEFAULT_INVALID_FLAG;

    // 是否强制升级
    private int mUpGradeType = DEFAULT_INVALID_FLAG;

    // 0表示电量耗尽不可升级 1表示电量足够可升级
    private int mUpdateBatteryStatus = DEFAULT_INVALID_FLAG;

    // 自动下载标志
    private int mAutoDownload = DEFAULT_INVALID_FLAG;

    // 升级提示内容
    private String mUpgradeContent = "";

    // 当前版本描述
    private String mCurrentChangeLog = "";

    // 当前升级版本发布时间
    private String mCurrentUpgradeTime = "";

    // 是否勾选在线升级网关，默认勾选
    private boolean mIsCheckDevice = true;

    // 升级结果
    private int mUpdateState;

    // 升级地址data部分
    private String mUrl;

    // 分片下载所用参数
    private String mCookie;

    // dev ID
    private String mDevId;

    // 主设备标志
    private boolean mIsMainDevice;

    // 升级时间
    private int mUpgTimes;

    // 镜像文件大小
    private int mImageSize;

    // 已经下载大小
    private int mDownloadSize;

    // 升级状态百分比
    private int mDownloadProcess;

    // 版本
    private String mVersion;

    // 是否支持在线升级
    private int mIsSupportOnlineUpg;

    // 设备名称
    private String mDeviceName;

    // 设备类型
    private String mDeviceType;

    // 设备sn号
    private String mSn;

    // 设备当前version
    private String mCurrentVersion;

    // ip地址
    private String mIpAddress;

    /**
     * A view reference kept next to mIsSelected. The two are stored independently, so setting the
     * checkbox never changes the selection flag and setting the flag never touches the checkbox.
     */
    private CheckBox mCheckBox;

    // 是否选择更新
    private boolean mIsSelected;

    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.mCheckBox = checkBox;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    /**
     * mUpdateState has no initializer, so this returns 0 until setUpdateState is called. From this
     * field on, the model uses Java defaults instead of DEFAULT_INVALID_FLAG.
     */
    public int getUpdateState() {
        return mUpdateState;
    }

    public void setUpdateState(int mUpdateState) {
        this.mUpdateState = mUpdateState;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    /**
     * Image size and downloaded size are stored exactly as given. For example, 1000 and 250 stay
     * two separate numbers, and nothing here turns them into 25 percent.
     */
    public int getImageSize() {
        return mImageSize;
    }

    public void setImageSize(int mImageSize) {
        this.mImageSize = mImageSize;
    }

    public int getDownloadSize() {
        return mDownloadSize;
    }

    public void setDownloadSize(int mDownloadSize) {
        this.mDownloadSize = mDownloadSize;
    }

    /**
     * Reads mDownloadProcess, which is separate from mDownloadProgress behind getDownloadProgress;
     * neither setter updates the other.
     */
    public int getDownloadProcess() {
        return mDownloadProcess;
    }

    public void setDownloadProcess(int mDownloadProcess) {
        this.mDownloadProcess = mDownloadProcess;
    }

    public String getDevId() {
        return mDevId;
    }

    public void setDevId(String mDevId) {
        this.mDevId = mDevId;
    }

    /**
     * Kept as an int rather than a boolean. The stored value is returned unchanged and is 0 by
     * default.
     */
    public int getIsSupportOnlineUpg() {
        return mIsSupportOnlineUpg;
    }

    public void setIsSupportOnlineUpg(int mIsSupportOnlineUpg) {
        this.mIsSupportOnlineUpg = mIsSupportOnlineUpg;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    public String getCurrentVersion() {
        return mCurrentVersion;
    }

    public void setCurrentVersion(String mCurrentVersion) {
        this.mCurrentVersion = mCurrentVersion;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public void setIpAddress(String mIpAddress) {
        this.mIpAddress = mIpAddress;
    }

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        this.mSn = sn;
    }

    /**
     * The url, cookie, device id, name, type, sn, version and IP strings have no initializer and
     * return null until set. The upgrade content, changelog and upgrade time strings start empty
     * instead.
     */
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getCookie() {
        return mCookie;
    }

    public void setCookie(String mCookie) {
        this.mCookie = mCookie;
    }

    public int getUpgTimes() {
        return mUpgTimes;
    }

    public void setUpgTimes(int mUpgTimes) {
        this.mUpgTimes = mUpgTimes;
    }

    /**
     * Returns false until setIsMainDevice(true) is called, since the field has no initializer.
     */
    public boolean isIsMainDevice() {
        return mIsMainDevice;
    }

    public void setIsMainDevice(boolean mIsMainDevice) {
        this.mIsMainDevice = mIsMainDevice;
    }

    /**
     * This status starts at 0 rather than DEFAULT_INVALID_FLAG, so an object never filled in
     * cannot be told apart from one that reported 0.
     */
    public int getCurrentComponentStatus() {
        return mCurrentComponentStatus;
    }

    public void setCurrentComponentStatus(int mCurrentComponentStatus) {
        this.mCurrentComponentStatus = mCurrentComponentStatus;
    }

    public int getCurrentComponentIndex() {
        return mCurrentComponentIndex;
    }

    public void setCurrentComponentIndex(int mCurrentComponentIndex) {
        this.mCurrentComponentIndex = mCurrentComponentIndex;
    }

    public int getTotalComponents() {
        return mTotalComponents;
    }

    public void setTotalComponents(int mTotalComponents) {
        this.mTotalComponents = mTotalComponents;
    }

    public int getDownloadProgress() {
        return mDownloadProgress;
    }

    public void setDownloadProgress(int mDownloadProgress) {
        this.mDownloadProgress = mDownloadProgress;
    }

    public int getUpGradeType() {
        return mUpGradeType;
    }

    public void setUpGradeType(int mUpGradeType) {
        this.mUpGradeType = mUpGradeType;
    }

    public int getUpdateBatteryStatus() {
        return mUpdateBatteryStatus;
    }

    /**
     * Stores the value without a range check, so values other than 0 and 1 are kept as given.
     */
    public void setUpdateBatteryStatus(int mUpdateBatteryStatus) {
        this.mUpdateBatteryStatus = mUpdateBatteryStatus;
    }

    public int getAutoDownload() {
        return mAutoDownload;
    }

    public void setAutoDownload(int mAutoDownload) {
        this.mAutoDownload = mAutoDownload;
    }

    public String getUpgradeContent() {
        return mUpgradeContent;
    }

    public void setUpgradeContent(String mUpgradeContent) {
        this.mUpgradeContent = mUpgradeContent;
    }

    public String getCurrentChangeLog() {
        return mCurrentChangeLog;
    }

    public void setCurrentChangeLog(String mCurrentChangeLog) {
        this.mCurrentChangeLog = mCurrentChangeLog;
    }

    public String getCurrentUpgradeTime() {
        return mCurrentUpgradeTime;
    }

    public void setCurrentUpgradeTime(String mCurrentUpgradeTime) {
        this.mCurrentUpgradeTime = mCurrentUpgradeTime;
    }

    /**
     * mIsCheckDevice is the only field that starts as true, so a new object counts as checked
     * until setIsCheckDevice(false) is called.
     */
    public boolean isIsCheckDevice() {
        return mIsCheckDevice;
    }

    public void setIsCheckDevice(boolean mIsCheckDevice) {
        this.mIsCheckDevice = mIsCheckDevice;
    }
}

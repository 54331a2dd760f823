/*
 * Represents one app entry as private state behind plain getters and setters: names, download and
 * icon fields, package and install data, pin flags and advert fields. The constructor fills every
 * String except installTime with "" and sets installStatus to 0 and advertType, downLoading and
 * classId to -1. versionCode and queueId keep Java's default of 0. So a new object gives "" rather
 * than null for most text, and -1 where no value was assigned. clone gives callers a separate
 * object through super.clone, and toString dumps the fields for logs.
 */
package com.huawei.mw.plugin.app.bean;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;

public class DataList extends BaseEntityModel implements Serializable, Cloneable {
    private static final long serialVersionUID = 5404024647385837633L;

    /**
     * The simple class name "DataList" is the log tag used when clone fails.
     */
    private static final String TAG = DataList.class.getSimpleName();

    /**
     * Starting value for installStatus. DEFAULT_VALUE (-1) is the starting value for advertType,
     * downLoading and classId.
     */
    private static final int DEFAULT_INSTALL_STATUS = 0;

    private static final int DEFAULT_VALUE = -1;

    private String appVersionName;

    private String memo;

    private String appId;

    private String intro;

    private String name;

    private String downUrl;

    private String icon;

    private String detailId;

    /**
     * 版本号
     */
    private int versionCode;

    /**
     * Starts as "" and is stored and returned unchanged; it does not appear in the toString
     * output.
     */
    private String hash;

    /**
     * 安装时间
     */
    private String installTime;

    /**
     * 标识
     */
    private String id;

    /**
     * 包名
     */
    private String packageName;

    /**
     * 安装状态
     */
    private int installStatus;

    /**
     * shouldTop and shouldTopAuto are independent flags, both false after construction; setting
     * one never changes the other here.
     */
    private boolean shouldTop;

    private boolean shouldTopAuto;

    /**
     * 广告类型
     */
    private int advertType;

    /**
     * 广告icon
     */
    private String advertIcon;

    /**
     * 相关广告icon
     */
    private String advertRelativeIcon;

    /**
     * 下载状态
     */
    private int downLoading;

    /**
     * 下载序号
     */
    private int queueId;

    /**
     * app大小
     */
    private int size;

    /**
     * 是否开始安装
     */
    private boolean shouldStartInstall;

    /**
     * Stays -1 until setClassId is called.
     */
    private int classId;

    public DataList() {
        appVersionName = "";
        memo = "";
        appId = "";
        intro = "";
        name = "";
        downUrl = "";
        icon = "";
        detailId = "";
        hash = "";
        id = "";
        packageName = "";
        installStatus = DEFAULT_INSTALL_STATUS;
        shouldTop = false;
        shouldTopAuto = false;
        advertType = DEFAULT_VALUE;
        advertIcon = "";
        advertRelativeIcon = "";
        downLoading = DEFAULT_VALUE;
        size = 0;
        shouldStartInstall = false;
        classId = DEFAULT_VALUE;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    /**
     * Setters store whatever they get, null included, and toString then prints it as 'null';
     * nothing here restores the "" defaults.
     */
    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(int installStatus) {
        this.installStatus = installStatus;
    }

    public boolean isShouldTop() {
        return shouldTop;
    }

    public void setShouldTop(boolean top) {
        this.shouldTop = top;
    }

    public boolean isShouldTopAuto() {
        return shouldTopAuto;
    }

    public void setShouldTopAuto(boolean shouldTopAuto) {
        this.shouldTopAuto = shouldTopAuto;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public String getAdvertIcon() {
        return advertIcon;
    }

    public void setAdvertIcon(String advertIcon) {
        this.advertIcon = advertIcon;
    }

    public String getAdvertRelativeIcon() {
        return advertRelativeIcon;
    }

    public void setAdvertRelativeIcon(String advertRelativeIcon) {
        this.advertRelativeIcon = advertRelativeIcon;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getDownLoading() {
        return downLoading;
    }

    /**
     * No setter validates its value, so downLoading (starting at -1) and queueId (starting at 0)
     * hold whatever the caller writes.
     */
    public void setDownLoading(int downLoading) {
        this.downLoading = downLoading;
    }

    public int getQueueId() {
        return queueId;
    }

    public void setQueueId(int queueId) {
        this.queueId = queueId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isShouldStartInstall() {
        return shouldStartInstall;
    }

    public void setShouldStartInstall(boolean shouldStartInstall) {
        this.shouldStartInstall = shouldStartInstall;
    }

    @Override
    public String toString() {
        // Builds a single-line "DataList{...}" summary. String fields are wrapped in single quotes
        // while ints and booleans are not, so a new object shows e.g. "appVersionName=''" and
        // "advertType=-1". installTime has no default and prints as installTime='null' until set.
        // The shouldStartInstall value appears under the label isStartInstall.
        return new StringBuilder(256)
                .append("DataList{")
                .append("appVersionName='")
                .append(appVersionName)
                .append('\'')
                .append(", memo='")
                .append(memo)
                .append('\'')
                .append(", appId='")
                .append(appId)
                .append('\'')
                .append(", intro='")
                .append(intro)
                .append('\'')
                .append(", name='")
                .append(name)
                .append('\'')
                .append(", downUrl='")
                .append(downUrl)
                .append('\'')
                .append(", icon='")
                .append(icon)
                .append('\'')
                .append(", detailId='")
                .append(detailId)
                .append('\'')
                .append(", versionCode=")
                .append(versionCode)
                .append(", installTime='")
                .append(installTime)
                .append('\'')
                .append(", id='")
                .append(id)
                .append('\'')
                .append(", packageName='")
                .append(packageName)
                .append('\'')
                .append(", installStatus=")
                .append(installStatus)
                .append(", shouldTop=")
                .append(shouldTop)
                .append(", shouldTopAuto=")
                .append(shouldTopAuto)
                .append(", downLoading=")
                .append(downLoading)
                .append(", queueId=")
                .append(queueId)
                .append(", size=")
                .append(size)
                .append(", isStartInstall=")
                .append(isShouldStartInstall())
                .append(", classId=")
                .append(classId)
                .append(", advertType=")
                .append(advertType)
                .append(", advertIcon='")
                .append(advertIcon)
                .append('\'')
                .append(", advertRelativeIcon='")
                .append(advertRelativeIcon)
                .append('\'')
                .append('}')
                .toString();
    }

    @Override
    public Object clone() {
        // object starts as null. If super.clone throws CloneNotSupportedException, the method logs
        // at level 6 under TAG and returns null instead of throwing. Callers must check for null
        // and cast the result to DataList.
        Object object = null;
        try {
            // If the copy is Object.clone's field-by-field one, the two objects share only
            // Strings, which are immutable, along with copied ints and booleans.
            object = super.clone();
        } catch (CloneNotSupportedException exception) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"catch exception"}));
        }
        return object;
    }
}

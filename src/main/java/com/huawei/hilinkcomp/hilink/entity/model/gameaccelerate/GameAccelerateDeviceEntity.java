/*
 * Holds the game-acceleration data for one device. This covers its name, MAC and model, the
 * current app, the acceleration switch state, timing and reduction ratios, network quality and
 * access type. The icon can be a URL or a loaded Drawable. fastjson annotations bind several
 * fields to JSON keys spelled differently from the Java names, so the annotations, not the field
 * names, decide the mapping. Accessors store and return values without checks.
 * GameAccelerateSwitchEntity keeps a list of these objects and formats them in its toString.
 */
package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 备注：游戏加速页面每个设备对应数据
 *
 */
public class GameAccelerateDeviceEntity extends BaseEntityModel {
    /**
     * 序列化Uid
     */
    private static final long serialVersionUID = 6169106795143486367L;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 设备mac地址
     */
    private String macAddr;

    /**
     * 游戏名字
     */
    private String curAppName;

    /**
     * 游戏加速开关状态
     */
    @JSONField(name = "aclrStatus")
    private boolean accelerateStatus;

    /**
     * 设备型号
     */
    private String modelName;

    /**
     * 设备图标Drawable
     */
    private Drawable deviceIconDrawable;

    /**
     * 设备图标链接
     */
    @JSONField(name = "deivceIconUrl")
    private String deviceIconUrl;

    /**
     * showAclrTime
     */
    @JSONField(name = "showAclrTime")
    private String showAccelerateTime;

    /**
     * startAclrTime
     */
    @JSONField(name = "startAclrTime")
    private String startAccelerateTime;

    /**
     * totalAclrTime
     */
    @JSONField(name = "totalAclrTime")
    private long totalAccelerateTime;

    /**
     * txRetryRedRatio
     */
    @JSONField(name = "txRetryRedRatio")
    private int retryReduceRatio;

    /**
     * txTimeDelayRedRatio
     */
    @JSONField(name = "txTimeDelayRedRatio")
    private int timeDelayReduceRatio;

    /**
     * 网络质量
     */
    private int networkQuality = 0;

    /**
     * 网络类型
     */
    private String mAccessType;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    /**
     * This boolean getter uses get rather than is; its field is bound to the JSON key aclrStatus.
     */
    public boolean getAccelerateStatus() {
        return accelerateStatus;
    }

    public void setAccelerateStatus(boolean accelerateStatus) {
        this.accelerateStatus = accelerateStatus;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Drawable getDeviceIconDrawable() {
        return deviceIconDrawable;
    }

    /**
     * Unlike deviceIconUrl, the Drawable has no JSONField mapping and is set directly by callers.
     */
    public void setDeviceIconDrawable(Drawable deviceIconDrawable) {
        this.deviceIconDrawable = deviceIconDrawable;
    }

    public String getCurAppName() {
        return curAppName;
    }

    public void setCurAppName(String curAppName) {
        this.curAppName = curAppName;
    }

    public String getStartAccelerateTime() {
        return startAccelerateTime;
    }

    public void setStartAccelerateTime(String startAccelerateTime) {
        this.startAccelerateTime = startAccelerateTime;
    }

    /**
     * Bound to the JSON key txRetryRedRatio; getTimeDelayReduceRatio below likewise reads
     * txTimeDelayRedRatio.
     */
    public int getRetryReduceRatio() {
        return retryReduceRatio;
    }

    public void setRetryReduceRatio(int retryReduceRatio) {
        this.retryReduceRatio = retryReduceRatio;
    }

    public int getTimeDelayReduceRatio() {
        return timeDelayReduceRatio;
    }

    public void setTimeDelayReduceRatio(int timeDelayReduceRatio) {
        this.timeDelayReduceRatio = timeDelayReduceRatio;
    }

    /**
     * Held as a long and bound to totalAclrTime, while the start and show times are kept as
     * strings.
     */
    public long getTotalAccelerateTime() {
        return totalAccelerateTime;
    }

    public void setTotalAccelerateTime(long totalAccelerateTime) {
        this.totalAccelerateTime = totalAccelerateTime;
    }

    /**
     * Stays 0 when never set or when the JSON lacks the key.
     */
    public int getNetworkQuality() {
        return networkQuality;
    }

    public void setNetworkQuality(int networkQuality) {
        this.networkQuality = networkQuality;
    }

    public String getShowAccelerateTime() {
        return showAccelerateTime;
    }

    public void setShowAccelerateTime(String showAccelerateTime) {
        this.showAccelerateTime = showAccelerateTime;
    }

    /**
     * Binds the JSON key deivceIconUrl exactly as spelled in the annotation; changing that
     * spelling changes which key is read.
     */
    public String getDeviceIconUrl() {
        return deviceIconUrl;
    }

    public void setDeviceIconUrl(String deviceIconUrl) {
        this.deviceIconUrl = deviceIconUrl;
    }

    /**
     * These accessor names drop the field's m prefix.
     */
    public String getAccessType() {
        return mAccessType;
    }

    public void setAccessType(String accessType) {
        mAccessType = accessType;
    }
}

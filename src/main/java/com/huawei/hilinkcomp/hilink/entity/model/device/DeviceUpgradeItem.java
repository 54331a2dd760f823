/*
 * Holds one device's firmware-upgrade state and passes it between Android components as a
 * Parcelable, while fastjson annotations bind three boolean fields to JSON keys prefixed with
 * "is". The Parcel constructor and writeToParcel are a matched pair. writeToParcel writes twelve
 * strings, then four flag bytes, then four ints, then two more flag bytes. The constructor reads
 * them back in exactly that sequence, and CREATOR relies on this when it rebuilds instances.
 * Getters and setters store and return fields without validation.
 */
package com.huawei.hilinkcomp.hilink.entity.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 升级设备信息
 *
 */
public class DeviceUpgradeItem implements Parcelable {
    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 产品Id
     */
    private String prodId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 网关 ID
     */
    private String gateWayId;

    /**
     * 固件升级ID
     */
    private String serviceId;

    /**
     * 版本名称
     */
    private String verName;

    /**
     * 版本初始名称
     */
    private String rawVerName;

    /**
     * 版本号
     */
    private String verCode;

    /**
     * 版本日志链接
     */
    private String changeLogUrl;

    /**
     * 版本日志
     */
    private String changeLogText;

    /**
     * 升级包链接
     */
    private String upgradeUrl;

    /**
     * 是否有新版本
     */
    private boolean hasNewVer;

    /**
     * 是否升级中
     */
    @JSONField(name = "isUpgrading")
    private boolean upgrading;

    /**
     * 是否是主设备
     */
    @JSONField(name = "isMainDevice")
    private boolean mainDevice;

    /**
     * 设备是否在线
     */
    @JSONField(name = "isOnline")
    private boolean online;

    /**
     * 升级进度百分比
     */
    private int upProgress = -1;

    /**
     * 错误码
     */
    private int errorCode = -1;

    /**
     * 启动时间
     */
    private int bootTime = -1;

    /**
     * 升级设备的state信息
     */
    private int state;

    /**
     * 当前设备是否是一键升级的设备
     */
    private boolean isOneKeyUpdate;

    /**
     * 设置固件是否是自动升级
     */
    private boolean isAutoUpdate;

    /**
     * Leaves every field at its declared default: upProgress, errorCode and bootTime start at -1,
     * and state and the flags start at 0 or false, until setters or JSON binding fill them.
     */
    public DeviceUpgradeItem() {
    }

    /**
     * 用来接收序列化的变量,数据会按顺序进入各个变量
     *
     * @param data 序列化的变量
     */
    public DeviceUpgradeItem(Parcel data) {
        // A null Parcel produces an object holding only default values, including -1 for progress,
        // error code and boot time, instead of throwing.
        if (data == null) {
            return;
        }
        // Reads must follow writeToParcel field for field. Inserting, removing or reordering one
        // read shifts every later value, because each read consumes whatever bytes come next.
        deviceId = data.readString();
        prodId = data.readString();
        deviceType = data.readString();
        deviceName = data.readString();
        gateWayId = data.readString();
        serviceId = data.readString();
        verName = data.readString();
        rawVerName = data.readString();
        verCode = data.readString();
        changeLogUrl = data.readString();
        changeLogText = data.readString();
        upgradeUrl = data.readString();
        // The flag order here is mainDevice, hasNewVer, upgrading, online. It differs from the
        // field declaration order but matches writeToParcel. Any nonzero byte reads as true.
        mainDevice = data.readByte() != 0;
        hasNewVer = data.readByte() != 0;
        upgrading = data.readByte() != 0;
        online = data.readByte() != 0;
        // Ints come back exactly as written, so -1 defaults that were never changed survive a
        // round trip as -1.
        upProgress = data.readInt();
        errorCode = data.readInt();
        bootTime = data.readInt();
        state = data.readInt();
        // These two flags were written after the four ints and must be read after them.
        isOneKeyUpdate = data.readByte() != 0;
        isAutoUpdate = data.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<DeviceUpgradeItem> CREATOR = new Creator<DeviceUpgradeItem>() {
        @Override
        public DeviceUpgradeItem createFromParcel(Parcel source) {
            return new DeviceUpgradeItem(source);
        }

        @Override
        public DeviceUpgradeItem[] newArray(int size) {
            // A size of zero or less yields an empty array, so a negative size never reaches new
            // and throws NegativeArraySizeException.
            if (size > 0) {
                return new DeviceUpgradeItem[size];
            } else {
                return new DeviceUpgradeItem[0];
            }
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no special objects such as file descriptors are flattened into
        // the Parcel.
        return 0;
    }

    /**
     * 序列化
     *
     * @param data 序列化数据buf
     * @param flag 写入标志
     */
    public void writeToParcel(Parcel data, int flag) {
        // A null Parcel writes nothing, which mirrors the constructor's early return on null.
        if (data == null) {
            return;
        }
        data.writeString(deviceId);
        data.writeString(prodId);
        data.writeString(deviceType);
        data.writeString(deviceName);
        data.writeString(gateWayId);
        data.writeString(serviceId);
        data.writeString(verName);
        data.writeString(rawVerName);
        data.writeString(verCode);
        data.writeString(changeLogUrl);
        data.writeString(changeLogText);
        data.writeString(upgradeUrl);
        // Each boolean becomes one byte, 1 for true and 0 for false. For example, mainDevice true
        // writes 1, and the constructor's != 0 check turns it back into true.
        data.writeByte((byte) (mainDevice ? 1 : 0));
        data.writeByte((byte) (hasNewVer ? 1 : 0));
        data.writeByte((byte) (upgrading ? 1 : 0));
        data.writeByte((byte) (online ? 1 : 0));
        // The four ints follow the flag bytes; keep this order in step with the constructor's
        // reads.
        data.writeInt(upProgress);
        data.writeInt(errorCode);
        data.writeInt(bootTime);
        data.writeInt(state);
        data.writeByte((byte) (isOneKeyUpdate ? 1 : 0));
        data.writeByte((byte) (isAutoUpdate ? 1 : 0));
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getGateWayId() {
        return gateWayId;
    }

    public void setGateWayId(String gateWayId) {
        this.gateWayId = gateWayId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public String getRawVerName() {
        return rawVerName;
    }

    public void setRawVerName(String rawVerName) {
        this.rawVerName = rawVerName;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public String getChangeLogUrl() {
        return changeLogUrl;
    }

    public void setChangeLogUrl(String changeLogUrl) {
        this.changeLogUrl = changeLogUrl;
    }

    public String getChangeLogText() {
        return changeLogText;
    }

    public void setChangeLogText(String changeLogText) {
        this.changeLogText = changeLogText;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public boolean isHasNewVer() {
        return hasNewVer;
    }

    public void setHasNewVer(boolean hasNewVer) {
        this.hasNewVer = hasNewVer;
    }

    public int getUpProgress() {
        return upProgress;
    }

    public void setUpProgress(int upProgress) {
        this.upProgress = upProgress;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getBootTime() {
        return bootTime;
    }

    public void setBootTime(int bootTime) {
        this.bootTime = bootTime;
    }

    public boolean isOneKeyUpdate() {
        return isOneKeyUpdate;
    }

    public void setOneKeyUpdate(boolean oneKeyUpdate) {
        isOneKeyUpdate = oneKeyUpdate;
    }

    public boolean isAutoUpdate() {
        return isAutoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        isAutoUpdate = autoUpdate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Backed by the field fastjson binds to the JSON key isUpgrading; isMainDevice and isOnline
     * below follow the same pattern.
     */
    public boolean isUpgrading() {
        return upgrading;
    }

    public void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    public boolean isMainDevice() {
        return mainDevice;
    }

    public void setMainDevice(boolean mainDevice) {
        this.mainDevice = mainDevice;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}

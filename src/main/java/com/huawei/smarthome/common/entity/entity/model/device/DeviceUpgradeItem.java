/*
 * Holds one device's upgrade data: identifiers, version strings, change log, upgrade URL, status
 * flags, and progress, error and boot-time numbers. It is a bean whose fields and accessors carry
 * fastjson key names, and it is also an Android Parcelable. writeToParcel and the Parcel
 * constructor walk the same fields in the same order, so any field added to one must be added to
 * the other at the same position. toString builds a log line in which the device name is always a
 * star and three identifiers are first passed through a static method called by reflection. If
 * that call fails, its cause escapes toString unchecked.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 升级设备对象
 *
 */
public class DeviceUpgradeItem implements Parcelable {
    /**
     * 默认byte(非)值
     */
    private static final byte DEFAULT_FALSE_VALUE = 0;

    /**
     * 默认byte(是)值
     */
    private static final byte DEFAULT_TRUE_VALUE = 1;

    /**
     * Parcel readers use this to rebuild items. createFromParcel hands the parcel to the protected
     * Parcel constructor, which also copes with a null source.
     */
    public static final Creator<DeviceUpgradeItem> CREATOR = new Creator<DeviceUpgradeItem>() {
        @Override
        public DeviceUpgradeItem createFromParcel(Parcel source) {
            return new DeviceUpgradeItem(source);
        }

        @Override
        public DeviceUpgradeItem[] newArray(int size) {
            // Zero or negative sizes give an empty array, so a size of -1 yields length 0 rather
            // than a NegativeArraySizeException.
            if (size > 0) {
                return new DeviceUpgradeItem[size];
            }
            return new DeviceUpgradeItem[0];
        }
    };

    /**
     * "设备ID"
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * "产品ID"
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * "设备类型"
     */
    @JSONField(name = "deviceType")
    private String mDeviceType;

    /**
     * "设备名称"
     */
    @JSONField(name = "deviceName")
    private String mDeviceName;

    /**
     * "网关ID"
     */
    @JSONField(name = "gateWayId")
    private String mGatewayId;

    /**
     * "服务ID"
     */
    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * "设备版本号"
     */
    @JSONField(name = "verName")
    private String mVersionName;

    /**
     * "原始版本号"
     */
    @JSONField(name = "rawVerName")
    private String mRawVersionName;

    /**
     * "设备版本码"
     */
    @JSONField(name = "verCode")
    private String mVersionCode;

    /**
     * 变更日志URL
     */
    @JSONField(name = "changeLogUrl")
    private String mChangeLogUrl;

    /**
     * 变更日志内容
     */
    @JSONField(name = "changeLogText")
    private String mChangeLogText;

    /**
     * 升级URL
     */
    @JSONField(name = "upgradeUrl")
    private String mUpgradeUrl;

    /**
     * 是否是主设备
     */
    @JSONField(name = "isMainDevice")
    private boolean mIsMainDevice;

    /**
     * 是否有新版本
     */
    @JSONField(name = "hasNewVer")
    private boolean mHasNewVersion;

    /**
     * 是否正在升级
     */
    @JSONField(name = "isUpgrading")
    private boolean mIsUpgrading;

    /**
     * 是否在线
     */
    @JSONField(name = "isOnline")
    private boolean mIsOnline;

    /**
     * 升级进度
     */
    @JSONField(name = "upProgress")
    private int mUpgradeProgress = -1;

    /**
     * 错误码
     */
    @JSONField(name = "errorCode")
    private int mErrorCode = -1;

    /**
     * 开机时间
     */
    @JSONField(name = "bootTime")
    private int mBootTime = -1;

    /**
     * 设备当前状态
     */
    @JSONField(name = "state")
    private int mState;

    /**
     * 是否支持一键升级。true-支持;false-不支持。
     */
    @JSONField(name = "isOneKeyUpdate")
    private boolean mIsSupportOneKeyUpgrade;

    /**
     * 是否支持自动升级。true-支持;false-不支持。
     */
    @JSONField(name = "isAutoUpdate")
    private boolean mIsSupportAutoUpgrade;

    /**
     * 时间戳
     */
    @JSONField(name = "ts")
    private String mTimestamp;

    /**
     * 特殊提示语
     */
    private String mSpecialHint;

    /**
     * 升级描述信息
     */
    private String mDescription;

    /**
     * 默认不显示描述信息
     */
    private boolean mIsShowDescription = false;

    /**
     * Version name and product id stay null. Progress, error code and boot time keep their initial
     * -1, and state stays 0.
     */
    public DeviceUpgradeItem(String deviceId, String deviceType, String deviceName) {
        this(deviceId, deviceType, deviceName, null, null);
    }

    /**
     * Behaves like the five-argument form with a null product id.
     */
    public DeviceUpgradeItem(String deviceId, String deviceType, String deviceName, String versionName) {
        this(deviceId, deviceType, deviceName, versionName, null);
    }

    /**
     * Every other constructor ends here. Gateway, service, change log, URL and flag fields are
     * left at their defaults for setters or parcel reading to fill.
     */
    public DeviceUpgradeItem(String deviceId, String deviceType, String deviceName, String versionName,
        String productId) {
        mDeviceId = deviceId;
        mDeviceType = deviceType;
        mDeviceName = deviceName;
        mVersionName = versionName;
        mProductId = productId;
    }

    /**
     * Chaining to the three-argument constructor first means a null parcel yields an item with
     * null strings, false flags and the -1 defaults instead of a failure.
     */
    protected DeviceUpgradeItem(Parcel parcel) {
        this(null, null, null);
        if (parcel == null) {
            return;
        }
        // Reads must mirror writeToParcel exactly: twelve strings, four flag bytes, four ints, two
        // flag bytes, then three strings. Shifting one read misaligns every later field.
        mDeviceId = parcel.readString();
        mProductId = parcel.readString();
        mDeviceType = parcel.readString();
        mDeviceName = parcel.readString();
        mGatewayId = parcel.readString();
        mServiceId = parcel.readString();
        mVersionName = parcel.readString();
        mRawVersionName = parcel.readString();
        mVersionCode = parcel.readString();
        mChangeLogUrl = parcel.readString();
        mChangeLogText = parcel.readString();
        mUpgradeUrl = parcel.readString();
        // The writer sends 1 for true and 0 for false. The != test turns 1 into true, and any
        // other nonzero byte into true as well.
        mIsMainDevice = parcel.readByte() != DEFAULT_FALSE_VALUE;
        mHasNewVersion = parcel.readByte() != DEFAULT_FALSE_VALUE;
        mIsUpgrading = parcel.readByte() != DEFAULT_FALSE_VALUE;
        mIsOnline = parcel.readByte() != DEFAULT_FALSE_VALUE;
        // A parcel from an item whose numeric setters were never called carries -1, -1, -1 and 0
        // for progress, error code, boot time and state.
        mUpgradeProgress = parcel.readInt();
        mErrorCode = parcel.readInt();
        mBootTime = parcel.readInt();
        mState = parcel.readInt();
        mIsSupportOneKeyUpgrade = parcel.readByte() != DEFAULT_FALSE_VALUE;
        mIsSupportAutoUpgrade = parcel.readByte() != DEFAULT_FALSE_VALUE;
        mTimestamp = parcel.readString();
        mSpecialHint = parcel.readString();
        // mIsShowDescription is neither read here nor written in writeToParcel. A copy rebuilt
        // from a parcel therefore reports false, whatever the sender held.
        mDescription = parcel.readString();
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "gateWayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "gateWayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "verName")
    public String getVersionName() {
        return mVersionName;
    }

    @JSONField(name = "verName")
    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    @JSONField(name = "rawVerName")
    public String getRawVersionName() {
        return mRawVersionName;
    }

    @JSONField(name = "rawVerName")
    public void setRawVersionName(String rawVersionName) {
        mRawVersionName = rawVersionName;
    }

    @JSONField(name = "changeLogText")
    public String getChangeLogText() {
        return mChangeLogText;
    }

    @JSONField(name = "changeLogText")
    public void setChangeLogText(String changeLogText) {
        mChangeLogText = changeLogText;
    }

    @JSONField(name = "hasNewVer")
    public boolean isHasNewVersion() {
        return mHasNewVersion;
    }

    @JSONField(name = "hasNewVer")
    public void setHasNewVersion(boolean hasNewVersion) {
        mHasNewVersion = hasNewVersion;
    }

    @JSONField(name = "isUpgrading")
    public boolean isUpgrading() {
        return mIsUpgrading;
    }

    @JSONField(name = "isUpgrading")
    public void setIsUpgrading(boolean isUpgrading) {
        mIsUpgrading = isUpgrading;
    }

    @JSONField(name = "isOnline")
    public boolean isOnline() {
        return mIsOnline;
    }

    @JSONField(name = "isOnline")
    public void setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
    }

    /**
     * Stays -1 until set, which keeps it apart from a real progress of 0.
     */
    @JSONField(name = "upProgress")
    public int getUpgradeProgress() {
        return mUpgradeProgress;
    }

    @JSONField(name = "upProgress")
    public void setUpgradeProgress(int upgradeProgress) {
        mUpgradeProgress = upgradeProgress;
    }

    /**
     * Stays -1 until set, so 0 can be told apart from the unset state.
     */
    @JSONField(name = "errorCode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "errorCode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "bootTime")
    public int getBootTime() {
        return mBootTime;
    }

    @JSONField(name = "bootTime")
    public void setBootTime(int bootTime) {
        mBootTime = bootTime;
    }

    @JSONField(name = "isOneKeyUpdate")
    public boolean isSupportOneKeyUpgrade() {
        return mIsSupportOneKeyUpgrade;
    }

    @JSONField(name = "isOneKeyUpdate")
    public void setIsSupportOneKeyUpgrade(boolean isSupportOneKeyUpgrade) {
        mIsSupportOneKeyUpgrade = isSupportOneKeyUpgrade;
    }

    @JSONField(name = "isAutoUpdate")
    public boolean isSupportAutoUpgrade() {
        return mIsSupportAutoUpgrade;
    }

    @JSONField(name = "isAutoUpdate")
    public void setIsSupportAutoUpgrade(boolean isSupportAutoUpgrade) {
        mIsSupportAutoUpgrade = isSupportAutoUpgrade;
    }

    @JSONField(name = "state")
    public int getState() {
        return mState;
    }

    @JSONField(name = "state")
    public void setState(int state) {
        mState = state;
    }

    @JSONField(name = "ts")
    public String getTimestamp() {
        return mTimestamp;
    }

    @JSONField(name = "ts")
    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public String getSpecialHint() {
        return mSpecialHint;
    }

    public void setSpecialHint(String mSpecialHint) {
        // The parameter has the same name as the field, so the this qualifier is what makes the
        // assignment reach the field rather than the parameter.
        this.mSpecialHint = mSpecialHint;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Starts false and, unlike the other fields, has no fastjson key annotation.
     */
    public boolean isShowDescription() {
        return mIsShowDescription;
    }

    public void setIsShowDescription(boolean isShowDescription) {
        mIsShowDescription = isShowDescription;
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null parcel is ignored, and nothing is written.
        if (out == null) {
            return;
        }
        out.writeString(mDeviceId);
        out.writeString(mProductId);
        out.writeString(mDeviceType);
        out.writeString(mDeviceName);
        out.writeString(mGatewayId);
        out.writeString(mServiceId);
        out.writeString(mVersionName);
        out.writeString(mRawVersionName);
        out.writeString(mVersionCode);
        out.writeString(mChangeLogUrl);
        out.writeString(mChangeLogText);
        out.writeString(mUpgradeUrl);
        // Each boolean goes out as a single byte, 1 or 0, matching the != 0 test used on reading.
        out.writeByte((mIsMainDevice ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE));
        out.writeByte((mHasNewVersion ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE));
        out.writeByte((mIsUpgrading ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE));
        out.writeByte((mIsOnline ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE));
        // Ints follow the twelve strings and four flag bytes, in the same order the Parcel
        // constructor reads them.
        out.writeInt(mUpgradeProgress);
        out.writeInt(mErrorCode);
        out.writeInt(mBootTime);
        out.writeInt(mState);
        out.writeByte((mIsSupportOneKeyUpgrade ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE));
        out.writeByte((mIsSupportAutoUpgrade ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE));
        // The last three strings close the record. Nothing follows them, so new fields appended
        // here must also be read after mDescription.
        out.writeString(mTimestamp);
        out.writeString(mSpecialHint);
        out.writeString(mDescription);
    }

    @Override
    public String toString() {
        // Device, gateway and service ids go through invokeFuzzy. The change log and upgrade URLs
        // are left out. Every other value is printed as held, so unset strings appear as null. Any
        // exception from invokeFuzzy propagates out of toString.
        return "DeviceUpgradeItem{" +
                "deviceId='" + invokeFuzzy("fuzzyData", mDeviceId) + '\'' +
                ", deviceType='" + mDeviceType + '\'' +
                ", prodId='" + mProductId + '\'' +
                ", deviceName='*'" +
                ", gateWayId='" + invokeFuzzy("fuzzyData", mGatewayId) + '\'' +
                ", serviceId='" + invokeFuzzy("fuzzyData", mServiceId) + '\'' +
                ", verName='" + mVersionName + '\'' +
                ", rawVerName='" + mRawVersionName + '\'' +
                ", verCode='" + mVersionCode + '\'' +
                ", changeLogText='" + mChangeLogText + '\'' +
                ", isMainDevice=" + mIsMainDevice +
                ", hasNewVer=" + mHasNewVersion +
                ", isUpgrading=" + mIsUpgrading +
                ", isOnline=" + mIsOnline +
                ", upProgress=" + mUpgradeProgress +
                ", errorCode=" + mErrorCode +
                ", bootTime=" + mBootTime +
                ", isOneKeyUpdate=" + mIsSupportOneKeyUpgrade +
                ", isAutoUpdate=" + mIsSupportAutoUpgrade +
                ", state=" + mState +
                ", ts=" + mTimestamp +
                ", specialHint=" + mSpecialHint +
                ", description=" + mDescription +
                '}';
    }

    /**
     * 通过反射调用脱敏方法，异常时抛出其原因
     */
    private static String invokeFuzzy(String methodName, String data) {
        // Takes the class returned by ClassResolver.resolve with fixed arguments, then calls its
        // public method of the given name that takes one String. The null receiver requires that
        // method to be static, and its result is cast to String.
        try {
            Class<?> target = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) target.getMethod(methodName, String.class).invoke(null, new Object[]{data});
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the called method in
            // InvocationTargetException, so the cause is the real error. A throwable without a
            // cause, such as NoSuchMethodException, is rethrown as it is.
            Throwable cause = e.getCause();
            // sneakyThrow never returns. The throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Because T is erased, the cast is not checked at run time. This lets a checked exception
     * leave a method that does not declare it. The RuntimeException return type exists so callers
     * can write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.huawei.smarthome.homeservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.ClassResolver;

/**
 * Device version information class
 *
 */
public class DevNewVersionInfo implements Parcelable {
    /**
     * gateway id
     */
    public String gatewayId;

    /**
     * devices's id
     */
    public String deviceId;

    /**
     * devices's name
     */
    public String deviceName;

    /**
     * update creation time
     */
    public String createTime;

    /**
     * new version
     */
    public String verName;
    /**
     * Written to and read from the parcel just before verName. Only getRawVersionName reads it,
     * and it has no setter besides the public field.
     */
    public String rawVerName;

    /**
     * devices verson id
     */
    public String verId;

    /**
     * version code
     */
    public String verCode;

    /**
     * describtion
     */
    public String desc;

    /**
     * update url
     */
    public String upgradeUrl;

    /**
     * update changelog
     */
    public String changeLog;

    /**
     * devices's progess
     */
    public String upgProgress;

    /**
     * update size
     */
    public long byteSize;

    /**
     * whether the device has a new version
     */
    public boolean hasNewVersion;

    /**
     * The mark that the plugin doesn't have new version.
     */
    private static final byte NO_NEW_VERSION = 0;

    /**
     * The mark that the plugin has new version.
     */
    private static final byte HAS_NEW_VERSION = 1;

    private static final int DEFAULT_INIT_VALUE = 0;


    /**
     * Required by Parcelable to rebuild instances. A null parcel yields null, not an empty object.
     */
    public static final Parcelable.Creator<DevNewVersionInfo> CREATOR
            = new Parcelable.Creator<DevNewVersionInfo>() {
        @Override
        public DevNewVersionInfo createFromParcel(Parcel in) {
            if (in == null) {
                return null;
            }
            return new DevNewVersionInfo(in);
        }

        @Override
        public DevNewVersionInfo[] newArray(int size) {
            // The array elements start as null and are filled by the caller.
            return new DevNewVersionInfo[size];
        }
    };

    /**
     * Leaves every string null, byteSize 0 and hasNewVersion false.
     */
    public DevNewVersionInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: rawVerName before verName, and
     * verCode before verId. Changing either side alone shifts every later field. A null parcel
     * leaves the defaults.
     */
    protected DevNewVersionInfo(Parcel in) {
        if (in == null) {
            return;
        }
        gatewayId = in.readString();
        deviceId = in.readString();
        deviceName = in.readString();
        createTime = in.readString();
        rawVerName = in.readString();
        verName = in.readString();
        verCode = in.readString();
        verId = in.readString();
        desc = in.readString();
        changeLog = in.readString();
        upgradeUrl = in.readString();
        upgProgress = in.readString();
        byteSize = in.readLong();
        // Any nonzero byte reads as true, not just HAS_NEW_VERSION.
        hasNewVersion = in.readByte() != NO_NEW_VERSION;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing, and the call returns quietly.
        if (dest == null) {
            return;
        }
        dest.writeString(gatewayId);
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(createTime);
        // This order must match the Parcel constructor.
        dest.writeString(rawVerName);
        dest.writeString(verName);
        dest.writeString(verCode);
        dest.writeString(verId);
        dest.writeString(desc);
        dest.writeString(changeLog);
        dest.writeString(upgradeUrl);
        dest.writeString(upgProgress);
        dest.writeLong(byteSize);
        // The boolean is stored as one byte, 1 or 0.
        dest.writeByte(hasNewVersion ? HAS_NEW_VERSION : NO_NEW_VERSION);
    }

    @Override
    public String toString() {
        // Only gatewayId and deviceId pass through fuzzyData. The others print as they are, and
        // upgradeUrl is left out. Any exception from fuzzyData escapes from toString.
        return "DevNewVersionInfo{" + "gatewayId='" + fuzzyData(gatewayId)
                + '\'' + "deviceId='" + fuzzyData(deviceId) + '\'' + ", deviceName='"
                + deviceName + '\'' + ", createTime='" + createTime + '\'' + ", rawVerName='"
                + rawVerName + '\'' + ", verName='" + verName + '\'' + ", verCode='"
                + verCode + '\'' + ", verId='" + verId + '\'' + ", desc='" + desc
                + '\'' + ", changeLog='" + changeLog + '\'' + ", upgProgress="
                + upgProgress + ", byteSize=" + byteSize + ", hasNewVersion="
                + hasNewVersion + '}';
    }

    /**
     * Applies the fuzzyData method of the reflectively resolved class to the given data.
     *
     * @param data data to process
     * @return processed data
     */
    private static String fuzzyData(String data) {
        // Resolves the class on every call and invokes its static fuzzyData(String); the null
        // receiver means static.
        try {
            Object[] args = {data};
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is rethrown. Lookup failures have no cause and are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates without wrapping or a
        // throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; it never returns.
        throw (T) thrown;
    }

    /**
     * get deviceId
     *
     * @return deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * set deviceId
     *
     * @param deviceId deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * get verName
     *
     * @return verName
     */
    public String getVerName() {
        return verName;
    }

    /**
     * set verName
     *
     * @param verName verName
     */
    public void setVerName(String verName) {
        this.verName = verName;
    }

    /**
     * get versionName
     *
     * @return versionName
     */
    public String getVersionName() {
        // Same field as getVerName.
        return verName;
    }

    /**
     * set version
     *
     * @param version version
     */
    public void setVersionName(String version) {
        // Writes the same field as setVerName.
        this.verName = version;
    }

    /**
     * get rawVerName
     *
     * @return rawVerName
     */
    public String getRawVersionName() {
        return rawVerName;
    }

    /**
     * get the flag that the device has new version or not
     *
     * @return isNewVersion
     */
    public boolean getIsHasNewVersion() {
        return hasNewVersion;
    }

    /**
     * set the flag that the device has new version or not
     *
     * @param isNewVersion isNewVersion
     */
    public void setIsHasNewVersion(boolean isNewVersion) {
        this.hasNewVersion = isNewVersion;
    }

    /**
     * get changeLog
     *
     * @return changeLog
     */
    public String getChangeLog() {
        return changeLog;
    }

    /**
     * changeLog
     *
     * @param changeLog changeLog
     */
    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    /**
     * get Progress
     *
     * @return upgProgress
     */
    public String getUpgradeProgress() {
        return upgProgress;
    }

    /**
     * set Progress
     *
     * @param upgradeProgress upgradeProgress
     */
    public void setUpgradeProgress(String upgradeProgress) {
        this.upgProgress = upgradeProgress;
    }
}

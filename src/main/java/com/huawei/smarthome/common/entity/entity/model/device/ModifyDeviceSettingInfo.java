/*
 * Carries a device's room name, device name, modified and deleted flags, and its
 * HiLinkDeviceEntity as a bean with fastjson key names that can also be parcelled. The two strings
 * and two flag bytes are written and read in the same order, and the entity follows as a Java
 * serialized object. The no-argument constructor runs the Parcel constructor with null, which
 * leaves an empty instance. toString hides both names behind stars.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.io.Serializable;

/**
 * 修改设备信息对象
 *
 */
public class ModifyDeviceSettingInfo implements Parcelable {
    /**
     * 默认Description
     */
    private static final int DEFAULT_DESCRIPTION_INT = 0;

    /**
     * 已修改或删除
     */
    private static final int HAS_MODIFIED_OR_DELETED = 1;

    /**
     * 未修改或删除
     */
    private static final int UN_MODIFIED_OR_DELETED = 0;

    public static final Creator<ModifyDeviceSettingInfo> CREATOR = new Creator<ModifyDeviceSettingInfo>() {
        @Override
        public ModifyDeviceSettingInfo createFromParcel(Parcel source) {
            return new ModifyDeviceSettingInfo(source);
        }

        @Override
        public ModifyDeviceSettingInfo[] newArray(int size) {
            // Non-positive sizes give an empty array rather than a NegativeArraySizeException.
            if (size > 0) {
                return new ModifyDeviceSettingInfo[size];
            } else {
                return new ModifyDeviceSettingInfo[0];
            }
        }
    };

    /**
     * "房间名称"
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * "设备名称"
     */
    @JSONField(name = "deviceName")
    private String mDeviceName;

    /**
     * "是否已编辑修改后保存"
     */
    @JSONField(name = "hasModify")
    private boolean mHasModified;

    /**
     * "是否已删除"
     */
    @JSONField(name = "hasDeleteDevice")
    private boolean mHasDeletedDevice;

    /**
     * 设备信息
     */
    @JSONField(name = "deviceInfo")
    private HiLinkDeviceEntity mDeviceInfo;

    /**
     * Null selects the only one-argument constructor, the Parcel one. Its null check returns at
     * once, so every field stays null or false.
     */
    public ModifyDeviceSettingInfo() {
        this(null);
    }

    protected ModifyDeviceSettingInfo(Parcel parcel) {
        if (parcel == null) {
            return;
        }
        mRoomName = parcel.readString();
        mDeviceName = parcel.readString();
        // Zero reads as false and any other byte as true. The writer sends only 1 or 0.
        mHasModified = parcel.readByte() != DEFAULT_DESCRIPTION_INT;
        mHasDeletedDevice = parcel.readByte() != DEFAULT_DESCRIPTION_INT;
        // The entity is read last, matching writeToParcel. A null entry or an object of another
        // type leaves mDeviceInfo null instead of failing a cast.
        Serializable serializable = parcel.readSerializable();
        if (serializable instanceof HiLinkDeviceEntity) {
            mDeviceInfo = (HiLinkDeviceEntity) serializable;
        }
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "hasModify")
    public boolean isHasModified() {
        return mHasModified;
    }

    @JSONField(name = "hasModify")
    public void setHasModified(boolean hasModified) {
        mHasModified = hasModified;
    }

    @JSONField(name = "hasDeleteDevice")
    public boolean isHasDeletedDevice() {
        return mHasDeletedDevice;
    }

    @JSONField(name = "hasDeleteDevice")
    public void setHasDeletedDevice(boolean hasDeletedDevice) {
        mHasDeletedDevice = hasDeletedDevice;
    }

    @JSONField(name = "deviceInfo")
    public HiLinkDeviceEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(HiLinkDeviceEntity deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        // Room and device names are always printed as stars. The entity is printed through its own
        // toString, or as null.
        return "ModifyDeviceSettingInfo{"
            + "roomName='*'"
            + ", deviceName='*'"
            + ", hasModify=" + mHasModified + ", hasDeleteDevice=" + mHasDeletedDevice + ", deviceInfo=" + mDeviceInfo
            + '}';
    }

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
        out.writeString(mRoomName);
        out.writeString(mDeviceName);
        out.writeByte((byte) (mHasModified ? HAS_MODIFIED_OR_DELETED : UN_MODIFIED_OR_DELETED));
        out.writeByte((byte) (mHasDeletedDevice ? HAS_MODIFIED_OR_DELETED : UN_MODIFIED_OR_DELETED));
        // writeSerializable takes the entity directly, so this compiles only while
        // HiLinkDeviceEntity is Serializable. That same property lets readSerializable rebuild it.
        out.writeSerializable(mDeviceInfo);
    }
}

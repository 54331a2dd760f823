/*
 * Bundles a room name, a device name, modified and deleted flags, and a HilinkDeviceEntity so they
 * can be passed between Android components as a Parcelable. writeToParcel writes two strings, two
 * flag bytes and the entity through Java serialization. The Parcel constructor reads them back in
 * the same order for CREATOR. toString renders every field for logging.
 */
package com.huawei.hilinkcomp.hilink.entity.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.io.Serializable;

/**
 * get devices configure model
 *
 */
public class ModifyDeviceSettingInfo implements Parcelable {
    /**
     * INIT CAPACITY 128
     */
    private static final int INIT_CAPACITY = 128;

    private String roomName;

    private String deviceName;

    private boolean hasModify;

    private boolean hasDeleteDevice;

    /**
     * Parcelled with writeSerializable, so HilinkDeviceEntity has to be Serializable for this
     * class to compile.
     */
    private HilinkDeviceEntity deviceInfo;

    public ModifyDeviceSettingInfo() {
    }

    /**
     * 用来接收序列化的变量,数据会按顺序进入各个变量
     *
     * @param data 序列化的变量
     */
    public ModifyDeviceSettingInfo(Parcel data) {
        // A null Parcel leaves null strings, a null entity and false flags.
        if (data == null) {
            return;
        }
        roomName = data.readString();
        deviceName = data.readString();
        // Flags are single bytes in which any nonzero value reads as true, matching the 1 or 0
        // written by writeToParcel.
        hasModify = data.readByte() != 0;
        hasDeleteDevice = data.readByte() != 0;
        Serializable serViceInfo = data.readSerializable();
        // The instanceof check rejects null and guards the cast, so anything that is not a
        // HilinkDeviceEntity leaves deviceInfo null instead of throwing ClassCastException.
        if (serViceInfo instanceof HilinkDeviceEntity) {
            deviceInfo = (HilinkDeviceEntity) serViceInfo;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取房间名称
     *
     * @return return current room name
     */
    public String getRoomName() {
        return roomName;
    }

    /**
     * 设置房间名称
     *
     * @param roomName room name
     */
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * 获取设备名称
     *
     * @return return current device name
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName device name
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 获取是否修改设备
     *
     * @return is hasModify
     */
    public boolean isHasModify() {
        return hasModify;
    }

    /**
     * 设置是否修改设备
     *
     * @param hasModify is hasModify
     */
    public void setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
    }

    /**
     * 获取是否删除设备
     *
     * @return is hasDeleteDevice
     */
    public boolean isHasDeleteDevice() {
        return hasDeleteDevice;
    }

    /**
     * 设置是否删除设备
     *
     * @param hasDeleteDevice is hasDeleteDevice
     */
    public void setHasDeleteDevice(boolean hasDeleteDevice) {
        this.hasDeleteDevice = hasDeleteDevice;
    }

    public HilinkDeviceEntity getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(HilinkDeviceEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * 获取对象的string显示
     *
     * @return return oject string
     */
    @Override
    public String toString() {
        // The builder starts with room for INIT_CAPACITY (128) characters and grows if the output
        // is longer. With nothing set the result is ModifyDeviceSettingInfo{roomName=null,
        // deviceName=null, hasModify=false, hasDeleteDevice=false, deviceInfo=null}.
        StringBuilder stringBuilder = new StringBuilder(INIT_CAPACITY);
        stringBuilder.append("ModifyDeviceSettingInfo{");
        stringBuilder.append("roomName=").append(roomName);
        stringBuilder.append(", deviceName=").append(deviceName);
        stringBuilder.append(", hasModify=").append(hasModify);
        stringBuilder.append(", hasDeleteDevice=").append(hasDeleteDevice);
        stringBuilder.append(", deviceInfo=").append(deviceInfo);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel data, int flag) {
        // Write order must match the Parcel constructor: roomName, deviceName, hasModify,
        // hasDeleteDevice, then deviceInfo.
        data.writeString(roomName);
        data.writeString(deviceName);
        data.writeByte((byte) (hasModify ? 1 : 0));
        data.writeByte((byte) (hasDeleteDevice ? 1 : 0));
        data.writeSerializable(deviceInfo);
    }

    public static final Creator<ModifyDeviceSettingInfo> CREATOR = new Creator<ModifyDeviceSettingInfo>() {
        @Override
        public ModifyDeviceSettingInfo createFromParcel(Parcel source) {
            return new ModifyDeviceSettingInfo(source);
        }

        @Override
        public ModifyDeviceSettingInfo[] newArray(int size) {
            // A size of zero or less returns an empty array instead of throwing
            // NegativeArraySizeException.
            if (size > 0) {
                return new ModifyDeviceSettingInfo[size];
            } else {
                return new ModifyDeviceSettingInfo[0];
            }
        }
    };
}

/*
 * Parcelable carrier for a cookie and four ids (uuid, device, gateway, service), written and read
 * back in the same order: the int first, then the strings.
 */
package com.huawei.smarthome.homeservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 远程执行的功能实体
 *
 */
public class RemoteServiceEntity implements Parcelable {
    /**
     * Rebuilds entities through the parcel constructor.
     */
    public static final Creator<RemoteServiceEntity> CREATOR = new Creator<RemoteServiceEntity>() {
        @Override
        public RemoteServiceEntity createFromParcel(Parcel in) {
            return new RemoteServiceEntity(in);
        }

        @Override
        public RemoteServiceEntity[] newArray(int size) {
            return new RemoteServiceEntity[size];
        }
    };

    private int mCookie;

    // 网络通信的UUID
    private String mUuid;

    // 设备的ID
    private String mDeviceId;

    // 网关ID
    private String mGatewayId;

    // 服务ID
    private String mServiceId;

    /**
     * A null parcel leaves every field at its default; the read order must match writeToParcel.
     */
    public RemoteServiceEntity(Parcel in) {
        if (in == null) {
            return;
        }
        mCookie = in.readInt();
        mUuid = in.readString();
        mDeviceId = in.readString();
        mGatewayId = in.readString();
        mServiceId = in.readString();
    }

    public RemoteServiceEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0, which marks the parcel as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing.
        if (dest == null) {
            return;
        }
        dest.writeInt(mCookie);
        dest.writeString(mUuid);
        dest.writeString(mDeviceId);
        dest.writeString(mGatewayId);
        dest.writeString(mServiceId);
    }
}

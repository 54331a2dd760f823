/*
 * A parcelable named payload with a name, an info string and a byte array. The parcel order is
 * name, info, then payload, unlike the field order, and both sides follow it. The private
 * constructor with a null parcel leaves all three null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.DeviceInfoCreator2;

public class Payload implements Parcelable {
    private String name;

    private byte[] payload;

    private String info;

    public static final Creator<Payload> CREATOR =
            new DeviceInfoCreator2();

    private Payload() {
        this(null);
    }

    public Payload(Parcel in) {
        if (in == null) {
            return;
        }
        name = in.readString();
        info = in.readString();
        payload = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        if (parcel == null) {
            return;
        }
        parcel.writeString(name);
        parcel.writeString(info);
        parcel.writeByteArray(payload);
    }


}

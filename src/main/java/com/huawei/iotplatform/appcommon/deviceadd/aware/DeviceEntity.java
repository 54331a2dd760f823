package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.DeviceEntityCreator;

import java.io.Serializable;

/**
 * A device found nearby. It is read back from a Parcel by DeviceEntityCreator; no caller in the
 * checkout sets or reads any field of it, so it carries none.
 */
public class DeviceEntity implements Serializable, Parcelable {
    public static final Parcelable.Creator CREATOR = new DeviceEntityCreator();

    private static final long serialVersionUID = 5762770715825274489L;

    public DeviceEntity() {
    }

    public DeviceEntity(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

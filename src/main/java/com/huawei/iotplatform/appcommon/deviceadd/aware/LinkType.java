/*
 * Link types, each carrying a byte code that writeToParcel writes as an int. For example, WIFI
 * writes 16 and BLE writes 1. describeContents reports 0 for every constant.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.LinkTypeCreator;

public enum LinkType implements Parcelable {
    BLE((byte) 1),

    P2P((byte) 2),

    USB((byte) 4),

    COAP((byte) 8),

    WIFI((byte) 16),

    NAN((byte) 22);

    private static final int DEFAULT_VALUE = 0;

    public static final Parcelable.Creator<LinkType> CREATOR =
            new LinkTypeCreator();

    private byte value;

    LinkType(byte param) {
        value = param;
    }

    public final byte getValue() {
        return value;
    }

    @Override
    public final int describeContents() {
        return DEFAULT_VALUE;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // The byte code is widened to int before writing, so a reader must read an int, not a
            // byte.
            parcel.writeInt(getValue());
        }
    }

}

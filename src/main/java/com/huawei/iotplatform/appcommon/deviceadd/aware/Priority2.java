/*
 * Priority levels, each with an int code from 1 for HIGH to 4 for VERY_LOW. writeToParcel writes
 * that code, and describeContents returns 0.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.EnumParcelCreator;

public enum Priority2 implements Parcelable{
    HIGH(1),

    MIDDLE(2),

    LOW(3),

    VERY_LOW(4);

    private static final int DEFAULT_VALUE = 0;

    public static final Parcelable.Creator<Priority2> CREATOR =
            new EnumParcelCreator();

    private int value;

    Priority2(int param) {
        value = param;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final int describeContents() {
        return DEFAULT_VALUE;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeInt(getValue());
        }
    }
}

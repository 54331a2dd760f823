/*
 * Stand-in for the nearby service parcelable CloseRangeBusinessType. This machine has no nearby service, so it
 * carries no values: it only passes through a parcel.
 */
package com.huawei.nearbysdk.closeRange;

import android.os.Parcel;
import android.os.Parcelable;

public class CloseRangeBusinessType implements Parcelable {
    public static final Creator<CloseRangeBusinessType> CREATOR = new Creator<CloseRangeBusinessType>() {
        @Override
        public CloseRangeBusinessType createFromParcel(Parcel source) {
            return new CloseRangeBusinessType();
        }

        @Override
        public CloseRangeBusinessType[] newArray(int size) {
            return new CloseRangeBusinessType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

/*
 * Stand-in for the nearby service parcelable CloseRangeDeviceFilter. This machine has no nearby service, so it
 * carries no values: it only passes through a parcel.
 */
package com.huawei.nearbysdk.closeRange;

import android.os.Parcel;
import android.os.Parcelable;

public class CloseRangeDeviceFilter implements Parcelable {
    public static final Creator<CloseRangeDeviceFilter> CREATOR = new Creator<CloseRangeDeviceFilter>() {
        @Override
        public CloseRangeDeviceFilter createFromParcel(Parcel source) {
            return new CloseRangeDeviceFilter();
        }

        @Override
        public CloseRangeDeviceFilter[] newArray(int size) {
            return new CloseRangeDeviceFilter[size];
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

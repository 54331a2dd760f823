/*
 * Stand-in for the nearby service parcelable CloseRangeEventFilter. This machine has no nearby service, so it
 * carries no values: it only passes through a parcel.
 */
package com.huawei.nearbysdk.closeRange;

import android.os.Parcel;
import android.os.Parcelable;

public class CloseRangeEventFilter implements Parcelable {
    public static final Creator<CloseRangeEventFilter> CREATOR = new Creator<CloseRangeEventFilter>() {
        @Override
        public CloseRangeEventFilter createFromParcel(Parcel source) {
            return new CloseRangeEventFilter();
        }

        @Override
        public CloseRangeEventFilter[] newArray(int size) {
            return new CloseRangeEventFilter[size];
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

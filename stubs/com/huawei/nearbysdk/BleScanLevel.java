/*
 * Stand-in for the nearby service parcelable BleScanLevel. This machine has no nearby service, so it
 * carries no values: it only passes through a parcel.
 */
package com.huawei.nearbysdk;

import android.os.Parcel;
import android.os.Parcelable;

public class BleScanLevel implements Parcelable {
    public static final Creator<BleScanLevel> CREATOR = new Creator<BleScanLevel>() {
        @Override
        public BleScanLevel createFromParcel(Parcel source) {
            return new BleScanLevel();
        }

        @Override
        public BleScanLevel[] newArray(int size) {
            return new BleScanLevel[size];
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

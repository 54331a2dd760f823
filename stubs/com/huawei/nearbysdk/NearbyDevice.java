/*
 * Stand-in for the nearby service parcelable NearbyDevice. This machine has no nearby service, so it
 * carries no values: it only passes through a parcel.
 */
package com.huawei.nearbysdk;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyDevice implements Parcelable {
    public static final Creator<NearbyDevice> CREATOR = new Creator<NearbyDevice>() {
        @Override
        public NearbyDevice createFromParcel(Parcel source) {
            return new NearbyDevice();
        }

        @Override
        public NearbyDevice[] newArray(int size) {
            return new NearbyDevice[size];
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

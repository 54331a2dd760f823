/*
 * Stand-in for the nearby service parcelable NearbyConfiguration. This machine has no nearby service, so it
 * carries no values: it only passes through a parcel.
 */
package com.huawei.nearbysdk;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyConfiguration implements Parcelable {
    public static final Creator<NearbyConfiguration> CREATOR = new Creator<NearbyConfiguration>() {
        @Override
        public NearbyConfiguration createFromParcel(Parcel source) {
            return new NearbyConfiguration();
        }

        @Override
        public NearbyConfiguration[] newArray(int size) {
            return new NearbyConfiguration[size];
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

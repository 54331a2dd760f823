package com.huawei.hilink.framework.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to discover HiLink services, handed to the HiLink framework service across processes.
 * The app builds none itself; it only passes on what the service interface carries.
 */
public class DiscoverRequest implements Parcelable {
    public static final Creator<DiscoverRequest> CREATOR = new Creator<DiscoverRequest>() {
        @Override
        public DiscoverRequest createFromParcel(Parcel source) {
            return new DiscoverRequest();
        }

        @Override
        public DiscoverRequest[] newArray(int size) {
            return new DiscoverRequest[size];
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

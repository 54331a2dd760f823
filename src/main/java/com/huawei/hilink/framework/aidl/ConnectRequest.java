package com.huawei.hilink.framework.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to connect to a HiLink device, handed to the HiLink framework service across processes.
 * The app builds none itself; it only passes on what the service interface carries.
 */
public class ConnectRequest implements Parcelable {
    public static final Creator<ConnectRequest> CREATOR = new Creator<ConnectRequest>() {
        @Override
        public ConnectRequest createFromParcel(Parcel source) {
            return new ConnectRequest();
        }

        @Override
        public ConnectRequest[] newArray(int size) {
            return new ConnectRequest[size];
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

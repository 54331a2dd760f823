package com.huawei.hilink.framework.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A call to a HiLink service, handed to the HiLink framework service across processes.
 * The app builds none itself; it only passes on what the service interface carries.
 */
public class CallRequest implements Parcelable {
    public static final Creator<CallRequest> CREATOR = new Creator<CallRequest>() {
        @Override
        public CallRequest createFromParcel(Parcel source) {
            return new CallRequest();
        }

        @Override
        public CallRequest[] newArray(int size) {
            return new CallRequest[size];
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

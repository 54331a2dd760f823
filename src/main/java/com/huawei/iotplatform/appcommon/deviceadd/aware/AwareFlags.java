/*
 * A parcelable pair of an enabled flag and a retry count. The flag is written as a one-element
 * boolean array, then the count as an int, and the Parcel constructor reads them back in that
 * order. FlagsHolder builds an instance from no parcel, leaving false and 0.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.DeviceInfoCreator;

public class AwareFlags implements Parcelable {
    private boolean enabled;

    private int retryCount;

    public static final Creator<AwareFlags> CREATOR =
            new DeviceInfoCreator();

    private AwareFlags() {
        this(null);
    }

    public AwareFlags(Parcel in) {
        if (in == null) {
            return;
        }
        boolean[] args = in.createBooleanArray();
        // A null or empty array leaves enabled false, but the retry count is still read after it.
        if (args != null && args.length > 0) {
            enabled = args[0];
        }
        retryCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        if (parcel == null) {
            return;
        }
        parcel.writeBooleanArray(new boolean[] {enabled});
        parcel.writeInt(retryCount);
    }

    public static final class FlagsHolder {
        AwareFlags instance = new AwareFlags();
    }
}

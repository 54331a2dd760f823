/*
 * Parcelable creator that rebuilds AdvertiseOption objects from a Parcel and allocates typed
 * arrays for them.
 */
package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.AdvertiseOption;

public final class DeviceAddInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // A zero or negative size yields an empty array instead of throwing.
        if (size > 0) {
            return new AdvertiseOption[size];
        }
        return new AdvertiseOption[0];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AdvertiseOption(parcel);
    }
}

/*
 * Parcelable creator that rebuilds DeviceEntity objects from a Parcel and allocates typed
 * DeviceEntity arrays.
 */
package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.DeviceEntity;

public final class DeviceEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new DeviceEntity(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // A zero or negative size returns an empty array instead of throwing
        // NegativeArraySizeException.
        if (size > 0) {
            return new DeviceEntity[size];
        }
        return new DeviceEntity[0];
    }
}

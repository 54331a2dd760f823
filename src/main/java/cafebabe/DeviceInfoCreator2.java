/*
 * Parcelable creator that rebuilds a Payload from a Parcel and allocates Payload arrays, returning
 * an empty array for zero or negative sizes.
 */
package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.Payload;

public final class DeviceInfoCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        if (size > 0) {
            return new Payload[size];
        }
        return new Payload[0];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Payload(parcel);
    }
}

/*
 * Parcelable creator that rebuilds AwareFlags objects from a Parcel and allocates arrays of them.
 */
package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.AwareFlags;

public final class DeviceInfoCreator implements Parcelable.Creator<AwareFlags> {
    @Override // android.os.Parcelable.Creator
    public final AwareFlags[] newArray(int i) {
        // A zero or negative size gives an empty array instead of a NegativeArraySizeException.
        if (i > 0) {
            return new AwareFlags[i];
        }
        return new AwareFlags[0];
    }

    @Override // android.os.Parcelable.Creator
    public final AwareFlags createFromParcel(Parcel parcel) {
        return new AwareFlags(parcel);
    }
}

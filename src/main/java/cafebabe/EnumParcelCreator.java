/*
 * Parcelable creator that rebuilds a Priority2 from an ordinal read as an int, and builds
 * Priority2 arrays.
 */
package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.Priority2;

public final class EnumParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Zero or negative sizes give an empty array.
        if (size > 0) {
            return new Priority2[size];
        }
        return new Priority2[0];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (parcel == null) {
            return Priority2.MIDDLE;
        }
        return Priority2.values()[parcel.readInt()];
    }
}

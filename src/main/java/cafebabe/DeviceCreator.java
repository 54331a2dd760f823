/*
 * Parcelable creator that rebuilds WifiNetworkInfo objects from a Parcel and allocates typed
 * arrays of them for Android's parceling.
 */
package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.device.WifiNetworkInfo;

public final class DeviceCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new WifiNetworkInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WifiNetworkInfo(parcel, (byte) 0);
    }
}

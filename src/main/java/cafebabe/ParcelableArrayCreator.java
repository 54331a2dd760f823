/*
 * Parcelable creator that rebuilds DeviceEntity objects from a Parcel and sizes arrays for them.
 */
package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.DeviceEntity;

/**
 * 通过CREATOR 重写parcelable实现类
 */
public final class ParcelableArrayCreator implements Parcelable.Creator<DeviceEntity> {
    @Override
    public final DeviceEntity createFromParcel(Parcel parcel) {
        return new DeviceEntity(parcel);
    }

    @Override
    public final DeviceEntity[] newArray(int size) {
        // A zero or negative size gives an empty array, so newArray(-1) returns length 0 instead
        // of throwing.
        return size > 0 ? new DeviceEntity[size] : new DeviceEntity[0];
    }
}

package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.model.DeviceAddParcelable;

/**
 * 通过CREATOR 重写parcelable实现类
 */
public final class ParcelableArrayCreator implements Parcelable.Creator<DeviceAddParcelable> {
    @Override
    public final DeviceAddParcelable createFromParcel(Parcel parcel) {
        return new DeviceAddParcelable(parcel);
    }

    @Override
    public final DeviceAddParcelable[] newArray(int size) {
        // Zero or negative sizes give an empty array instead of throwing
        // NegativeArraySizeException.
        return size > 0 ? new DeviceAddParcelable[size] : new DeviceAddParcelable[0];
    }
}

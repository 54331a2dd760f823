package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.ServiceDescriptor;

/**
 * Parcel creator of ServiceDescriptor (Wi-Fi Aware service: name, service info, match filter).
 */
public final class ServiceDescriptorCreator implements Parcelable.Creator<ServiceDescriptor> {
    @Override
    public ServiceDescriptor createFromParcel(Parcel in) {
        return new ServiceDescriptor(in);
    }

    @Override
    public ServiceDescriptor[] newArray(int size) {
        return new ServiceDescriptor[size];
    }
}

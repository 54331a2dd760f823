/*
 * Describes one advertised service: a name plus service-info and match-filter bytes, parcelled in
 * that order by both the constructor and writeToParcel. startDiscovery reads serviceName directly
 * as the published Aware service name. setServiceName stores a name and returns it.
 * DescriptorHolder makes a descriptor from no parcel, with all fields null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.ServiceDescriptorCreator;

public class ServiceDescriptor implements Parcelable {
    String serviceName;

    private byte[] serviceInfo;

    private byte[] matchFilter;

    public static final Creator<ServiceDescriptor> CREATOR =
            new ServiceDescriptorCreator();

    private ServiceDescriptor() {
        this(null);
    }

    public ServiceDescriptor(Parcel in) {
        if (in == null) {
            return;
        }
        serviceName = in.readString();
        serviceInfo = in.createByteArray();
        matchFilter = in.createByteArray();
    }

    /**
     * Writes the field of the given descriptor directly; a null descriptor throws a
     * NullPointerException.
     */
    public static String setServiceName(ServiceDescriptor descriptor, String serviceName) {
        descriptor.serviceName = serviceName;
        return serviceName;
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
        parcel.writeString(serviceName);
        parcel.writeByteArray(serviceInfo);
        parcel.writeByteArray(matchFilter);
    }

    public static final class DescriptorHolder {
        /**
         * Starts with a null name; startDiscovery passes that name to PublishConfig.Builder as is.
         */
        public ServiceDescriptor descriptor = new ServiceDescriptor();
    }

}

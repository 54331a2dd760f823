/*
 * Carries the options for advertising a service: a list of service descriptors, a link type and a
 * priority, all moved through an Android Parcel. The Parcel constructor reads the list, then the
 * link type, then the priority, the same order writeToParcel writes them, so the two must change
 * together. A null parcel leaves every field null. startDiscovery reads serviceList directly, and
 * setServiceList is the shown way to fill it outside parcel reading.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.DeviceAddInfoCreator;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseOption implements Parcelable {

    List<ServiceDescriptor> serviceList;

    private LinkType linkType;

    private Priority2 priority;

    public static final Creator<AdvertiseOption> CREATOR =
            new DeviceAddInfoCreator();

    private AdvertiseOption() {
        this(null);
    }

    public AdvertiseOption(Parcel in) {
        if (in == null) {
            return;
        }
        // serviceList has no initializer, so it is still null here, and readList needs an existing
        // list to fill.
        if (serviceList == null) {
            serviceList = new ArrayList<>();
        }
        in.readList(serviceList, ServiceDescriptor.class.getClassLoader());
        linkType = in.readParcelable(LinkType.class.getClassLoader());
        priority = in.readParcelable(Priority2.class.getClassLoader());
    }

    /**
     * Stores the given list itself, not a copy, and returns it, so later changes to the caller's
     * list show in the option.
     */
    public static List setServiceList(AdvertiseOption option, List serviceList) {
        option.serviceList = serviceList;
        return serviceList;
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
        parcel.writeList(serviceList);
        parcel.writeParcelable(linkType, 0);
        parcel.writeParcelable(priority, 0);
    }

    public static final class OptionHolder {
        /**
         * Built through the private constructor with a null parcel, so the option starts with
         * every field null.
         */
        public AdvertiseOption option = new AdvertiseOption();
    }
}

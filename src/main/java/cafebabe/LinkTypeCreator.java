package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.aware.LinkType;

/**
 * Reads a LinkType back from the int its writeToParcel writes; null for an unknown value.
 */
public final class LinkTypeCreator implements Parcelable.Creator<LinkType> {
    @Override
    public LinkType createFromParcel(Parcel parcel) {
        int value = parcel.readInt();
        for (LinkType type : LinkType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    @Override
    public LinkType[] newArray(int size) {
        return new LinkType[size];
    }
}

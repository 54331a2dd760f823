/*
 * Carries an account name, a scope and an enabled flag across Android process or component
 * boundaries as a Parcelable. CREATOR rebuilds an instance through the private Parcel constructor.
 * That constructor reads the values in the same order writeToParcel writes them, so the two
 * methods must change together.
 */
package com.huawei.app.devicecontrol.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account authentication
 *
 */
public class PluginAccountAuthenticationEntity implements Parcelable {
    /**
     * Android requires this static CREATOR field to unparcel the type. It delegates to the private
     * Parcel constructor.
     */
    public static final Creator<PluginAccountAuthenticationEntity> CREATOR = new Creator<PluginAccountAuthenticationEntity>() {
        @Override
        public PluginAccountAuthenticationEntity createFromParcel(Parcel in) {
            return new PluginAccountAuthenticationEntity(in);
        }

        @Override
        public PluginAccountAuthenticationEntity[] newArray(int size) {
            // A zero or negative size gives an empty array instead of letting the array allocation
            // throw NegativeArraySizeException.
            if (size > 0) {
                return new PluginAccountAuthenticationEntity[size];
            } else {
                return new PluginAccountAuthenticationEntity[0];
            }
        }
    };

    public String accountName;
    public String mScope;

    public int accountType;
    public boolean enabled;

    /**
     * The read order is name, scope, then one byte, which matches writeToParcel. Any nonzero byte
     * reads as enabled, so a written 1 round-trips to true.
     */
    private PluginAccountAuthenticationEntity(Parcel in) {
        this(in.readString(), in.readString(), in.readByte() != 0);
    }

    /**
     * Instantiating account authentication information
     *
     * @param accountName Account name
     * @param scope       Authorization scope
     * @param enabled     Authorization status
     */
    public PluginAccountAuthenticationEntity(String accountName, String scope, boolean enabled) {
        this.accountName = accountName;
        mScope = scope;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing and does not throw.
        if (dest != null) {
            dest.writeString(accountName);
            dest.writeString(mScope);
            // The boolean travels as one byte: 1 for true and 0 for false.
            dest.writeByte((byte) (enabled ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

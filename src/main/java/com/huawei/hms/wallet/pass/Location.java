/*
 * Holds one geographic point as longitude and latitude strings. It is parcelled and serialised in
 * longitude, latitude order, and FieldsObject rebuilds and emits lists of it.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public final class Location implements Parcelable
{
    public static final Parcelable.Creator<Location> CREATOR;
    private String latitude;
    private String longitude;

    static {
        CREATOR = new Parcelable.Creator<Location>() {
            @Override
            public final Location createFromParcel(final Parcel parcel) {
                return new Location(parcel);
            }

            @Override
            public final Location[] newArray(final int size) {
                return new Location[size];
            }
        };
    }

    public Location() {
    }

    /**
     * Reads longitude then latitude, the order writeToParcel uses.
     */
    protected Location(final Parcel parcel) {
        this.longitude = parcel.readString();
        this.latitude = parcel.readString();
    }

    /**
     * Takes longitude first, so call sites passing latitude first would store the two swapped;
     * neither value is parsed or range-checked.
     */
    @Keep
    public Location(final String longitude, final String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * A null coordinate is left out of the object, since put removes keys with null values.
     */
    public final JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("longitude", (Object)this.longitude);
        jsonObject.put("latitude", (Object)this.latitude);
        return jsonObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Keep
    public final String getLatitude() {
        return this.latitude;
    }

    @Keep
    public final String getLongitude() {
        return this.longitude;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }
}

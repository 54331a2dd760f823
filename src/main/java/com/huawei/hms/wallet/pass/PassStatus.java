/*
 * Holds a pass's state and its effect and expire times as plain strings, filled through an inner
 * Builder. It is written to JSON and to a Parcel in state, effectTime, expireTime order. Nothing
 * here parses the times or checks one against the other.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public final class PassStatus implements Parcelable
{
    public static final Parcelable.Creator<PassStatus> CREATOR;
    private String effectTime;
    private String expireTime;
    private String state;

    static {
        CREATOR = new Parcelable.Creator<PassStatus>() {
            @Override
            public final PassStatus createFromParcel(final Parcel parcel) {
                return new PassStatus(parcel);
            }

            @Override
            public final PassStatus[] newArray(final int size) {
                return new PassStatus[size];
            }
        };
    }

    /**
     * Package-private, so code outside this package obtains one only through getBuilder or
     * CREATOR.
     */
    PassStatus() {
    }

    /**
     * Reads state, effectTime, expireTime to match writeToParcel; reordering either side swaps the
     * values.
     */
    protected PassStatus(final Parcel parcel) {
        this.state = parcel.readString();
        this.effectTime = parcel.readString();
        this.expireTime = parcel.readString();
    }

    @Keep
    public static Builder getBuilder() {
        // Each call yields a separate PassStatus for the Builder to fill.
        return new PassStatus().new Builder();
    }

    /**
     * A null field is omitted from the object, because JSONObject.put removes keys whose value is
     * null.
     */
    public final JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("state", (Object)this.state);
        jsonObject.put("effectTime", (Object)this.effectTime);
        jsonObject.put("expireTime", (Object)this.expireTime);
        return jsonObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Keep
    public final String getEffectTime() {
        return this.effectTime;
    }

    @Keep
    public final String getExpireTime() {
        return this.expireTime;
    }

    @Keep
    public final String getState() {
        return this.state;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.state);
        dest.writeString(this.effectTime);
        dest.writeString(this.expireTime);
    }

    @Keep
    public final class Builder
    {
        private Builder() {
        }

        public final PassStatus build() {
            // Returns the same instance the setters wrote, not a copy.
            return PassStatus.this;
        }

        /**
         * Stored as given, so an effect time later than the expire time is accepted.
         */
        public final Builder setEffectTime(final String effectTime) {
            PassStatus.this.effectTime = effectTime;
            return this;
        }

        public final Builder setExpireTime(final String expireTime) {
            PassStatus.this.expireTime = expireTime;
            return this;
        }

        public final Builder setState(final String state) {
            PassStatus.this.state = state;
            return this;
        }
    }
}

/*
 * Holds one key, label and value string triple, filled by an inner Builder and serialised by
 * toJson. It uses the same JSON keys as AppendField, but its Parcel order is key, value, label.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonField implements Parcelable
{
    /**
     * FieldsObject uses this creator with createTypedArrayList to rebuild its commonFields list.
     */
    public static final Parcelable.Creator<CommonField> CREATOR;
    private String key;
    private String label;
    private String value;

    static {
        CREATOR = new Parcelable.Creator<CommonField>() {
            @Override
            public final CommonField createFromParcel(final Parcel parcel) {
                return new CommonField(parcel);
            }

            @Override
            public final CommonField[] newArray(final int size) {
                return new CommonField[size];
            }
        };
    }

    public CommonField() {
    }

    /**
     * Reads key, value, label to mirror writeToParcel. That order differs from AppendField's
     * label, value, key, so code copied between the two classes must keep each class's own order.
     */
    protected CommonField(final Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
        this.label = parcel.readString();
    }

    @Keep
    public static Builder getBuilder() {
        // A fresh CommonField per call, so builders never share an instance.
        return new CommonField().new Builder();
    }

    /**
     * Keys whose value is null are omitted, because JSONObject.put removes a mapping when given
     * null.
     */
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("key", (Object)this.key);
        jsonObject.put("label", (Object)this.label);
        jsonObject.put("value", (Object)this.value);
        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getKey() {
        return this.key;
    }

    @Keep
    public String getLabel() {
        return this.label;
    }

    @Keep
    public String getValue() {
        return this.value;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.label);
    }

    @Keep
    public final class Builder
    {
        private Builder() {
        }

        public final CommonField build() {
            // Returns the very instance the setters changed, not a copy.
            return CommonField.this;
        }

        public final Builder setKey(final String key) {
            CommonField.this.key = key;
            return this;
        }

        public final Builder setLabel(final String label) {
            CommonField.this.label = label;
            return this;
        }

        public final Builder setValue(final String value) {
            CommonField.this.value = value;
            return this;
        }
    }
}

/*
 * Holds one key, label and value string triple for a pass. An inner Builder fills it by writing
 * straight into the instance. The triple is sent through a Parcel in label, value, key order and
 * turned into JSON by toJson.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public class AppendField implements Parcelable
{
    /**
     * FieldsObject passes this creator to Parcel.createTypedArrayList to rebuild its lists of
     * these entries.
     */
    public static final Parcelable.Creator<AppendField> CREATOR;
    private String key;
    private String label;
    private String value;

    static {
        CREATOR = new Parcelable.Creator<AppendField>() {
            @Override
            public final AppendField createFromParcel(final Parcel parcel) {
                return new AppendField(parcel);
            }

            @Override
            public final AppendField[] newArray(final int size) {
                return new AppendField[size];
            }
        };
    }

    public AppendField() {
    }

    /**
     * Reads label, value, key in the order writeToParcel writes them; swapping two reads would
     * silently swap those fields.
     */
    protected AppendField(final Parcel parcel) {
        this.label = parcel.readString();
        this.value = parcel.readString();
        this.key = parcel.readString();
    }

    @Keep
    public static Builder getBuilder() {
        // Each call creates a fresh AppendField with a Builder bound to it, so two builders never
        // share state.
        return new AppendField().new Builder();
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so unset fields are left
     * out of the output rather than written as null.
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
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeString(this.key);
    }

    @Keep
    public final class Builder
    {
        private Builder() {
        }

        public final AppendField build() {
            // Returns the bound instance itself, not a copy, so setter calls made after build
            // still change the object already handed out.
            return AppendField.this;
        }

        public final Builder setKey(final String key) {
            AppendField.this.key = key;
            return this;
        }

        public final Builder setLabel(final String label) {
            AppendField.this.label = label;
            return this;
        }

        public final Builder setValue(final String value) {
            AppendField.this.value = value;
            return this;
        }
    }
}

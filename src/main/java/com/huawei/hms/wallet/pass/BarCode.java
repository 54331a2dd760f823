/*
 * Describes a pass barcode as three strings: display text, type and encoded value. An inner
 * Builder fills it, and it goes through a Parcel in text, type, value order. toJson gives the
 * object that FieldsObject nests under "barCode".
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public final class BarCode implements Parcelable
{
    /**
     * setType accepts any string. These constants are offered values, but nothing here checks the
     * type against them.
     */
    @Keep
    public static final String BARCODE_TYPE_CODABAR = "codabar";
    @Keep
    public static final String BARCODE_TYPE_QR_CODE = "qrCode";
    /**
     * Lets readParcelable in FieldsObject recreate a BarCode through createFromParcel.
     */
    public static final Parcelable.Creator<BarCode> CREATOR;
    private String text;
    private String type;
    private String value;

    static {
        CREATOR = new Parcelable.Creator<BarCode>() {
            @Override
            public final BarCode createFromParcel(final Parcel parcel) {
                return new BarCode(parcel);
            }

            @Override
            public final BarCode[] newArray(final int size) {
                return new BarCode[size];
            }
        };
    }

    public BarCode() {
    }

    /**
     * Must read text, type, value in the same order writeToParcel writes them, or the fields come
     * back swapped.
     */
    protected BarCode(final Parcel parcel) {
        this.text = parcel.readString();
        this.type = parcel.readString();
        this.value = parcel.readString();
    }

    @Keep
    public static Builder getBuilder() {
        // Builds a new BarCode on each call, so separate builders never write into the same
        // barcode.
        return new BarCode().new Builder();
    }

    /**
     * A null field is dropped from the object, since JSONObject.put removes the key for a null
     * value.
     */
    public final JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("text", (Object)this.text);
        jsonObject.put("type", (Object)this.type);
        jsonObject.put("value", (Object)this.value);
        return jsonObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Keep
    public final String getText() {
        return this.text;
    }

    @Keep
    public final String getType() {
        return this.type;
    }

    @Keep
    public final String getValue() {
        return this.value;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.text);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    @Keep
    public final class Builder
    {
        private Builder() {
        }

        public final BarCode build() {
            // Hands back the same instance the setters wrote to, so setter calls made later keep
            // changing it.
            return BarCode.this;
        }

        public final Builder setText(final String text) {
            BarCode.this.text = text;
            return this;
        }

        public final Builder setType(final String type) {
            BarCode.this.type = type;
            return this;
        }

        public final Builder setValue(final String value) {
            BarCode.this.value = value;
            return this;
        }
    }
}

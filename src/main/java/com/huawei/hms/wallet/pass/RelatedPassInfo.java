/*
 * Links a pass to another pass by a type id and an id. Both go through a Parcel and into JSON in
 * typeId, id order. FieldsObject rebuilds lists of these through CREATOR and emits them under
 * "relatedPassIds".
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.huawei.hms.wallet.b.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class RelatedPassInfo extends a_2
{
    public static final Parcelable.Creator<RelatedPassInfo> CREATOR;
    private String id;
    private String typeId;

    static {
        CREATOR = new Parcelable.Creator<RelatedPassInfo>() {
            @Override
            public final RelatedPassInfo createFromParcel(final Parcel parcel) {
                return new RelatedPassInfo(parcel);
            }

            @Override
            public final RelatedPassInfo[] newArray(final int size) {
                return new RelatedPassInfo[size];
            }
        };
    }

    /**
     * Reads typeId then id, mirroring writeToParcel.
     */
    protected RelatedPassInfo(final Parcel parcel) {
        this.typeId = parcel.readString();
        this.id = parcel.readString();
    }

    /**
     * typeId comes first; swapping the arguments swaps the values under the "typeId" and "id"
     * keys.
     */
    @Keep
    public RelatedPassInfo(final String typeId, final String id) {
        this.typeId = typeId;
        this.id = id;
    }

    /**
     * Null values are omitted, as JSONObject.put removes keys given null.
     */
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("typeId", (Object)this.typeId);
        jsonObject.put("id", (Object)this.id);
        return jsonObject;
    }

    @Keep
    public String getId() {
        return this.id;
    }

    @Keep
    public String getTypeId() {
        return this.typeId;
    }

    /**
     * Writes typeId, which toJson emits under the key "typeId", despite this setter's name.
     */
    @Keep
    public void setPassClassId(final String typeId) {
        this.typeId = typeId;
    }

    /**
     * Writes id, emitted under the key "id".
     */
    @Keep
    public void setPassId(final String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.typeId);
        dest.writeString(this.id);
    }
}

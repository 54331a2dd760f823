/*
 * Gathers the body of a pass into one object: related passes, locations, common and appended
 * fields, message, image, text and url entries, plus one barcode, status and currency code.
 * PassObject.toJson fills it through FieldsBuilder and then calls toJson, which converts each
 * nested object with its own toJson and the list helpers below. writeToParcel and the Parcel
 * constructor move the same data through a Parcel in one fixed order. The no-argument constructor
 * starts every list empty, so builder add calls append rather than replace.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FieldsObject implements Parcelable
{
    public static final Parcelable.Creator<FieldsObject> CREATOR;
    /**
     * Declared as List, unlike the other lists, so getAppendFields and toJsonAppendFields take it
     * without a cast.
     */
    private List<AppendField> appendFields;
    private BarCode barCode;
    private ArrayList<CommonField> commonFields;
    private String currencyCode;
    private ArrayList<AppendField> imageList;
    private ArrayList<Location> locationList;
    private ArrayList<AppendField> messageList;
    private ArrayList<RelatedPassInfo> relatedPassIds;
    private PassStatus status;
    private ArrayList<AppendField> textList;
    private ArrayList<AppendField> urlList;

    static {
        CREATOR = new Parcelable.Creator<FieldsObject>() {
            @Override
            public final FieldsObject createFromParcel(final Parcel parcel) {
                return new FieldsObject(parcel);
            }

            @Override
            public final FieldsObject[] newArray(final int size) {
                return new FieldsObject[size];
            }
        };
    }

    /**
     * Package-private, so outside this package instances come only from getBuilder or CREATOR.
     * Each list starts empty, so the addAll calls and the toJson loops never meet a null list in a
     * freshly built object.
     */
    FieldsObject() {
        this.commonFields = new ArrayList<CommonField>();
        this.appendFields = new ArrayList<AppendField>();
        this.relatedPassIds = new ArrayList<RelatedPassInfo>();
        this.locationList = new ArrayList<Location>();
        this.messageList = new ArrayList<AppendField>();
        this.imageList = new ArrayList<AppendField>();
        this.textList = new ArrayList<AppendField>();
        this.urlList = new ArrayList<AppendField>();
    }

    /**
     * The read order must mirror writeToParcel: relatedPassIds, locationList, barCode,
     * commonFields, messageList, imageList, textList, urlList, currencyCode, appendFields, status.
     */
    protected FieldsObject(final Parcel parcel) {
        this.relatedPassIds = parcel.createTypedArrayList((Parcelable.Creator)RelatedPassInfo.CREATOR);
        this.locationList = parcel.createTypedArrayList((Parcelable.Creator)Location.CREATOR);
        // readParcelable returns null when writeToParcel wrote a null barCode, so a rebuilt object
        // can carry a null barcode; the same holds for status below.
        this.barCode = (BarCode)parcel.readParcelable(BarCode.class.getClassLoader());
        this.commonFields = parcel.createTypedArrayList((Parcelable.Creator)CommonField.CREATOR);
        this.messageList = parcel.createTypedArrayList((Parcelable.Creator)AppendField.CREATOR);
        this.imageList = parcel.createTypedArrayList((Parcelable.Creator)AppendField.CREATOR);
        this.textList = parcel.createTypedArrayList((Parcelable.Creator)AppendField.CREATOR);
        this.urlList = parcel.createTypedArrayList((Parcelable.Creator)AppendField.CREATOR);
        this.currencyCode = parcel.readString();
        this.appendFields = parcel.createTypedArrayList((Parcelable.Creator)AppendField.CREATOR);
        this.status = (PassStatus)parcel.readParcelable(PassStatus.class.getClassLoader());
    }

    public static FieldsBuilder getBuilder() {
        // Each call makes a new FieldsObject, so PassObject.toJson never adds entries twice to one
        // instance.
        return new FieldsObject().new FieldsBuilder();
    }

    /**
     * Returns the live list, not a copy, so changes through it show up in toJson and in
     * parcelling.
     */
    public final ArrayList<RelatedPassInfo> getRelatedPassIds() {
        return this.relatedPassIds;
    }

    /**
     * Puts each element at its own index, so the array keeps list order. A two-element list gives
     * [first.toJson(), second.toJson()], and an empty list gives [].
     */
    public final JSONArray toJsonRelatedPassInfos(final ArrayList<RelatedPassInfo> list) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); ++i) {
            jsonArray.put(i, (Object)list.get(i).toJson());
        }
        return jsonArray;
    }

    /**
     * Shared by appendFields, urlList, textList, imageList and messageList; toJson casts the
     * ArrayList fields to List to fit this parameter.
     */
    public final JSONArray toJsonAppendFields(final List<AppendField> list) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); ++i) {
            jsonArray.put(i, (Object)list.get(i).toJson());
        }
        return jsonArray;
    }

    public final ArrayList<Location> getLocationList() {
        return this.locationList;
    }

    /**
     * Converts locations in list order, each becoming an object with longitude and latitude.
     */
    public final JSONArray toJsonLocations(final ArrayList<Location> list) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); ++i) {
            jsonArray.put(i, (Object)list.get(i).toJson());
        }
        return jsonArray;
    }

    public final BarCode getBarCode() {
        return this.barCode;
    }

    /**
     * Converts common fields in list order, one key, label and value object per entry.
     */
    public final JSONArray toJsonCommonFields(final ArrayList<CommonField> list) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); ++i) {
            jsonArray.put(i, (Object)list.get(i).toJson());
        }
        return jsonArray;
    }

    public final PassStatus getStatus() {
        return this.status;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ArrayList<CommonField> getCommonFields() {
        return this.commonFields;
    }

    public final List<AppendField> getAppendFields() {
        return this.appendFields;
    }

    public final ArrayList<AppendField> getMessageList() {
        return this.messageList;
    }

    public final ArrayList<AppendField> getImageList() {
        return this.imageList;
    }

    public final ArrayList<AppendField> getTextList() {
        return this.textList;
    }

    public final ArrayList<AppendField> getUrlList() {
        return this.urlList;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Lists always appear, written as [] when empty. currencyCode is left out when null, because
     * JSONObject.put drops null values.
     */
    public final JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("currencyCode", (Object)this.getCurrencyCode());
        jsonObject.put("appendFields", (Object)this.toJsonAppendFields(this.getAppendFields()));
        jsonObject.put("urlList", (Object)this.toJsonAppendFields((List<AppendField>)this.getUrlList()));
        jsonObject.put("textList", (Object)this.toJsonAppendFields((List<AppendField>)this.getTextList()));
        jsonObject.put("imageList", (Object)this.toJsonAppendFields((List<AppendField>)this.getImageList()));
        jsonObject.put("messageList", (Object)this.toJsonAppendFields((List<AppendField>)this.getMessageList()));
        jsonObject.put("relatedPassIds", (Object)this.toJsonRelatedPassInfos(this.getRelatedPassIds()));
        jsonObject.put("commonFields", (Object)this.toJsonCommonFields(this.getCommonFields()));
        jsonObject.put("locationList", (Object)this.toJsonLocations(this.getLocationList()));
        // barCode and status are used without a null check, so both must be set before toJson is
        // called.
        jsonObject.put("barCode", (Object)this.getBarCode().toJson());
        jsonObject.put("status", (Object)this.getStatus().toJson());
        return jsonObject;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // writeTypedList calls each element's writeToParcel. Adding a field means inserting its
        // write here and its read in the Parcel constructor at the same position.
        parcel.writeTypedList((List)this.relatedPassIds);
        parcel.writeTypedList((List)this.locationList);
        // writeParcelable records the class so readParcelable can find BarCode's creator through
        // the given class loader; a null barCode is written as a null marker.
        parcel.writeParcelable((Parcelable)this.barCode, n);
        parcel.writeTypedList((List)this.commonFields);
        parcel.writeTypedList((List)this.messageList);
        parcel.writeTypedList((List)this.imageList);
        parcel.writeTypedList((List)this.textList);
        parcel.writeTypedList((List)this.urlList);
        parcel.writeString(this.currencyCode);
        parcel.writeTypedList((List)this.appendFields);
        parcel.writeParcelable((Parcelable)this.status, n);
    }

    public final class FieldsBuilder
    {
        private FieldsBuilder() {
        }

        public final FieldsObject build() {
            // Returns the same FieldsObject the add and set calls filled.
            return FieldsObject.this;
        }

        /**
         * addAll appends in the collection's order and keeps duplicates, so calling this twice
         * with the same list adds every entry twice.
         */
        public final FieldsBuilder addAppendFields(final Collection<AppendField> collection) {
            FieldsObject.this.appendFields.addAll(collection);
            return this;
        }

        public final FieldsBuilder addCommonFields(final Collection<CommonField> collection) {
            FieldsObject.this.commonFields.addAll(collection);
            return this;
        }

        public final FieldsBuilder addImageList(final Collection<AppendField> collection) {
            FieldsObject.this.imageList.addAll(collection);
            return this;
        }

        public final FieldsBuilder addLocationList(final Collection<Location> collection) {
            FieldsObject.this.locationList.addAll(collection);
            return this;
        }

        public final FieldsBuilder addMessageList(final Collection<AppendField> collection) {
            FieldsObject.this.messageList.addAll(collection);
            return this;
        }

        public final FieldsBuilder addRelatedPassIds(final Collection<RelatedPassInfo> collection) {
            FieldsObject.this.relatedPassIds.addAll(collection);
            return this;
        }

        public final FieldsBuilder addTextList(final Collection<AppendField> collection) {
            FieldsObject.this.textList.addAll(collection);
            return this;
        }

        public final FieldsBuilder addUrlList(final Collection<AppendField> collection) {
            FieldsObject.this.urlList.addAll(collection);
            return this;
        }

        /**
         * Replaces any barcode set earlier, whereas the list methods append.
         */
        public final FieldsBuilder setBarCode(final BarCode barCode) {
            FieldsObject.this.barCode = barCode;
            return this;
        }

        public final FieldsBuilder setCurrencyCode(final String currencyCode) {
            FieldsObject.this.currencyCode = currencyCode;
            return this;
        }

        /**
         * Replaces any earlier status.
         */
        public final FieldsBuilder setStatus(final PassStatus passStatus) {
            FieldsObject.this.status = passStatus;
            return this;
        }
    }
}

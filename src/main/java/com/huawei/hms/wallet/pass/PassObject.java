/*
 * Builds a pass through Builder calls that set identifiers, status, barcode and currency and
 * append to the lists, and toJson turns the result into a JSON string. toJson copies the body
 * parts into a fresh FieldsObject through its FieldsBuilder. It nests that under "fields", next to
 * the identifier strings and a fixed "formatVersion". PassObject itself is not Parcelable; only
 * the parts it holds implement Parcelable.
 */
package com.huawei.hms.wallet.pass;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public final class PassObject
{
    private ArrayList<AppendField> appendFields;
    private BarCode barCode;
    private ArrayList<CommonField> commonFields;
    private String currencyCode;
    private ArrayList<AppendField> imageList;
    private ArrayList<Location> locationList;
    private ArrayList<AppendField> messageList;
    /**
     * The four identifier strings go to the top level of the JSON, not into "fields".
     */
    private String organizationPassId;
    private String passStyleIdentifier;
    private String passTypeIdentifier;
    private ArrayList<RelatedPassInfo> relatedPassIds;
    private String serialNumber;
    private PassStatus status;
    private ArrayList<AppendField> textList;
    private ArrayList<AppendField> urlList;

    /**
     * Creating every list up front lets toJson call size() on each without a null check.
     */
    public PassObject() {
        this.relatedPassIds = new ArrayList<RelatedPassInfo>();
        this.locationList = new ArrayList<Location>();
        this.commonFields = new ArrayList<CommonField>();
        this.appendFields = new ArrayList<AppendField>();
        this.messageList = new ArrayList<AppendField>();
        this.imageList = new ArrayList<AppendField>();
        this.textList = new ArrayList<AppendField>();
        this.urlList = new ArrayList<AppendField>();
    }

    @Keep
    public static Builder getBuilder() {
        // Each call gives a new, empty PassObject with its own Builder.
        return new PassObject().new Builder();
    }

    @Keep
    public final ArrayList<AppendField> getAppendFields() {
        // Getters hand out the live lists, so changes through them show up in later toJson calls.
        return this.appendFields;
    }

    @Keep
    public final BarCode getBarCode() {
        return this.barCode;
    }

    /**
     * Despite the singular name, returns the whole commonFields list.
     */
    @Keep
    public final ArrayList<CommonField> getCommonField() {
        return this.commonFields;
    }

    @Keep
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @Keep
    public final ArrayList<AppendField> getImageList() {
        return this.imageList;
    }

    @Keep
    public final ArrayList<Location> getLocationList() {
        return this.locationList;
    }

    @Keep
    public final ArrayList<AppendField> getMessageList() {
        return this.messageList;
    }

    @Keep
    public final String getOrganizationPassId() {
        return this.organizationPassId;
    }

    @Keep
    public final String getPassStyleIdentifier() {
        return this.passStyleIdentifier;
    }

    @Keep
    public final String getPassTypeIdentifier() {
        return this.passTypeIdentifier;
    }

    @Keep
    public final ArrayList<RelatedPassInfo> getRelatedPassIds() {
        return this.relatedPassIds;
    }

    @Keep
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Keep
    public final PassStatus getStatus() {
        return this.status;
    }

    @Keep
    public final ArrayList<AppendField> getTextList() {
        return this.textList;
    }

    @Keep
    public final ArrayList<AppendField> getUrlList() {
        return this.urlList;
    }

    @Keep
    public final String toJson() {
        // A new FieldsObject is built on each call, so repeated toJson calls do not pile up
        // entries; this object's own lists are only read.
        final FieldsObject.FieldsBuilder builder = FieldsObject.getBuilder();
        // Skipping empty lists gives the same output as adding them, since the FieldsObject lists
        // already start empty and serialise as []. For example, no related passes still yields
        // "relatedPassIds":[].
        if (this.relatedPassIds.size() > 0) {
            builder.addRelatedPassIds(this.relatedPassIds);
        }
        // barCode and status are copied only when set. FieldsObject.toJson reads both directly, so
        // a pass needs them set before this call.
        if (this.barCode != null) {
            builder.setBarCode(this.barCode);
        }
        if (this.commonFields.size() > 0) {
            builder.addCommonFields(this.commonFields);
        }
        if (this.appendFields.size() > 0) {
            builder.addAppendFields(this.appendFields);
        }
        if (this.messageList.size() > 0) {
            builder.addMessageList(this.messageList);
        }
        if (this.imageList.size() > 0) {
            builder.addImageList(this.imageList);
        }
        if (this.textList.size() > 0) {
            builder.addTextList(this.textList);
        }
        if (this.urlList.size() > 0) {
            builder.addUrlList(this.urlList);
        }
        if (this.status != null) {
            builder.setStatus(this.status);
        }
        if (this.locationList.size() > 0) {
            builder.addLocationList(this.locationList);
        }
        // Set unconditionally; a null currency code is simply omitted from the output.
        builder.setCurrencyCode(this.currencyCode);
        final JSONObject jsonObject = new JSONObject();
        try {
            // Every pass gets this same fixed formatVersion string.
            jsonObject.put("formatVersion", (Object)"10.0");
            // Null identifiers are dropped from the object, because put removes keys with null
            // values.
            jsonObject.put("passTypeIdentifier", (Object)this.passTypeIdentifier);
            jsonObject.put("passStyleIdentifier", (Object)this.passStyleIdentifier);
            jsonObject.put("organizationPassId", (Object)this.organizationPassId);
            jsonObject.put("serialNumber", (Object)this.serialNumber);
            // build returns the FieldsObject filled above, and its toJson result nests as an
            // object, not as a quoted string.
            jsonObject.put("fields", (Object)builder.build().toJson());
            return jsonObject.toString();
        }
        catch (JSONException ex) {
            // A JSONException yields an empty string instead of an exception, so callers must
            // check for "" themselves.
            return "";
        }
    }

    @Keep
    public final class Builder
    {
        private Builder() {
        }

        @Keep
        public final Builder addAppendFields(final Collection<AppendField> collection) {
            // Appends in collection order and keeps duplicates; a null collection makes addAll
            // throw NullPointerException.
            PassObject.this.appendFields.addAll(collection);
            return this;
        }

        @Keep
        public final Builder addCommonFields(final Collection<CommonField> collection) {
            PassObject.this.commonFields.addAll(collection);
            return this;
        }

        @Keep
        public final Builder addImageList(final Collection<AppendField> collection) {
            PassObject.this.imageList.addAll(collection);
            return this;
        }

        @Keep
        public final Builder addLocationList(final Collection<Location> collection) {
            PassObject.this.locationList.addAll(collection);
            return this;
        }

        @Keep
        public final Builder addMessageList(final Collection<AppendField> collection) {
            PassObject.this.messageList.addAll(collection);
            return this;
        }

        @Keep
        public final Builder addRelatedPassIds(final Collection<RelatedPassInfo> collection) {
            PassObject.this.relatedPassIds.addAll(collection);
            return this;
        }

        @Keep
        public final Builder addTextList(final Collection<AppendField> collection) {
            PassObject.this.textList.addAll(collection);
            return this;
        }

        @Keep
        public final Builder addUrlList(final Collection<AppendField> collection) {
            PassObject.this.urlList.addAll(collection);
            return this;
        }

        @Keep
        public final PassObject build() {
            // Returns the same PassObject the setters changed, so later Builder calls still affect
            // it.
            return PassObject.this;
        }

        @Keep
        public final Builder setBarCode(final BarCode barCode) {
            // Replaces any earlier barcode; pass null to have toJson skip copying it.
            PassObject.this.barCode = barCode;
            return this;
        }

        @Keep
        public final Builder setCurrencyCode(final String currencyCode) {
            PassObject.this.currencyCode = currencyCode;
            return this;
        }

        @Keep
        public final Builder setOrganizationPassId(final String organizationPassId) {
            PassObject.this.organizationPassId = organizationPassId;
            return this;
        }

        @Keep
        public final Builder setPassStyleIdentifier(final String passStyleIdentifier) {
            PassObject.this.passStyleIdentifier = passStyleIdentifier;
            return this;
        }

        @Keep
        public final Builder setPassTypeIdentifier(final String passTypeIdentifier) {
            PassObject.this.passTypeIdentifier = passTypeIdentifier;
            return this;
        }

        @Keep
        public final Builder setSerialNumber(final String serialNumber) {
            PassObject.this.serialNumber = serialNumber;
            return this;
        }

        @Keep
        public final Builder setStatus(final PassStatus passStatus) {
            PassObject.this.status = passStatus;
            return this;
        }
    }
}

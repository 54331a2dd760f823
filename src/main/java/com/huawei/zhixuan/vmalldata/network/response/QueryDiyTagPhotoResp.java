/*
 * Holds the result of a tag-photo query (a photo list, four flags and a request count) on top of
 * BaseResponse, and converts it to and from JSON. fastjson maps it by the annotated key names,
 * while writeFields and readFields stream it with Gson, using numeric ids supplied by a
 * JsonWriteHandler and a JsonIntReader. writeFields emits this class's fields and then lets the
 * inherited overload add the base fields inside the same object. readFields sets the fields it
 * knows and passes every other id to readField.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import cafebabe.DiyTagPhotoListToken;
import cafebabe.GsonAdapterUtil;
import cafebabe.JsonIntReader;
import cafebabe.JsonWriteHandler;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * 查询标签图片
 */
public class QueryDiyTagPhotoResp extends BaseResponse {
    /**
     * The annotations give the fastjson key names. The numeric ids used in writeFields and
     * readFields belong to the handler and field reader and do not follow these names.
     */
    @JSONField(name = "photoList")
    private List<DiyTagPhoto> mPhotoList;
    /**
     * The flags and the count are primitives, so on a new object they stay false and 0 until a
     * setter runs or readFields reads a non-null value.
     */
    @JSONField(name = "isRegion")
    private boolean mIsRegion;
    @JSONField(name = "isFromCoupon")
    private boolean mIsFromCoupon;
    @JSONField(name = "requestCount")
    private int mRequestCount;
    @JSONField(name = "isFromSearch")
    private boolean mIsFromSearch;
    @JSONField(name = "isFromCategory")
    private boolean mIsFromCategory;
    
    @JSONField(name = "isFromCategory")
    public boolean isFromCategory() {
        return mIsFromCategory;
    }
    
    @JSONField(name = "isFromCategory")
    public void setFromCategory(boolean fromCategory) {
        mIsFromCategory = fromCategory;
    }

    @JSONField(name = "isRegion")
    public boolean getIsRegion() {
        return mIsRegion;
    }

    @JSONField(name = "isRegion")
    public void setRegion(boolean region) {
        mIsRegion = region;
    }

    @JSONField(name = "photoList")
    public List<DiyTagPhoto> getPhotoList() {
        return mPhotoList;
    }

    @JSONField(name = "photoList")
    public void setPhotoList(List<DiyTagPhoto> photoList) {
        mPhotoList = photoList;
    }

    @JSONField(name = "isFromCoupon")
    public boolean getIsFromCoupon() {
        return mIsFromCoupon;
    }

    @JSONField(name = "isFromCoupon")
    public void setFromCoupon(boolean fromCoupon) {
        mIsFromCoupon = fromCoupon;
    }

    @JSONField(name = "requestCount")
    public int getRequestCount() {
        return mRequestCount;
    }

    @JSONField(name = "requestCount")
    public void setRequestCount(int requestCount) {
        mRequestCount = requestCount;
    }

    @JSONField(name = "isFromSearch")
    public boolean getIsFromSearch() {
        return mIsFromSearch;
    }

    @JSONField(name = "isFromSearch")
    public void setFromSearch(boolean fromSearch) {
        mIsFromSearch = fromSearch;
    }

    /**
     * Writes this response as a JSON object, field names given as numeric ids.
     */
    public final void writeFields(Gson gson, JsonWriter writer, JsonWriteHandler handler) throws IOException {
        // The output order is the photo list, the four flags, requestCount, then the base fields
        // from writeFields, all inside one object.
        writer.beginObject();
        if (this != mPhotoList) {
            handler.writeBody(writer, 140);
            // The adapter comes from GsonAdapterUtil for the token's list type and this list, and
            // it writes the value that belongs to the key just emitted by writeBody.
            DiyTagPhotoListToken token = new DiyTagPhotoListToken();
            List<DiyTagPhoto> photoList = mPhotoList;
            GsonAdapterUtil.resolveTypeAdapter(gson, token, photoList).write(writer, photoList);
        }
        // Each writeBody call emits one key, and the writer.value call after it fills that key, so
        // these pairs must stay together and in this order.
        handler.writeBody(writer, 116);
        writer.value(mIsRegion);
        handler.writeBody(writer, 161);
        writer.value(mIsFromCoupon);
        handler.writeBody(writer, 282);
        writer.value(mIsFromSearch);
        handler.writeBody(writer, 275);
        writer.value(mIsFromCategory);
        handler.writeBody(writer, 296);
        // Integer.valueOf routes to JsonWriter.value(Number), which writes the count as a plain
        // number such as 5.
        writer.value(Integer.valueOf(mRequestCount));
        // The overload without a Gson argument must run before endObject so that the base fields
        // are written inside this object rather than after it.
        writeFields(writer, handler);
        writer.endObject();
    }

    /**
     * Reads this response from a JSON object, field names mapped to numeric ids.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // readCode consumes the key and leaves the reader on its value, and peek does not
            // consume that value. Each branch below must consume exactly one value, or the next
            // readCode would not land on a key.
            int fieldId = fieldReader.readCode(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                // For the Boolean fields a JSON null is skipped and the old value is kept. A
                // duplicate key overwrites the earlier value.
                case 79:
                    if (notNull) {
                        mIsFromCategory = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 107:
                    if (notNull) {
                        // Unlike the flags, a JSON null here sets the list to null.
                        mPhotoList = gson.getAdapter(new DiyTagPhotoListToken()).read(reader);
                    } else {
                        mPhotoList = null;
                        reader.nextNull();
                    }
                    break;
                case 157:
                    if (notNull) {
                        mIsRegion = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 159:
                    if (notNull) {
                        mIsFromSearch = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 278:
                    if (notNull) {
                        try {
                            // nextInt accepts an integral number or a numeric string, so 12 and
                            // "12" both give 12. A value of 12.5 or "abc" throws
                            // NumberFormatException, which is rethrown as JsonSyntaxException so
                            // callers see a single parse error type.
                            mRequestCount = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 293:
                    if (notNull) {
                        mIsFromCoupon = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                default:
                    // Ids not handled here, including those of BaseResponse, are handed to
                    // readField with the reader positioned on the value.
                    readField(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
}

/*
 * Models a recommendation region that adds a product list and a content count to BaseRegion,
 * mapped by fastjson through the annotated keys and streamed with Gson. writeFields writes the
 * list and the count under ids from a JsonWriteHandler, then calls the inherited two-argument
 * overload so the BaseRegion fields go into the same object. readFields maps each key to an id
 * through a JsonIntReader, sets the two fields for the ids it knows and passes the rest to
 * readField.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import cafebabe.GsonAdapterUtil;
import cafebabe.JsonIntReader;
import cafebabe.JsonWriteHandler;
import cafebabe.ProductPositionListToken3;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * 推荐区域，含商品列表 prdList.
 */
public class RecommendRegion extends BaseRegion {
    
    /**
     * The list is null until it is set, and readFields sets it back to null when the JSON value is
     * null.
     */
    @JSONField(name = "prdList")
    private List<ProductPosition> mProductList;
    @JSONField(name = "contentNum")
    private int mContentNum;
    
    @JSONField(name = "prdList")
    public List<ProductPosition> getProductList() {
        return mProductList;
    }
    
    @JSONField(name = "prdList")
    public void setProductList(List<ProductPosition> productList) {
        mProductList = productList;
    }
    
    @JSONField(name = "contentNum")
    public int getContentNum() {
        return mContentNum;
    }
    
    @JSONField(name = "contentNum")
    public void setContentNum(int contentNum) {
        mContentNum = contentNum;
    }

    /**
     * Writes this region as a JSON object, field names given as numeric ids.
     */
    public final void writeFields(Gson gson, JsonWriter writer, JsonWriteHandler handler) throws IOException {
        writer.beginObject();
        // The product list goes first, then contentNum, then the BaseRegion fields from
        // writeFields.
        if (this != mProductList) {
            handler.writeBody(writer, 114);
            ProductPositionListToken3 token = new ProductPositionListToken3();
            List<ProductPosition> productList = mProductList;
            GsonAdapterUtil.resolveTypeAdapter(gson, token, productList).write(writer, productList);
        }
        // writeBody emits the key for the value written next, so each key call must come directly
        // before its value.
        handler.writeBody(writer, 294);
        writer.value(Integer.valueOf(mContentNum));
        writeFields(writer, handler);
        writer.endObject();
    }

    /**
     * Reads this region from a JSON object, field names mapped to numeric ids.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.readCode(reader);
            // peek leaves the value in place. Each branch then consumes exactly one value, so the
            // next readCode starts on a key.
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 222:
                    if (notNull) {
                        try {
                            // An integral number or a numeric string such as 8 or "8" is accepted.
                            // A value of 8.5 fails and surfaces as JsonSyntaxException. A JSON
                            // null leaves the previous count, which is 0 on a new object.
                            mContentNum = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 281:
                    if (notNull) {
                        // Unlike the count, a JSON null here clears the list.
                        mProductList = gson.getAdapter(new ProductPositionListToken3()).read(reader);
                    } else {
                        mProductList = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unhandled ids go to readField, which gets no Gson instance, unlike
                    // BaseResponse.readField.
                    readField(reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
}

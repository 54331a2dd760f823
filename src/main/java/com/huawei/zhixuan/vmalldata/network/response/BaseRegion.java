/*
 * Models one page region: display name and pattern, holder name and type, order number, page
 * holder and a code. fastjson reads it through @JSONField, and Gson streaming reads and writes it
 * through readJson and writeJson. readJson turns each JSON name into an integer with
 * JsonIntReader, and readField stores the value in the matching field. writeJson emits each field
 * after a JsonWriteHandler.writeBody call with its own number. The numbers passed to writeBody are
 * a separate set from those matched in readField.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import cafebabe.JsonIntReader;
import cafebabe.JsonWriteHandler;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BaseRegion {
    @JSONField(name = "displayName")
    private String mDisplayName;
    @JSONField(name = "displayPattern")
    private int mDisplayPattern;
    @JSONField(name = "holderName")
    private String mHolderName;
    @JSONField(name = "holderType")
    private int mHolderType;
    @JSONField(name = "orderNum")
    private int mOrderNum;
    @JSONField(name = "pageHolder")
    private String mPageHolder;
    @JSONField(name = "seCode")
    private String mSeCode;

    @JSONField(name = "seCode")
    public String getSeCode() {
        return this.mSeCode;
    }

    @JSONField(name = "seCode")
    public void setSeCode(String seCode) {
        this.mSeCode = seCode;
    }

    @JSONField(name = "pageHolder")
    public String getPageHolder() {
        return this.mPageHolder;
    }

    @JSONField(name = "pageHolder")
    public void setPageHolder(String pageHolder) {
        this.mPageHolder = pageHolder;
    }

    @JSONField(name = "holderName")
    public String getHolderName() {
        return this.mHolderName;
    }

    @JSONField(name = "holderName")
    public void setHolderName(String holderName) {
        this.mHolderName = holderName;
    }

    @JSONField(name = "holderType")
    public int getHolderType() {
        return this.mHolderType;
    }

    @JSONField(name = "holderType")
    public void setHolderType(int holderType) {
        this.mHolderType = holderType;
    }

    @JSONField(name = "displayPattern")
    public int getDisplayPattern() {
        return this.mDisplayPattern;
    }

    @JSONField(name = "displayPattern")
    public void setDisplayPattern(int displayPattern) {
        this.mDisplayPattern = displayPattern;
    }

    @JSONField(name = "displayName")
    public String getDisplayName() {
        return this.mDisplayName;
    }

    @JSONField(name = "displayName")
    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    @JSONField(name = "orderNum")
    public int getOrderNum() {
        return this.mOrderNum;
    }

    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        this.mOrderNum = orderNum;
    }

    /**
     * Wraps writeFields between beginObject and endObject; out and handler belong to the caller.
     */
    public final void writeJson(JsonWriter out, JsonWriteHandler handler) throws IOException {
        out.beginObject();
        writeFields(out, handler);
        out.endObject();
    }

    /**
     * Reads one JSON object. Each name becomes a code through reader.readCode, and every branch of
     * readField consumes exactly one value, so the loop stays in step until hasNext is false.
     * Unknown names are skipped rather than rejected.
     */
    public final void readJson(JsonReader in, JsonIntReader reader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            readField(in, reader.readCode(in));
        }
        in.endObject();
    }

    // Reads the value of one field, identified by its generated name code.
    protected final void readField(JsonReader in, int subCode) throws IOException {
        // True when the next value is anything but JSON null; despite its name, it guards the
        // string branches too.
        boolean nextInt = in.peek() != JsonToken.NULL;
        switch (subCode) {
            // String fields accept a string, a number (read as its text by nextString) or a
            // boolean stored as "true" or "false". A JSON null clears the field, and an object or
            // array makes nextString throw.
            case 1:
                if (!nextInt) {
                    in.nextNull();
                    this.mPageHolder = null;
                    return;
                } else if (in.peek() != JsonToken.BOOLEAN) {
                    this.mPageHolder = in.nextString();
                    return;
                } else {
                    this.mPageHolder = Boolean.toString(in.nextBoolean());
                    return;
                }
            case 109:
                if (!nextInt) {
                    in.nextNull();
                    this.mHolderName = null;
                    return;
                } else if (in.peek() != JsonToken.BOOLEAN) {
                    this.mHolderName = in.nextString();
                    return;
                } else {
                    this.mHolderName = Boolean.toString(in.nextBoolean());
                    return;
                }
            case 228:
                if (!nextInt) {
                    in.nextNull();
                    this.mSeCode = null;
                    return;
                } else if (in.peek() != JsonToken.BOOLEAN) {
                    this.mSeCode = in.nextString();
                    return;
                } else {
                    this.mSeCode = Boolean.toString(in.nextBoolean());
                    return;
                }
            // Integer fields treat null differently from strings: the null is consumed, and the
            // field keeps its earlier value, which is 0 on a new object.
            case 243:
                if (nextInt) {
                    try {
                        // A quoted "7" is read as 7, while "7.5" or "x" throw
                        // NumberFormatException. That exception is rewrapped as
                        // JsonSyntaxException, so callers see a single Gson parse error type.
                        this.mDisplayPattern = in.nextInt();
                        return;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    in.nextNull();
                    return;
                }
            case 252:
                if (!nextInt) {
                    in.nextNull();
                    this.mDisplayName = null;
                    return;
                } else if (in.peek() != JsonToken.BOOLEAN) {
                    this.mDisplayName = in.nextString();
                    return;
                } else {
                    this.mDisplayName = Boolean.toString(in.nextBoolean());
                    return;
                }
            case 277:
                if (nextInt) {
                    try {
                        this.mOrderNum = in.nextInt();
                        return;
                    } catch (NumberFormatException e2) {
                        throw new JsonSyntaxException(e2);
                    }
                } else {
                    in.nextNull();
                    return;
                }
            case 316:
                if (nextInt) {
                    try {
                        this.mHolderType = in.nextInt();
                        return;
                    } catch (NumberFormatException e3) {
                        throw new JsonSyntaxException(e3);
                    }
                } else {
                    in.nextNull();
                    return;
                }
            // Codes for names this class does not handle skip the whole value, nested objects and
            // arrays included.
            default:
                in.skipValue();
                return;
        }
    }

    /**
     * Writes the fields in a fixed order: seCode, pageHolder, holderName, holderType,
     * displayPattern, displayName, orderNum. Each value goes to out.value right after its
     * writeBody call, so the two calls must stay paired.
     */
    protected final void writeFields(JsonWriter out, JsonWriteHandler handler) throws IOException {
        if ((Object) this != this.mSeCode) {
            handler.writeBody(out, 147);
            out.value(this.mSeCode);
        }
        if ((Object) this != this.mPageHolder) {
            handler.writeBody(out, 65);
            out.value(this.mPageHolder);
        }
        if ((Object) this != this.mHolderName) {
            handler.writeBody(out, 79);
            out.value(this.mHolderName);
        }
        // The integer fields have no guard, so an unset field is written as 0.
        handler.writeBody(out, 288);
        out.value(Integer.valueOf(this.mHolderType));
        handler.writeBody(out, 105);
        out.value(Integer.valueOf(this.mDisplayPattern));
        if ((Object) this != this.mDisplayName) {
            handler.writeBody(out, 109);
            out.value(this.mDisplayName);
        }
        handler.writeBody(out, 190);
        out.value(Integer.valueOf(this.mOrderNum));
    }
}

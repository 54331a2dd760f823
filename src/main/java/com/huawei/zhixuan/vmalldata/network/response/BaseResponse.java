/*
 * Carries the common status of a server reply: code, success flag, info text and result code.
 * fastjson maps it through @JSONField, and Gson streaming reads and writes it. readJson turns each
 * name into a code with JsonIntReader and lets readField store the value. writeJson wraps
 * writeFields, which emits each field after a JsonWriteHandler.writeBody call. SearchApi uses this
 * type as the response class when deleting search history.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import cafebabe.JsonIntReader;
import cafebabe.JsonWriteHandler;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BaseResponse {
    @JSONField(name = "code")
    private String mCode;
    @JSONField(name = "info")
    private String mInfo;
    @JSONField(name = "success")
    private boolean mIsSuccess;
    @JSONField(name = "resultCode")
    private String mResultCode;

    @JSONField(name = "code")
    public String getCode() {
        return this.mCode;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        this.mCode = code;
    }

    @JSONField(name = "success")
    public boolean getIsSuccess() {
        return this.mIsSuccess;
    }

    @JSONField(name = "success")
    public void setSuccess(boolean success) {
        this.mIsSuccess = success;
    }

    @JSONField(name = "info")
    public String getInfo() {
        return this.mInfo;
    }

    @JSONField(name = "info")
    public void setInfo(String info) {
        this.mInfo = info;
    }

    @JSONField(name = "resultCode")
    public String getResultCode() {
        return this.mResultCode;
    }

    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    /**
     * Takes a Gson instance besides the reader because the success flag is decoded through Gson's
     * Boolean adapter. Each readField call consumes one value, which keeps the name loop in step.
     */
    public final void readJson(Gson gson, JsonReader in, JsonIntReader reader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            readField(gson, in, reader.readCode(in));
        }
        in.endObject();
    }

    public final void writeJson(JsonWriter out, JsonWriteHandler handler) throws IOException {
        out.beginObject();
        writeFields(out, handler);
        out.endObject();
    }

    /**
     * The order is code, success, info, resultCode. Success has no guard and is always written, as
     * false when unset.
     */
    protected final void writeFields(JsonWriter out, JsonWriteHandler handler) throws IOException {
        if ((Object) this != this.mCode) {
            handler.writeBody(out, 290);
            out.value(this.mCode);
        }
        handler.writeBody(out, 265);
        out.value(this.mIsSuccess);
        if ((Object) this != this.mInfo) {
            handler.writeBody(out, 229);
            out.value(this.mInfo);
        }
        if ((Object) this != this.mResultCode) {
            handler.writeBody(out, 230);
            out.value(this.mResultCode);
        }
    }

    // Reads the value of one field, identified by its generated name code.
    protected final void readField(Gson gson, JsonReader in, int subCode) throws IOException {
        // True unless the next token is JSON null; it guards every branch below.
        boolean nextInt = in.peek() != JsonToken.NULL;
        // The Boolean adapter accepts true, false, or a string such as "true". A JSON null leaves
        // mIsSuccess at its earlier value, which is false on a new object.
        if (subCode == 68) {
            if (nextInt) {
                this.mIsSuccess = gson.getAdapter(Boolean.class).read(in);
            } else {
                in.nextNull();
            }
        } else if (subCode != 247) {
            switch (subCode) {
                // As with the other string fields, a boolean becomes "true" or "false", a number
                // is kept as its text, and null clears the field.
                case 260:
                    if (!nextInt) {
                        in.nextNull();
                        this.mResultCode = null;
                        return;
                    } else if (in.peek() != JsonToken.BOOLEAN) {
                        this.mResultCode = in.nextString();
                        return;
                    } else {
                        this.mResultCode = Boolean.toString(in.nextBoolean());
                        return;
                    }
                default:
                    switch (subCode) {
                        case 309:
                            if (!nextInt) {
                                in.nextNull();
                                this.mInfo = null;
                                return;
                            } else if (in.peek() != JsonToken.BOOLEAN) {
                                this.mInfo = in.nextString();
                                return;
                            } else {
                                this.mInfo = Boolean.toString(in.nextBoolean());
                                return;
                            }
                        default:
                            // Skipping consumes the whole value, so an unknown nested object does
                            // not upset the caller's hasNext loop.
                            in.skipValue();
                            return;
                    }
            }
        } else {
            // Code 247 fills mCode with the same handling of null, boolean and string values.
            if (!nextInt) {
                in.nextNull();
                this.mCode = null;
            } else if (in.peek() != JsonToken.BOOLEAN) {
                this.mCode = in.nextString();
            } else {
                this.mCode = Boolean.toString(in.nextBoolean());
            }
        }
    }
}

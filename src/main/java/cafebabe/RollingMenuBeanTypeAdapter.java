/*
 * Reads and writes RollingMenuBean by hand through Gson's streaming API, using numeric codes in
 * place of field names. On write, the name writer turns each code into a member name and the value
 * follows it. On read, the field indexer turns each incoming name into a code, and that code
 * chooses the field to fill. The two sides use different numbers for the same field (mIconPath is
 * 248 on write and 227 on read), so each side's numbers must be changed together with the table
 * that side uses.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuBean;

import java.io.IOException;

/**
 * RollingMenuBean
 *
 */
public final class RollingMenuBeanTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexer;
    private JsonWriteHandler nameWriter;

    public RollingMenuBeanTypeAdapter(Gson gson, JsonIntReader fieldIndexer, JsonWriteHandler nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null bean is written as a JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RollingMenuBean rollingMenuBean = (RollingMenuBean) obj;
        JsonWriteHandler jsonWriteHandler = this.nameWriter;
        jsonWriter.beginObject();
        // Field names are given as numeric codes
        if ((Object) rollingMenuBean != rollingMenuBean.mIconPath) {
            jsonWriteHandler.writeBody(jsonWriter, 248);
            jsonWriter.value(rollingMenuBean.mIconPath);
        }
        if ((Object) rollingMenuBean != rollingMenuBean.mLinkAddress) {
            jsonWriteHandler.writeBody(jsonWriter, 25);
            jsonWriter.value(rollingMenuBean.mLinkAddress);
        }
        if ((Object) rollingMenuBean != rollingMenuBean.mMenuName) {
            jsonWriteHandler.writeBody(jsonWriter, 203);
            jsonWriter.value(rollingMenuBean.mMenuName);
        }
        if ((Object) rollingMenuBean != rollingMenuBean.mLinkType) {
            jsonWriteHandler.writeBody(jsonWriter, 272);
            jsonWriter.value(rollingMenuBean.mLinkType);
        }
        // mId is a primitive int, so it is written on every call, as 0 when it was never set.
        jsonWriteHandler.writeBody(jsonWriter, 129);
        jsonWriter.value(Integer.valueOf(rollingMenuBean.mId));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as a null bean.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RollingMenuBean rollingMenuBean = new RollingMenuBean();
        JsonIntReader jsonIntReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readCode consumes the member name; the value that follows is still unread.
            int jsonToken = jsonIntReader.readCode(jsonReader);
            // hasValue tells each branch below whether to read a value or to consume a JSON null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Code 67 fills mMenuName, 95 fills mId, 124 mLinkType, 227 mIconPath and 317
            // mLinkAddress; for any other code the whole value is skipped, so unknown members do
            // not stop parsing.
            if (jsonToken != 67) {
                if (jsonToken != 95) {
                    if (jsonToken != 124) {
                        if (jsonToken != 227) {
                            if (jsonToken != 317) {
                                jsonReader.skipValue();
                            } else if (hasValue) {
                                // A boolean is stored as the text "true" or "false"; nextString
                                // returns a number as its text.
                                rollingMenuBean.mLinkAddress = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            } else {
                                rollingMenuBean.mLinkAddress = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            rollingMenuBean.mIconPath = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            rollingMenuBean.mIconPath = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        rollingMenuBean.mLinkType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        rollingMenuBean.mLinkType = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    try {
                        // A value that nextInt rejects with NumberFormatException is rethrown as
                        // JsonSyntaxException, which ends the whole read.
                        rollingMenuBean.mId = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    // A null mId is consumed and the field keeps its current value, 0 for a new
                    // bean.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                rollingMenuBean.mMenuName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                rollingMenuBean.mMenuName = null;
                jsonReader.nextNull();
            }
        }
        // Reached once hasNext reports no more members; any field with no matching member keeps
        // its default.
        jsonReader.endObject();
        return rollingMenuBean;
    }
}

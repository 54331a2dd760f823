/*
 * Gson TypeAdapter that writes and reads NpsIntervalRequestBean as a JSON object with five string
 * fields. Field names are never spelled out here. write passes an integer code to the
 * JsonWriteHandler before each value, and read gets an integer code for each name from the
 * JsonIntReader and chooses the field by that code. The Gson instance and both helpers come from
 * the constructor, and these methods do not use the Gson instance.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.perrier.ota.bean.NpsIntervalRequestBean;

import java.io.IOException;

public final class NpsIntervalRequestBeanAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIdReader;
    private JsonWriteHandler fieldIdWriter;

    public NpsIntervalRequestBeanAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldIdReader = jsonIntReader;
        this.fieldIdWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null bean is written as JSON null. This matches read, which returns null when it meets
        // a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast is unchecked, so passing any object other than NpsIntervalRequestBean throws
        // ClassCastException.
        NpsIntervalRequestBean npsIntervalRequestBean = (NpsIntervalRequestBean) obj;
        JsonWriteHandler jsonWriteHandler = this.fieldIdWriter;
        jsonWriter.beginObject();
        if ((Object) npsIntervalRequestBean != npsIntervalRequestBean.siteCode) {
            // For each property, the handler emits the name for a code and then the string value
            // follows. JsonWriter.value writes a null String as JSON null.
            jsonWriteHandler.writeBody(jsonWriter, 152);
            jsonWriter.value(npsIntervalRequestBean.siteCode);
        }
        if ((Object) npsIntervalRequestBean != npsIntervalRequestBean.langCode) {
            jsonWriteHandler.writeBody(jsonWriter, 3);
            jsonWriter.value(npsIntervalRequestBean.langCode);
        }
        if ((Object) npsIntervalRequestBean != npsIntervalRequestBean.sn) {
            jsonWriteHandler.writeBody(jsonWriter, 10);
            jsonWriter.value(npsIntervalRequestBean.sn);
        }
        if ((Object) npsIntervalRequestBean != npsIntervalRequestBean.npsId) {
            jsonWriteHandler.writeBody(jsonWriter, 232);
            jsonWriter.value(npsIntervalRequestBean.npsId);
        }
        if ((Object) npsIntervalRequestBean != npsIntervalRequestBean.channelCode) {
            jsonWriteHandler.writeBody(jsonWriter, 244);
            jsonWriter.value(npsIntervalRequestBean.channelCode);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed rather than left in the stream, so the enclosing reader can
        // continue past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NpsIntervalRequestBean npsIntervalRequestBean = new NpsIntervalRequestBean();
        JsonIntReader jsonIntReader = this.fieldIdReader;
        jsonReader.beginObject();
        // Names may arrive in any order. If a name repeats, the later value overwrites the earlier
        // one.
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // hasValue is read before the branch, so each known field either reads a value or
            // consumes an explicit null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readCode != 53) {
                if (readCode != 289) {
                    if (readCode != 116) {
                        if (readCode != 224) {
                            if (readCode != 305) {
                                // Unrecognised codes skip the whole value, including any nested
                                // object or array.
                                jsonReader.skipValue();
                            } else if (hasValue) {
                                // A JSON boolean is stored as text, so true becomes "true".
                                // nextString also accepts numbers, so 42 becomes "42".
                                npsIntervalRequestBean.channelCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            } else {
                                // An explicit null clears the field and consumes the null token.
                                npsIntervalRequestBean.channelCode = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            npsIntervalRequestBean.npsId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            npsIntervalRequestBean.npsId = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        npsIntervalRequestBean.siteCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        npsIntervalRequestBean.siteCode = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    npsIntervalRequestBean.sn = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    npsIntervalRequestBean.sn = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                npsIntervalRequestBean.langCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                npsIntervalRequestBean.langCode = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return npsIntervalRequestBean;
    }
}

/*
 * Converts a FormBody to and from a JSON object through Gson, with field names handled as integer
 * codes. On write, each value is preceded by a call that passes a code to the write handler. On
 * read, the int reader turns each name into a code and a switch-like chain picks the field to
 * fill. The string list and byte array go through Gson adapters: `GsonAdapterUtil` resolves them
 * on write, and `gson.getAdapter` supplies them on read. A JSON null maps to a null FormBody and
 * back.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.framework.network.restclient.hwhttp.FormBody;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

import java.io.IOException;
import java.util.List;

public final class FormBodyAdapter extends TypeAdapter<FormBody> implements ControlMarker {
    /**
     * Turns each JSON member name into the integer code that `read` dispatches on.
     */
    private JsonIntReader codeReader;

    private Gson gson;

    /**
     * Receives the field code before each value is written.
     */
    private JsonWriteHandler writeHandler;

    public FormBodyAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.codeReader = jsonIntReader;
        this.writeHandler = jsonWriteHandler;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, FormBody formBody) throws IOException {
        if (formBody == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.writeHandler;
        jsonWriter.beginObject();
        if ((Object) formBody != formBody.nameAndValues) {
            jsonWriteHandler.writeBody(jsonWriter, 176);
            // A fresh token keeps the generic `List<String>` type, so Gson can pick a list adapter
            // rather than a raw one.
            StringListTypeToken stringListTypeToken = new StringListTypeToken();
            List<String> list = formBody.nameAndValues;
            GsonAdapterUtil.resolveTypeAdapter(gson, stringListTypeToken, list).write(jsonWriter, list);
        }
        // The byte array is always written after the name list, so output order is list first,
        // then bytes.
        jsonWriteHandler.writeBody(jsonWriter, 311);
        byte[] formbody = formBody.formbody;
        GsonAdapterUtil.resolveClassAdapter(gson, byte[].class, formbody).write(jsonWriter, formbody);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final FormBody read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a no-arg FormBody, so members absent from the JSON keep their constructor
        // defaults.
        FormBody formBody = new FormBody();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.codeReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // The inner loop never repeats; each path ends in a break that returns to the next
            // member name.
            while (true) {
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                if (readCode == 96) {
                    if (hasValue) {
                        formBody.formbody = gson.getAdapter(byte[].class).read(jsonReader);
                        break;
                    }
                    formBody.formbody = null;
                } else if (readCode == 209) {
                    if (hasValue) {
                        formBody.nameAndValues = (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        break;
                    }
                    formBody.nameAndValues = null;
                } else if (readCode == 229 || readCode == 271) {
                    jsonReader.skipValue();
                    break;
                } else {
                    // Unmatched codes are handed, with the reader, to `RequestBody.ı`, which must
                    // consume the value or the object read falls out of step.
                    RequestBody.ı(jsonReader, readCode);
                    break;
                }
                // A null token was found for a known field; consume it.
                jsonReader.nextNull();
                break;
            }
        }
        jsonReader.endObject();
        return formBody;
    }
}

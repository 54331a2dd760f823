/*
 * Gson TypeAdapter that serializes a Headers object as a JSON object holding only its
 * namesAndValues string array. On write, nameWriter emits the field name for id 35, then the array
 * is written with an adapter resolved for its class. On read, fieldIndexer turns each key into a
 * code; only 212 is taken as namesAndValues and every other key is skipped. A JSON null in either
 * direction maps to a null Headers.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.framework.network.restclient.Headers;

import java.io.IOException;

public final class HeadersTypeAdapter2 extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexer;
    private JsonWriteHandler nameWriter = null;

    public HeadersTypeAdapter2(Gson gson2, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson2;
        this.fieldIndexer = jsonIntReader;
        this.nameWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Headers headers = (Headers) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler jsonWriteHandler = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) headers != headers.namesAndValues) {
            jsonWriteHandler.writeBody(jsonWriter, 35);
            Class cls = String[].class;
            String[] strArr = headers.namesAndValues;
            // The adapter is resolved from the class plus the actual array value, so the runtime
            // type of the array can affect which adapter writes it.
            GsonAdapterUtil.resolveClassAdapter(gson2, cls, strArr).write(jsonWriter, strArr);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Headers headers = new Headers();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // peek runs after readCode has consumed the key, so it inspects the value that belongs
            // to that key.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Unknown keys are skipped, so extra fields in the input do not break reading.
            if (readCode != 212) {
                jsonReader.skipValue();
            } else if (z) {
                headers.namesAndValues = gson2.getAdapter(String[].class).read(jsonReader);
            } else {
                // An explicit null still has to be consumed with nextNull, or the next hasNext
                // call would find the reader on the value instead of the next key.
                headers.namesAndValues = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return headers;
    }
}

/*
 * Converts Multipart.Item, a headers and body pair, to and from a JSON object, passing both values
 * to the Gson adapters for Headers and RequestBody. Unlike the other adapters, read uses a plain
 * switch with a break in every case, so it needs no labelled loop.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import okhttp3.Headers;
import okhttp3.RequestBody;

public final class PartTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public PartTypeAdapter(Gson gson, JsonIntReader intReader, JsonWriteHandler writeHandler) {
        this.gson = gson;
        this.intReader = intReader;
        this.writeHandler = writeHandler;
    }

    /**
     * Writes JSON null for a null item; headers and body are each written unless the value is the
     * item itself.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Multipart.Item item = (Multipart.Item) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler writeHandler2 = this.writeHandler;
        jsonWriter.beginObject();
        if (item != (Object) item.headers) {
            writeHandler2.writeBody(jsonWriter, 227);
            AdapterLookup.forClass(gson2, Headers.class, item.headers).write(jsonWriter, item.headers);
        }
        if (item != (Object) item.body) {
            writeHandler2.writeBody(jsonWriter, 309);
            AdapterLookup.forClass(gson2, RequestBody.class, item.body).write(jsonWriter, item.body);
        }
        jsonWriter.endObject();
    }

    /**
     * Builds a new Multipart.Item. A JSON null member sets its field to null and is then consumed
     * with nextNull, and any other code is skipped whole.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Multipart.Item item = new Multipart.Item();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        // Each pass consumes exactly one name and one value, which leaves the reader positioned
        // for endObject.
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (readCode) {
                case 199:
                    if (z) {
                        item.headers = (Headers) gson2.getAdapter(Headers.class).read(jsonReader);
                        break;
                    } else {
                        item.headers = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 37:
                    if (z) {
                        item.body = (RequestBody) gson2.getAdapter(RequestBody.class).read(jsonReader);
                        break;
                    } else {
                        item.body = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return item;
    }
}

/*
 * Converts Multipart objects to and from JSON objects for Gson and hands every value to another
 * Gson adapter: the boundary as ByteString, both media types as MediaType, the parts through the
 * item list token and the length as long. write passes a field code to the write handler before
 * each value. read maps each member name to a code through the int reader and fills a new
 * Multipart. A field's write and read codes differ, for example boundary is written as 143 and
 * matched as 148.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import okhttp3.MediaType;

public final class MultipartTypeAdapter extends TypeAdapter implements ControlMarker {
    /**
     * Source of every nested adapter, so the ByteString, MediaType and list formats are whatever
     * this Gson provides.
     */
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public MultipartTypeAdapter(Gson gson, JsonIntReader intReader, JsonWriteHandler writeHandler) {
        this.gson = gson;
        this.intReader = intReader;
        this.writeHandler = writeHandler;
    }

    /**
     * Writes JSON null for a null Multipart. Each of the four reference fields is written unless
     * its value is the Multipart itself, and contentLength is written on every call.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Multipart multipart = (Multipart) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler writeHandler2 = this.writeHandler;
        jsonWriter.beginObject();
        if (multipart != (Object) multipart.boundary) {
            writeHandler2.writeBody(jsonWriter, 143);
            AdapterLookup.forClass(gson2, ByteString.class, multipart.boundary).write(jsonWriter, multipart.boundary);
        }
        if (multipart != (Object) multipart.type) {
            writeHandler2.writeBody(jsonWriter, 287);
            AdapterLookup.forClass(gson2, MediaType.class, multipart.type).write(jsonWriter, multipart.type);
        }
        if (multipart != (Object) multipart.originalType) {
            // originalType is kept as its own member, code 188 out and 65 in, rather than derived
            // from type.
            writeHandler2.writeBody(jsonWriter, 188);
            AdapterLookup.forClass(gson2, MediaType.class, multipart.originalType).write(jsonWriter, multipart.originalType);
        }
        if (multipart != (Object) multipart.parts) {
            writeHandler2.writeBody(jsonWriter, 303);
            // The parts list goes through the item list token, so each element is written by the
            // element adapter Gson resolves for that list.
            AdapterLookup.forToken(gson2, new ItemListTypeToken(), multipart.parts).write(jsonWriter, multipart.parts);
        }
        // The length is written with the primitive long adapter but read back with the boxed Long
        // adapter.
        writeHandler2.writeBody(jsonWriter, 141);
        AdapterLookup.forClass(gson2, long.class, multipart.contentLength).write(jsonWriter, multipart.contentLength);
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise a new Multipart with each recognised member
     * assigned, while fields whose members are absent keep the constructor's values.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Multipart multipart = new Multipart();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        fields:
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            while (true) {
                boolean z = jsonReader.peek() != JsonToken.NULL;
                switch (readCode) {
                    case 82:
                        if (z) {
                            multipart.type = (MediaType) gson2.getAdapter(MediaType.class).read(jsonReader);
                            continue fields;
                        } else {
                            multipart.type = null;
                            break;
                        }
                    // A null length breaks out without assigning, so contentLength keeps its prior
                    // value instead of being set to null.
                    case 5:
                        if (z) {
                            multipart.contentLength = (Long) gson2.getAdapter(Long.class).read(jsonReader);
                            continue fields;
                        }
                        break;
                    case 261:
                        if (z) {
                            multipart.parts = (List) gson2.getAdapter(new ItemListTypeToken()).read(jsonReader);
                            continue fields;
                        } else {
                            multipart.parts = null;
                            break;
                        }
                    case 148:
                        if (z) {
                            multipart.boundary = (ByteString) gson2.getAdapter(ByteString.class).read(jsonReader);
                            continue fields;
                        } else {
                            multipart.boundary = null;
                            break;
                        }
                    case 65:
                        if (z) {
                            multipart.originalType = (MediaType) gson2.getAdapter(MediaType.class).read(jsonReader);
                            continue fields;
                        } else {
                            multipart.originalType = null;
                            break;
                        }
                    // Consumed exactly like an unknown code; listing them here has no other
                    // effect.
                    case 43:
                    case 44:
                    case 80:
                    case 91:
                    case 186:
                    case 211:
                    case 231:
                    case 235:
                        // these codes skip their whole value
                        jsonReader.skipValue();
                        continue fields;
                    default:
                        jsonReader.skipValue();
                        continue fields;
                }
                // a null value is consumed here
                jsonReader.nextNull();
                // Returns to the outer loop for the next member name.
                break;
            }
        }
        jsonReader.endObject();
        return multipart;
    }
}

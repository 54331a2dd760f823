/*
 * Converts a MediaType to and from a JSON object of four string fields, with names handled as
 * integer codes. On write, each field value follows a code passed to the write handler, in the
 * order mediaType, type, subtype, charset. On read, the int reader maps each member name to a
 * code, and a chain of comparisons assigns the matching field. Every other code, known or not, has
 * its value skipped. A JSON null maps to a null MediaType and back.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.framework.network.restclient.hwhttp.MediaType;

import java.io.IOException;

public final class MediaTypeAdapter extends TypeAdapter<MediaType> implements ControlMarker {
    private JsonIntReader codeReader;

    private Gson gson;

    private JsonWriteHandler writeHandler;

    public MediaTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.codeReader = jsonIntReader;
        this.writeHandler = jsonWriteHandler;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, MediaType mediaType) throws IOException {
        if (mediaType == null) {
            jsonWriter.nullValue();
            return;
        }
        JsonWriteHandler jsonWriteHandler = this.writeHandler;
        jsonWriter.beginObject();
        if ((Object) mediaType != mediaType.mediaType) {
            jsonWriteHandler.writeBody(jsonWriter, 270);
            // A null string is emitted by `JsonWriter` as a JSON null, which `read` turns back
            // into a null field.
            jsonWriter.value(mediaType.mediaType);
        }
        if ((Object) mediaType != mediaType.type) {
            jsonWriteHandler.writeBody(jsonWriter, 146);
            jsonWriter.value(mediaType.type);
        }
        if ((Object) mediaType != mediaType.subtype) {
            jsonWriteHandler.writeBody(jsonWriter, 22);
            jsonWriter.value(mediaType.subtype);
        }
        if ((Object) mediaType != mediaType.charset) {
            jsonWriteHandler.writeBody(jsonWriter, 47);
            jsonWriter.value(mediaType.charset);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final MediaType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields not named in the input keep whatever the no-arg constructor gives them.
        MediaType mediaType = new MediaType();
        JsonIntReader jsonIntReader = this.codeReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // Runs at most once per member; the breaks only leave it to fetch the next name.
            while (true) {
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                if (readCode == 99) {
                    if (hasValue) {
                        // Booleans are accepted and stored as text, so `true` becomes "true";
                        // `nextString` also returns numbers as their text, e.g. 42 becomes "42".
                        mediaType.mediaType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    mediaType.mediaType = null;
                } else if (readCode == 138) {
                    // Code 138 carries no field here; its value is consumed so the reader stays
                    // aligned.
                    jsonReader.skipValue();
                    break;
                } else if (readCode == 172) {
                    if (hasValue) {
                        mediaType.charset = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    mediaType.charset = null;
                } else if (readCode == 177) {
                    if (hasValue) {
                        mediaType.subtype = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    mediaType.subtype = null;
                } else if (readCode == 180) {
                    if (hasValue) {
                        mediaType.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    mediaType.type = null;
                } else if (readCode == 251 || readCode == 193 || readCode == 194) {
                    jsonReader.skipValue();
                    break;
                } else {
                    jsonReader.skipValue();
                    break;
                }
                // A null token was found for a known field; consume it.
                jsonReader.nextNull();
                break;
            }
        }
        // Consumes the closing brace; every member value must have been read or skipped before
        // this point.
        jsonReader.endObject();
        return mediaType;
    }
}

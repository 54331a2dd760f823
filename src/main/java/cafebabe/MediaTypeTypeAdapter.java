/*
 * Converts okhttp3 MediaType to and from a JSON object with numeric-code keys and string values.
 * Writing emits the raw mediaType string and the results of type(), subtype() and charset(), each
 * under its own code. Reading assigns the mediaType, type, subtype and charset fields directly on
 * a fresh MediaType, according to the code that intReader returns for each key.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import okhttp3.MediaType;

/**
 * Gson adapter for MediaType, writing each of its four string fields under its own numeric key.
 */
public final class MediaTypeTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public MediaTypeTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.intReader = jsonIntReader;
        this.writeHandler = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null MediaType is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MediaType mediaType2 = (MediaType) obj;
        JsonWriteHandler jsonWriteHandler = this.writeHandler;
        jsonWriter.beginObject();
        // A null part is left out rather than written as JSON null, so the output holds only the
        // parts that are present, and an all-null MediaType gives {}.
        if (mediaType2.mediaType != null) {
            jsonWriteHandler.writeBody(jsonWriter, 270);
            jsonWriter.value(mediaType2.mediaType);
        }
        // type(), subtype() and charset() are method calls rather than field reads, so their
        // return values are what gets written.
        if (mediaType2.type() != null) {
            jsonWriteHandler.writeBody(jsonWriter, 146);
            jsonWriter.value(mediaType2.type());
        }
        if (mediaType2.subtype() != null) {
            jsonWriteHandler.writeBody(jsonWriter, 22);
            jsonWriter.value(mediaType2.subtype());
        }
        if (mediaType2.charset() != null) {
            jsonWriteHandler.writeBody(jsonWriter, 47);
            jsonWriter.value(mediaType2.charset());
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MediaType mediaType2 = new MediaType();
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean notNull;
            // readCode consumes the key, so this peek decides whether the value is assigned as a
            // string or the field is cleared.
            int readCode = jsonIntReader.readCode(jsonReader);
            if (jsonReader.peek() == JsonToken.NULL) {
                notNull = false;
            } else {
                notNull = true;
            }
            switch (readCode) {
                case 99:
                    if (notNull) {
                        // A boolean token is stored as its text, so true becomes "true". Other
                        // tokens go through nextString, which in Gson also accepts a number and
                        // returns its text, and throws for an object or array.
                        mediaType2.mediaType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    // An explicit null clears the field, and nextNull consumes it so the reader
                    // moves on to the next key.
                    mediaType2.mediaType = null;
                    jsonReader.nextNull();
                    continue;
                case 180:
                    if (notNull) {
                        mediaType2.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    mediaType2.type = null;
                    jsonReader.nextNull();
                    continue;
                case 177:
                    if (notNull) {
                        mediaType2.subtype = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    mediaType2.subtype = null;
                    jsonReader.nextNull();
                    continue;
                case 172:
                    if (notNull) {
                        mediaType2.charset = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    mediaType2.charset = null;
                    jsonReader.nextNull();
                    continue;
                case 138:
                case 193:
                case 194:
                case 251:
                    // these codes fall through to default and have their value skipped
                default:
                    // Unrecognised codes, the listed ones included, are skipped whole, along with
                    // any nested object or array.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return mediaType2;
    }
}

/*
 * Converts okhttp3 Headers to and from a JSON object keyed by numeric codes, with the String[]
 * namesAndValues as its one value. Writing emits code 35 through writeHandler and hands the array
 * to the adapter that TypeAdapterResolver picks for String[].class. Reading turns each key into a
 * code with intReader, stores the array for code 212 and skips every other entry. A top-level JSON
 * null maps to a null Headers in both directions.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import okhttp3.Headers;

/**
 * Gson adapter for Headers, storing namesAndValues as a JSON array of strings.
 */
public final class HeadersTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public HeadersTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.intReader = jsonIntReader;
        this.writeHandler = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null Headers is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Headers headers2 = (Headers) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.writeHandler;
        jsonWriter.beginObject();
        // The array entry is emitted only when this reference comparison holds; without it the
        // result is an empty object.
        if (headers2 != headers2.namesAndValues) {
            jsonWriteHandler.writeBody(jsonWriter, 35);
            String[] namesAndValues = headers2.namesAndValues;
            TypeAdapterResolver.resolve(gson, String[].class, namesAndValues).write(jsonWriter, namesAndValues);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Headers headers2 = new Headers();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean notNull;
            // readCode consumes the key, so the peek below inspects that key's value rather than
            // the key itself.
            int readCode = jsonIntReader.readCode(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            switch (readCode) {
                case 212:
                    if (notNull) {
                        headers2.namesAndValues = (String[]) gson.getAdapter(String[].class).read(jsonReader);
                        break;
                    }
                    // A null value for code 212 leaves namesAndValues null instead of an empty
                    // array, and nextNull consumes the token.
                    headers2.namesAndValues = null;
                    jsonReader.nextNull();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return headers2;
    }
}

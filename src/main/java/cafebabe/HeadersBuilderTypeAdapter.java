/*
 * Converts a Headers2.HeadersBuilder to and from a JSON object whose keys are numeric codes
 * instead of field names, carrying only the builder's namesAndValues list. The writer emits each
 * key through writeHandler and passes the list to the Gson adapter that TypeAdapterResolver picks
 * for NamesAndValuesTypeToken. The reader gets each key's code from intReader, fills a fresh
 * builder and drops any entry whose code it does not know. Both collaborators are passed in once
 * and shared by every call.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class HeadersBuilderTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public HeadersBuilderTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.intReader = jsonIntReader;
        this.writeHandler = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Headers2.HeadersBuilder headersBuilder = (Headers2.HeadersBuilder) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.writeHandler;
        jsonWriter.beginObject();
        // The list is written under code 35 only when this reference check passes; otherwise the
        // output is an empty object {}.
        if (headersBuilder != headersBuilder.namesAndValues) {
            jsonWriteHandler.writeBody(jsonWriter, 35);
            List<String> namesAndValues = headersBuilder.namesAndValues;
            TypeAdapterResolver.resolve(gson, new NamesAndValuesTypeToken(), namesAndValues).write(jsonWriter, namesAndValues);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Headers2.HeadersBuilder headersBuilder = new Headers2.HeadersBuilder();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean notNull;
            // The key must be consumed through intReader before the peek, so that the peek sees
            // the value belonging to that key.
            int readCode = jsonIntReader.readCode(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            switch (readCode) {
                case 212:
                    if (notNull) {
                        headersBuilder.namesAndValues = (List) gson.getAdapter(new NamesAndValuesTypeToken()).read(jsonReader);
                        break;
                    }
                    // An explicit JSON null clears the list, and nextNull consumes the null so the
                    // loop moves on to the next key.
                    headersBuilder.namesAndValues = null;
                    jsonReader.nextNull();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return headersBuilder;
    }
}

/*
 * Converts okhttp3 FormBody to and from a JSON object holding its encodedNames and encodedValues
 * lists. Writing emits each list under its own code through writeHandler and hands it to the Gson
 * adapter for its type token. Reading takes each key's code from intReader, fills the matching
 * list on a fresh FormBody and skips entries it does not recognize.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import okhttp3.FormBody;

/**
 * Gson adapter for FormBody, keyed by the numeric codes of writeHandler and intReader rather than
 * field names.
 */
public final class ListsTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public ListsTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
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
        FormBody formBody2 = (FormBody) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.writeHandler;
        jsonWriter.beginObject();
        // Names go out under code 100 and values under 57, each only when its reference check
        // passes, and names are always written before values.
        if (formBody2 != formBody2.encodedNames) {
            jsonWriteHandler.writeBody(jsonWriter, 100);
            List<String> encodedNames = formBody2.encodedNames;
            TypeAdapterResolver.resolve(gson, new EncodedNamesTypeToken(), encodedNames).write(jsonWriter, encodedNames);
        }
        if (formBody2 != formBody2.encodedValues) {
            jsonWriteHandler.writeBody(jsonWriter, 57);
            List<String> encodedValues = formBody2.encodedValues;
            TypeAdapterResolver.resolve(gson, new EncodedValuesTypeToken(), encodedValues).write(jsonWriter, encodedValues);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FormBody formBody2 = new FormBody();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean notNull;
            // readCode consumes the key first, so peek reports whether that key's value is a JSON
            // null.
            int readCode = jsonIntReader.readCode(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            switch (readCode) {
                case 66:
                    if (notNull) {
                        // The type token carries the generic list type to getAdapter, which an
                        // erased List.class could not; case 255 does the same for values.
                        formBody2.encodedNames = (List) gson.getAdapter(new EncodedNamesTypeToken()).read(jsonReader);
                        break;
                    }
                    // A null value sets the list to null rather than to an empty list, and
                    // nextNull consumes the token so the loop reaches the next key.
                    formBody2.encodedNames = null;
                    jsonReader.nextNull();
                    continue;
                case 255:
                    if (notNull) {
                        formBody2.encodedValues = (List) gson.getAdapter(new EncodedValuesTypeToken()).read(jsonReader);
                        break;
                    }
                    formBody2.encodedValues = null;
                    jsonReader.nextNull();
                    continue;
                case 271:
                    // this code's value is not used, so it is skipped
                    jsonReader.skipValue();
                    continue;
                // Values under unknown codes are skipped, so extra entries in the input do not
                // stop reading.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return formBody2;
    }
}

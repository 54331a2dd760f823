/*
 * Converts ResultH5 objects to and from JSON objects for Gson, and names properties by integer
 * codes. write opens an object, hands each property's code to the JsonWriteHandler and then writes
 * the value. read asks the JsonIntReader for the code of each property name and stores the value
 * in the field that code selects.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultH5;

import java.io.IOException;

public final class H5TypeAdapter extends TypeAdapter implements ControlMarker {

    private JsonWriteHandler jsonWriteHandler;

    private JsonIntReader jsonIntReader;

    private Gson gson;

    public H5TypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    /**
     * A null object becomes JSON null, which read turns back into null.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultH5 resultH5 = (ResultH5) obj;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) resultH5 != resultH5.url) {
            // The handler gets code 53 just before the url value; version follows under code 301
            // and is written on every call, with no condition.
            jsonWriteHandler.writeBody(jsonWriter, 53);
            jsonWriter.value(resultH5.url);
        }
        jsonWriteHandler.writeBody(jsonWriter, 301);
        jsonWriter.value(Integer.valueOf(resultH5.version));
        jsonWriter.endObject();
    }

    /**
     * Returns null for JSON null; any other token that is not an object makes beginObject throw
     * IllegalStateException.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultH5 resultH5 = new ResultH5();
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only codes 48 (url) and 208 (version) are kept; any other property is dropped with
            // skipValue, including a whole nested object or array.
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            String str = null;
            if (readCode != 48) {
                if (readCode != 208) {
                    jsonReader.skipValue();
                } else {
                    if (notNull) {
                        try {
                            resultH5.version = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            // A value like 2.5 or "abc" makes nextInt throw NumberFormatException,
                            // which is rethrown as JsonSyntaxException so Gson reports malformed
                            // input.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A null version is only consumed, so the field keeps the value ResultH5's
                        // constructor gave it.
                        jsonReader.nextNull();
                    }
                }
            } else if (notNull) {
                // A JSON boolean is stored as text, so true gives url "true"; nextString also
                // returns a number as text, so 7 gives "7".
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    str = jsonReader.nextString();
                } else {
                    str = Boolean.toString(jsonReader.nextBoolean());
                }
                resultH5.url = str;
            } else {
                resultH5.url = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return resultH5;
    }
}

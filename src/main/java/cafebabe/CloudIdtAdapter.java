/*
 * Converts CloudIdt, which has the single string field device_random_sig, to and from JSON for
 * Gson. write emits that field's name from a numeric code through the JsonWriteHandler. read asks
 * the JsonIntReader for each property's code, fills the field on one code and skips every other
 * property.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.activate.CloudIdt;

import java.io.IOException;

public final class CloudIdtAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexReader;
    private JsonWriteHandler tokenWriter;

    public CloudIdtAdapter(Gson gson, JsonIntReader fieldIndexReader, JsonWriteHandler tokenWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.tokenWriter = tokenWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object cast) throws IOException {
        JsonWriter type = jsonWriter;
        Object obj = cast;
        if (obj == null) {
            type.nullValue();
            return;
        }
        CloudIdt cloudIdt = (CloudIdt) obj;
        JsonWriteHandler tokenType = this.tokenWriter;
        type.beginObject();
        if (obj != cloudIdt.device_random_sig) {
            tokenType.writeBody(type, 297);
            type.value(cloudIdt.device_random_sig);
        }
        type.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CloudIdt cloudIdt = new CloudIdt();
        JsonIntReader jsonIntReader = this.fieldIndexReader;
        JsonReader jsonReader2 = jsonReader;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader2);
            boolean z = jsonReader2.peek() != JsonToken.NULL;
            // An if/else replaces a switch because only one code is recognised. Any other code
            // skips its value.
            if (readCode != 279) {
                jsonReader2.skipValue();
            } else if (z) {
                // A boolean is stored as its text and other scalars are read through nextString.
                cloudIdt.device_random_sig = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
            } else {
                cloudIdt.device_random_sig = null;
                // The null must be consumed explicitly, or the next hasNext would still find this
                // value instead of the next name.
                jsonReader2.nextNull();
            }
        }
        jsonReader2.endObject();
        return cloudIdt;
    }
}

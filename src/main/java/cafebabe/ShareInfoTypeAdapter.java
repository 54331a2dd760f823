/*
 * Converts ResultShareInfo, with its string properties isShared and shared_count, to and from JSON
 * for Gson. write passes a code to the JsonWriteHandler before each value. read turns each
 * property name into a code with the JsonIntReader and fills the matching field.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultShareInfo;

import java.io.IOException;

public final class ShareInfoTypeAdapter extends TypeAdapter implements ControlMarker {

    private JsonWriteHandler jsonWriteHandler;

    private JsonIntReader jsonIntReader;

    private Gson gson;

    public ShareInfoTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    /**
     * Null becomes JSON null; otherwise the object holds code 5 before isShared and code 201
     * before shared_count.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultShareInfo resultShareInfo = (ResultShareInfo) obj;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) resultShareInfo != resultShareInfo.isShared) {
            jsonWriteHandler.writeBody(jsonWriter, 5);
            jsonWriter.value(resultShareInfo.isShared);
        }
        if ((Object) resultShareInfo != resultShareInfo.shared_count) {
            jsonWriteHandler.writeBody(jsonWriter, 201);
            jsonWriter.value(resultShareInfo.shared_count);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultShareInfo resultShareInfo = new ResultShareInfo();
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            String str = null;
            // Code 33 is isShared and 76 is shared_count. Each branch consumes its own value, so
            // unlike the larger adapters no shared nextNull follows the if chain.
            if (readCode != 33) {
                if (readCode != 76) {
                    // Any other code is discarded with skipValue, including a value that is a
                    // whole object or array.
                    jsonReader.skipValue();
                } else {
                    if (notNull) {
                        // Booleans and numbers become text: true gives "true" and 3 gives "3",
                        // because nextString returns numbers as text.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            str = jsonReader.nextString();
                        } else {
                            str = Boolean.toString(jsonReader.nextBoolean());
                        }
                        resultShareInfo.shared_count = str;
                    } else {
                        resultShareInfo.shared_count = null;
                        // The explicit null still has to be consumed with nextNull, so the reader
                        // moves on to the next name.
                        jsonReader.nextNull();
                    }
                }
            } else if (notNull) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    str = jsonReader.nextString();
                } else {
                    str = Boolean.toString(jsonReader.nextBoolean());
                }
                resultShareInfo.isShared = str;
            } else {
                resultShareInfo.isShared = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return resultShareInfo;
    }
}

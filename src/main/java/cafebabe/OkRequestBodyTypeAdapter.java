/*
 * Serializes an OkRequestBody, which wraps one RequestBody, as a JSON object keyed by integer
 * codes. write emits code 154 through tagWriter and then the inner body through the RequestBody
 * adapter. read turns each key into a code with nameReader, and only code 234 fills requestBody.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.OkRequestBody;

import java.io.IOException;

public final class OkRequestBodyTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonWriteHandler tagWriter;

    public OkRequestBodyTypeAdapter(Gson gson2, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson2;
        this.nameReader = jsonIntReader;
        this.tagWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        OkRequestBody okRequestBody = (OkRequestBody) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler jsonWriteHandler = this.tagWriter;
        jsonWriter.beginObject();
        // The inner body is skipped only when it refers back to this object; a null inner body is
        // still written.
        if ((Object) okRequestBody != okRequestBody.requestBody) {
            jsonWriteHandler.writeBody(jsonWriter, 154);
            GsonAdapterUtil.resolveClassAdapter(gson2, RequestBody.class, okRequestBody.requestBody).write(jsonWriter, okRequestBody.requestBody);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null gives a null result, which matches write emitting nullValue for a null
        // object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OkRequestBody okRequestBody = new OkRequestBody();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean z;
            z = jsonReader.peek() != JsonToken.NULL;
            // Every code other than 234 has its value skipped, so unknown keys are dropped rather
            // than rejected.
            if (readCode != 234) {
                jsonReader.skipValue();
            } else if (z) {
                okRequestBody.requestBody = gson2.getAdapter(RequestBody.class).read(jsonReader);
            } else {
                okRequestBody.requestBody = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return okRequestBody;
    }
}

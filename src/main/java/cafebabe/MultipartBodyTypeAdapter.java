/*
 * Serializes a MultipartBody, and rebuilds it, as a JSON object whose keys are integer codes
 * instead of field names. write asks tagWriter to emit the key for each code, then writes the
 * value with a Gson adapter resolved through GsonAdapterUtil. read uses nameReader to turn each
 * key into a code and dispatches on that code to fill a new body. The adapter keeps no state apart
 * from the three collaborators passed to its constructor.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.framework.network.restclient.hwhttp.MediaType;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.ByteString;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.MultipartBody;

import java.io.IOException;
import java.util.List;

public final class MultipartBodyTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonWriteHandler tagWriter;

    public MultipartBodyTypeAdapter(Gson gson2, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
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
        MultipartBody multipartBody = (MultipartBody) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler jsonWriteHandler = this.tagWriter;
        jsonWriter.beginObject();
        // Each object field is written unless it refers to the body itself, which stops a
        // self-referencing body from being nested inside itself; a null field passes this test and
        // is handed to the adapter.
        if ((Object) multipartBody != multipartBody.boundary) {
            jsonWriteHandler.writeBody(jsonWriter, 143);
            GsonAdapterUtil.resolveClassAdapter(gson2, ByteString.class, multipartBody.boundary).write(jsonWriter, multipartBody.boundary);
        }
        if ((Object) multipartBody != multipartBody.originalType) {
            jsonWriteHandler.writeBody(jsonWriter, 287);
            GsonAdapterUtil.resolveClassAdapter(gson2, MediaType.class, multipartBody.originalType).write(jsonWriter, multipartBody.originalType);
        }
        if ((Object) multipartBody != multipartBody.contentType) {
            jsonWriteHandler.writeBody(jsonWriter, 188);
            GsonAdapterUtil.resolveClassAdapter(gson2, MediaType.class, multipartBody.contentType).write(jsonWriter, multipartBody.contentType);
        }
        if (multipartBody != multipartBody.parts) {
            jsonWriteHandler.writeBody(jsonWriter, 303);
            // The parts list is written with the adapter for the type captured by
            // MultipartPartListToken, the same token that read uses.
            GsonAdapterUtil.resolveTypeAdapter(gson2, new MultipartPartListToken(), multipartBody.parts).write(jsonWriter, multipartBody.parts);
        }
        // contentLength is a primitive long, so it is written on every call with no reference
        // check.
        jsonWriteHandler.writeBody(jsonWriter, 141);
        GsonAdapterUtil.resolveClassAdapter(gson2, Long.TYPE, multipartBody.contentLength).write(jsonWriter, multipartBody.contentLength);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null stands for a null body; skipValue consumes it so the caller's reader stays
        // in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MultipartBody multipartBody = new MultipartBody();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The code has to be read first, so that the peek below sees the value and not the
            // key.
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (readCode) {
                // Read and write use different numbers for the same field: boundary is written
                // under 143 but read under 148, and contentLength is written under 141 but read
                // under 5.
                case 5:
                    if (!z) {
                        // A null length is consumed, and the field keeps whatever value the new
                        // MultipartBody started with.
                        jsonReader.nextNull();
                        break;
                    } else {
                        multipartBody.contentLength = gson2.getAdapter(Long.class).read(jsonReader).longValue();
                        break;
                    }
                case 43:
                case 44:
                case 80:
                case 91:
                case 186:
                case 211:
                case 229:
                case 231:
                case 235:
                    // these codes map to no field, so their value is skipped
                    jsonReader.skipValue();
                    break;
                case 65:
                    if (!z) {
                        // For object fields, a JSON null clears the field explicitly before the
                        // null token is consumed.
                        multipartBody.contentType = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        multipartBody.contentType = gson2.getAdapter(MediaType.class).read(jsonReader);
                        break;
                    }
                case 82:
                    if (!z) {
                        multipartBody.originalType = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        multipartBody.originalType = gson2.getAdapter(MediaType.class).read(jsonReader);
                        break;
                    }
                case 148:
                    if (!z) {
                        multipartBody.boundary = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        multipartBody.boundary = gson2.getAdapter(ByteString.class).read(jsonReader);
                        break;
                    }
                case 261:
                    if (!z) {
                        multipartBody.parts = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        multipartBody.parts = (List) gson2.getAdapter(new MultipartPartListToken()).read(jsonReader);
                        break;
                    }
                default:
                    // The codes listed above are skipped here; every other code is delegated to
                    // RequestBody.ı.
                    RequestBody.ı(jsonReader, readCode);
                    break;
            }
        }
        jsonReader.endObject();
        return multipartBody;
    }
}

/*
 * Gson TypeAdapter that writes and reads a RequestBuilder.ContentTypeOverridingRequestBody as a
 * JSON object keyed by numeric codes. It carries two fields: the wrapped RequestBody delegate and
 * the override content type string. When writing, the JsonWriteHandler emits each key. When
 * reading, the JsonIntReader turns each key back into a code. A null object is written as JSON
 * null, and JSON null reads back as null.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.framework.network.restclient.RequestBuilder;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

import java.io.IOException;

public final class ContentTypeOverridingRequestBodyAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public ContentTypeOverridingRequestBodyAdapter(Gson gson, JsonIntReader intReader, JsonWriteHandler writeHandler) {
        this.gson = gson;
        this.intReader = intReader;
        this.writeHandler = writeHandler;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        RequestBuilder.ContentTypeOverridingRequestBody body = (RequestBuilder.ContentTypeOverridingRequestBody) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler handler = this.writeHandler;
        writer.beginObject();
        // Field names are written as numeric codes
        if (body != body.delegate) {
            // Each field is written only when it is not the same reference as body itself, and a
            // null field passes this check too.
            handler.writeBody(writer, 267);
            RequestBody delegate = body.delegate;
            GsonAdapterUtil.resolveClassAdapter(gson2, RequestBody.class, delegate).write(writer, delegate);
        }
        if (body != (Object) body.overrideContentType) {
            handler.writeBody(writer, 286);
            writer.value(body.overrideContentType);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestBuilder.ContentTypeOverridingRequestBody body = new RequestBuilder.ContentTypeOverridingRequestBody();
        Gson gson2 = this.gson;
        JsonIntReader jsonReader = this.intReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The codes read here differ from those written: 110 fills the content type, 313 fills
            // the delegate, and any other code goes to RequestBody.ı with the reader.
            int readCode = jsonReader.readCode(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (readCode == 110) {
                if (notNull) {
                    // A boolean token is kept as its text, so true becomes the string "true";
                    // every other token is read with nextString.
                    body.overrideContentType = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    body.overrideContentType = null;
                    // nextNull consumes the null token, so the loop can move on to the next key.
                    reader.nextNull();
                }
            } else if (readCode != 313) {
                RequestBody.ı(reader, readCode);
            } else if (notNull) {
                TypeAdapter<RequestBody> adapter = gson2.getAdapter(RequestBody.class);
                body.delegate = adapter.read(reader);
            } else {
                body.delegate = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return body;
    }
}

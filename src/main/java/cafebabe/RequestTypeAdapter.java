/*
 * Converts OkHttp request builders to and from JSON objects for Gson. url, method, headers, body
 * and tags are each written under a field code and read back into a new Request.Builder. Nested
 * values go to the Gson adapters for HttpUrl, Headers.Builder, RequestBody and the tag map token,
 * while method is handled as a plain string. read dispatches on codes with nested ifs instead of a
 * switch, and a JSON null for any known member stores null in that builder field.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Converts a Request.Builder. Field codes match the other adapters for the same names:
 * headers is 227/199 and body is 309/37 as in PartTypeAdapter, and url is 53/48 as in
 * HttpUrlTypeAdapter.
 */
public final class RequestTypeAdapter extends TypeAdapter implements ControlMarker {
    /**
     * Source of the adapters for every nested member.
     */
    private Gson gson;
    private JsonIntReader intReader;
    private JsonWriteHandler writeHandler;

    public RequestTypeAdapter(Gson gson, JsonIntReader intReader, JsonWriteHandler writeHandler) {
        this.gson = gson;
        this.intReader = intReader;
        this.writeHandler = writeHandler;
    }

    /**
     * Writes JSON null for a null builder; each of the five members is written only when its value
     * is not the builder itself.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Request.Builder httpRequestBuilder = (Request.Builder) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler writeHandler2 = this.writeHandler;
        jsonWriter.beginObject();
        if (httpRequestBuilder != (Object) httpRequestBuilder.url) {
            writeHandler2.writeBody(jsonWriter, 53);
            AdapterLookup.forClass(gson2, HttpUrl.class, httpRequestBuilder.url).write(jsonWriter, httpRequestBuilder.url);
        }
        if (httpRequestBuilder != (Object) httpRequestBuilder.method) {
            // method is the one member written directly as a string: code 8 out, matched as 141 on
            // reading.
            writeHandler2.writeBody(jsonWriter, 8);
            jsonWriter.value(httpRequestBuilder.method);
        }
        if (httpRequestBuilder != (Object) httpRequestBuilder.headers) {
            writeHandler2.writeBody(jsonWriter, 227);
            // Headers are written through the HeadersBuilder adapter, not the Headers one used
            // for Multipart.Item, and read back as the same class.
            AdapterLookup.forClass(gson2, Headers.Builder.class, httpRequestBuilder.headers).write(jsonWriter, httpRequestBuilder.headers);
        }
        if (httpRequestBuilder != (Object) httpRequestBuilder.body) {
            writeHandler2.writeBody(jsonWriter, 309);
            AdapterLookup.forClass(gson2, RequestBody.class, httpRequestBuilder.body).write(jsonWriter, httpRequestBuilder.body);
        }
        if (httpRequestBuilder != (Object) httpRequestBuilder.tags) {
            writeHandler2.writeBody(jsonWriter, 155);
            // The tag map is looked up through TagMapTypeToken, so its Class keys and Object
            // values use whatever adapter Gson has for that generic type.
            AdapterLookup.forToken(gson2, new TagMapTypeToken(), httpRequestBuilder.tags).write(jsonWriter, httpRequestBuilder.tags);
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise a new Request.Builder filled from the recognised
     * members. Tags are written under 155 but matched here as 300.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Request.Builder httpRequestBuilder = new Request.Builder();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Code map for the nested ifs: 37 body, 48 url, 141 method, 300 tags, 199 headers; any
            // other code reaches skipValue in the innermost branch.
            if (readCode != 37) {
                if (readCode != 48) {
                    if (readCode != 141) {
                        if (readCode != 300) {
                            if (readCode != 199) {
                                jsonReader.skipValue();
                            } else if (z) {
                                httpRequestBuilder.headers = (Headers.Builder) gson2.getAdapter(Headers.Builder.class).read(jsonReader);
                            } else {
                                httpRequestBuilder.headers = null;
                                jsonReader.nextNull();
                            }
                        } else if (z) {
                            httpRequestBuilder.tags = (Map) gson2.getAdapter(new TagMapTypeToken()).read(jsonReader);
                        } else {
                            httpRequestBuilder.tags = null;
                            jsonReader.nextNull();
                        }
                    } else if (z) {
                        // A boolean method value is stored as "true" or "false", and a number
                        // comes back as text from nextString.
                        httpRequestBuilder.method = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        httpRequestBuilder.method = null;
                        jsonReader.nextNull();
                    }
                } else if (z) {
                    // The URL is read through whatever adapter Gson holds for HttpUrl, not parsed
                    // from a string here.
                    httpRequestBuilder.url = (HttpUrl) gson2.getAdapter(HttpUrl.class).read(jsonReader);
                } else {
                    httpRequestBuilder.url = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                httpRequestBuilder.body = (RequestBody) gson2.getAdapter(RequestBody.class).read(jsonReader);
            } else {
                httpRequestBuilder.body = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return httpRequestBuilder;
    }
}

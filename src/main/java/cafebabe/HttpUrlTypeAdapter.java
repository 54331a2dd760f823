/*
 * Converts HttpUrl objects to and from JSON objects for Gson. write passes a numeric field code to
 * the write handler before each URL part. Path segments and query names are handed to Gson
 * adapters found by list type tokens. read takes an int code for each member name from the int
 * reader and assigns the matching field of a fresh HttpUrl. Write and read codes are separate
 * numbers for the same field: scheme is written with 184 but matched as 167, so adding or renaming
 * a field means changing both tables together.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import okhttp3.HttpUrl;

/**
 * Keeps its three collaborators for its whole lifetime and reuses them on every write and read
 * call.
 */
public final class HttpUrlTypeAdapter extends TypeAdapter implements ControlMarker {
    /**
     * Source of the adapters for the List-valued path segments and query names, so their JSON
     * shape is whatever this Gson has for those types.
     */
    private Gson gson;
    /**
     * Consumes each member name and yields the int code that read switches on; it is called before
     * the value is peeked.
     */
    private JsonIntReader intReader;
    /**
     * Receives a field code before each value that write emits.
     */
    private JsonWriteHandler writeHandler;

    public HttpUrlTypeAdapter(Gson gson, JsonIntReader intReader, JsonWriteHandler writeHandler) {
        this.gson = gson;
        this.intReader = intReader;
        this.writeHandler = writeHandler;
    }

    /**
     * Writes JSON null for a null URL. Otherwise it writes one object: port is always present, and
     * each other part is written only when its value is not the HttpUrl instance itself.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        HttpUrl httpUrl = (HttpUrl) obj;
        Gson gson2 = this.gson;
        JsonWriteHandler writeHandler2 = this.writeHandler;
        jsonWriter.beginObject();
        if (httpUrl != (Object) httpUrl.scheme()) {
            writeHandler2.writeBody(jsonWriter, 184);
            jsonWriter.value(httpUrl.scheme());
        }
        if (httpUrl != (Object) httpUrl.username()) {
            writeHandler2.writeBody(jsonWriter, 90);
            jsonWriter.value(httpUrl.username());
        }
        if (httpUrl != (Object) httpUrl.password()) {
            writeHandler2.writeBody(jsonWriter, 317);
            jsonWriter.value(httpUrl.password());
        }
        if (httpUrl != (Object) httpUrl.host()) {
            writeHandler2.writeBody(jsonWriter, 307);
            jsonWriter.value(httpUrl.host());
        }
        // port is an int, so it has no guard and is written as a boxed Integer on every call.
        writeHandler2.writeBody(jsonWriter, 252);
        jsonWriter.value(Integer.valueOf(httpUrl.port()));
        if (httpUrl != (Object) httpUrl.pathSegments()) {
            writeHandler2.writeBody(jsonWriter, 182);
            // AdapterLookup receives the value as well as the token, and the adapter it returns
            // decides how the segment list is written.
            AdapterLookup.forToken(gson2, new PathSegmentsTypeToken(), httpUrl.pathSegments()).write(jsonWriter, httpUrl.pathSegments());
        }
        // Query names are taken from the field directly, while the other parts use accessor
        // methods.
        if (httpUrl != (Object) httpUrl.queryNames) {
            writeHandler2.writeBody(jsonWriter, 158);
            AdapterLookup.forToken(gson2, new QueryNamesTypeToken(), httpUrl.queryNames).write(jsonWriter, httpUrl.queryNames);
        }
        if (httpUrl != (Object) httpUrl.fragment()) {
            writeHandler2.writeBody(jsonWriter, 51);
            jsonWriter.value(httpUrl.fragment());
        }
        if (httpUrl != (Object) httpUrl.url()) {
            writeHandler2.writeBody(jsonWriter, 53);
            jsonWriter.value(httpUrl.url());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise fills a new HttpUrl member by member, so parts
     * missing from the JSON keep the values the constructor gave them. The inner while(true) runs
     * once per member: non-null values end in continue fields, and null values break out of the
     * switch to reach the shared nextNull.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        HttpUrl httpUrl = new HttpUrl();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.intReader;
        jsonReader.beginObject();
        // Labelled so that each case can jump straight to the next member name once its value has
        // been consumed.
        fields:
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            while (true) {
                // z is true for any non-null token, including objects and arrays; nextString in
                // the string cases then throws on those tokens.
                boolean z = jsonReader.peek() != JsonToken.NULL;
                switch (readCode) {
                    case 16:
                        String str = null;
                        if (z) {
                            // A JSON boolean is stored as its text, so true becomes "true";
                            // numbers and strings both come back as text from nextString.
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                str = jsonReader.nextString();
                            } else {
                                str = Boolean.toString(jsonReader.nextBoolean());
                            }
                            httpUrl.username = str;
                            continue fields;
                        } else {
                            httpUrl.username = null;
                            break;
                        }
                    // A string that is not a whole number, or a fractional number such as 1.5,
                    // makes nextInt throw NumberFormatException, which is rethrown as
                    // JsonSyntaxException. A null breaks out without assigning, so port keeps its
                    // prior value.
                    case 85:
                        if (z) {
                            try {
                                httpUrl.port = jsonReader.nextInt();
                                continue fields;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        break;
                    case 48:
                        if (z) {
                            httpUrl.url = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue fields;
                        } else {
                            httpUrl.url = null;
                            break;
                        }
                    case 167:
                        String str2 = null;
                        if (z) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                str2 = jsonReader.nextString();
                            } else {
                                str2 = Boolean.toString(jsonReader.nextBoolean());
                            }
                            httpUrl.scheme = str2;
                            continue fields;
                        } else {
                            httpUrl.scheme = null;
                            break;
                        }
                    case 117:
                        if (z) {
                            // Segments are read as a JSON list through Gson's adapter for the
                            // token, not split out of a URL string.
                            httpUrl.pathSegments = (List) gson2.getAdapter(new PathSegmentsTypeToken()).read(jsonReader);
                            continue fields;
                        } else {
                            httpUrl.pathSegments = null;
                            break;
                        }
                    case 52:
                        if (z) {
                            httpUrl.host = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue fields;
                        } else {
                            httpUrl.host = null;
                            break;
                        }
                    case 54:
                        if (z) {
                            httpUrl.queryNames = (List) gson2.getAdapter(new QueryNamesTypeToken()).read(jsonReader);
                            continue fields;
                        } else {
                            httpUrl.queryNames = null;
                            break;
                        }
                    case 146:
                        String str3 = null;
                        if (z) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                str3 = jsonReader.nextString();
                            } else {
                                str3 = Boolean.toString(jsonReader.nextBoolean());
                            }
                            httpUrl.password = str3;
                            continue fields;
                        } else {
                            httpUrl.password = null;
                            break;
                        }
                    case 244:
                        String str4 = null;
                        if (z) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                str4 = jsonReader.nextString();
                            } else {
                                str4 = Boolean.toString(jsonReader.nextBoolean());
                            }
                            httpUrl.fragment = str4;
                            continue fields;
                        } else {
                            httpUrl.fragment = null;
                            break;
                        }
                    // Naming these apart from default changes nothing at runtime, because default
                    // takes the same path.
                    case 17:
                    case 70:
                    case 71:
                    case 83:
                    case 105:
                    case 143:
                    case 215:
                    case 263:
                    case 264:
                    case 282:
                    case 285:
                    case 319:
                        // these codes skip their whole value
                        jsonReader.skipValue();
                        continue fields;
                    default:
                        jsonReader.skipValue();
                        continue fields;
                }
                // a null value is consumed here
                jsonReader.nextNull();
                // Leaves the single-pass inner loop so the outer loop can move to the next member
                // name.
                break;
            }
        }
        // endObject needs every member's value to have been consumed, which each branch does by
        // reading, skipping or nulling it.
        jsonReader.endObject();
        return httpUrl;
    }
}

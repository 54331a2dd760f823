/*
 * Gson TypeAdapter that turns a ByteString into a JSON object holding its byte array, and back.
 * Field names are never literal strings here. The injected JsonWriteHandler writes the name for
 * code 45, and the JsonIntReader maps each incoming name to an int code. Only code 55 fills the
 * data.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.ByteString;

import java.io.IOException;

public final class ByteStringAdapter extends TypeAdapter<ByteString> implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexer;
    private JsonWriteHandler fieldWriter;

    public ByteStringAdapter(Gson gson2, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson2;
        this.fieldIndexer = jsonIntReader;
        this.fieldWriter = jsonWriteHandler;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, ByteString byteString) throws IOException {
        ByteString byteString2 = byteString;
        if (byteString2 == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        JsonWriteHandler jsonWriteHandler = this.fieldWriter;
        jsonWriter.beginObject();
        jsonWriteHandler.writeBody(jsonWriter, 45);
        byte[] bArr = byteString2.data;
        GsonAdapterUtil.resolveClassAdapter(gson2, byte[].class, bArr).write(jsonWriter, bArr);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final ByteString read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ByteString byteString = new ByteString();
        Gson gson2 = this.gson;
        JsonIntReader jsonIntReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            while (true) {
                // z is true when the value is real; a null value for code 55 sets data to null and
                // must be consumed with nextNull.
                boolean z = jsonReader.peek() != JsonToken.NULL;
                if (readCode != 35) {
                    if (readCode != 55) {
                        if (readCode != 59 && readCode != 201 && readCode != 263) {
                            jsonReader.skipValue();
                            break;
                        }
                        jsonReader.skipValue();
                        break;
                    }
                    // field code 55 carries the byte payload
                    if (z) {
                        byteString.data = gson2.getAdapter(byte[].class).read(jsonReader);
                    } else {
                        byteString.data = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                jsonReader.skipValue();
                break;
            }
        }
        jsonReader.endObject();
        return byteString;
    }
}

/*
 * Gson adapter for RollingMenuResponse that handles JSON null itself and leaves all field work to
 * the model. Writing calls writeFields with the shared Gson and the name writer. Reading creates
 * an empty instance and fills it through readFields with the field indexer.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuResponse;

import java.io.IOException;

/**
 * RollingMenuResponse
 *
 */
public final class RollingMenuResponseTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexer;
    private JsonWriteHandler nameWriter;

    public RollingMenuResponseTypeAdapter(Gson gson, JsonIntReader fieldIndexer, JsonWriteHandler nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RollingMenuResponse) obj).writeFields(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The JSON null is consumed so the reader moves past it, and it becomes a null response
        // instead of an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RollingMenuResponse rollingMenuResponse = new RollingMenuResponse();
        rollingMenuResponse.readFields(this.gson, jsonReader, this.fieldIndexer);
        return rollingMenuResponse;
    }
}

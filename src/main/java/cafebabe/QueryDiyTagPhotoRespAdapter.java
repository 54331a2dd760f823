/*
 * Gson adapter for QueryDiyTagPhotoResp that handles JSON null itself and hands all other work to
 * the bean's own writeFields and readFields, passing along the Gson instance and the integer-code
 * key handlers.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;

import java.io.IOException;

public final class QueryDiyTagPhotoRespAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;

    private JsonIntReader fieldIdReader;

    private JsonWriteHandler fieldIdWriter;

    public QueryDiyTagPhotoRespAdapter(Gson gson, JsonIntReader fieldIdReader, JsonWriteHandler fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            QueryDiyTagPhotoResp bean = (QueryDiyTagPhotoResp) value;

            // writeFields receives the code-based key writer, and the adapter writes nothing of
            // its own for a non-null bean.
            bean.writeFields(this.gson, writer, this.fieldIdWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        QueryDiyTagPhotoResp bean = new QueryDiyTagPhotoResp();

        // The bean starts empty and readFields fills it in place, using the code reader to map
        // property names.
        bean.readFields(this.gson, reader, this.fieldIdReader);
        return bean;
    }
}

/*
 * Writes each ThreadMode constant as a single integer through the JsonWriteHandler's writeHeader.
 * When reading, the integer from the JsonIntReader's readLength selects the constant. write
 * compares the four constants by identity, and read returns null for any value its switch does not
 * list.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.huawei.vmall.network.ThreadMode;

import java.io.IOException;

public final class ThreadModeTypeAdapter extends TypeAdapter implements ControlMarker {

    private Gson gson;
    private JsonIntReader fieldNameReader;
    private JsonWriteHandler fieldNameWriter;

    public ThreadModeTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldNameReader = jsonIntReader;
        this.fieldNameWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null mode is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }

        // unknown values are written as -1
        int code;
        if (obj == ThreadMode.NEW) {
            code = 179;
        } else if (obj == ThreadMode.MAIN) {
            code = 240;
        } else if (obj == ThreadMode.BACKGROUND) {
            code = 257;
        } else if (obj == ThreadMode.CURRENT) {
            code = 214;
        } else {
            code = -1;
        }
        // This single writeHeader call is the entire output for the constant; no object or array
        // wraps it.
        this.fieldNameWriter.writeHeader(jsonWriter, code);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {

        // The value returned by readLength alone selects the constant. Any other value, such as
        // -1, gives null rather than an exception.
        switch (this.fieldNameReader.readLength(jsonReader)) {
            case 112:
                return ThreadMode.NEW;
            case 195:
                return ThreadMode.CURRENT;
            case 202:
                return ThreadMode.MAIN;
            case 88:
                return ThreadMode.BACKGROUND;
            default:
                return null;
        }
    }
}

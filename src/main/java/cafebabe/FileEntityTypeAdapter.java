/*
 * Converts FileEntity objects to and from JSON objects whose keys are integer codes rather than
 * field names. When writing, the injected JsonWriteHandler emits each key, and the value is
 * written directly or through a Gson adapter. When reading, the injected JsonIntReader turns each
 * key into a code, and a switch on that code picks the field to fill. Either direction turns a
 * null entity into JSON null. Only non-null fields are written.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.vmall.network.core.FileEntity;

import java.io.File;
import java.io.IOException;

public final class FileEntityTypeAdapter extends TypeAdapter implements ControlMarker {

    /**
     * Supplies the adapter for the File field in both directions.
     */
    private Gson gson;
    /**
     * Turns each object key into the integer code that the read switch dispatches on.
     */
    private JsonIntReader fieldNameReader;
    /**
     * Emits the key for an integer code before each field value is written.
     */
    private JsonWriteHandler fieldNameWriter;

    public FileEntityTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldNameReader = jsonIntReader;
        this.fieldNameWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }

        // Any object other than a FileEntity fails here with ClassCastException.
        FileEntity other = (FileEntity) obj;
        Gson gson = this.gson;
        JsonWriteHandler callback = this.fieldNameWriter;

        jsonWriter.beginObject();

        // A null field is left out entirely rather than written as null, so on reading it keeps
        // whatever value new FileEntity() gives it.
        if (other.mFileKey != null) {
            callback.writeBody(jsonWriter, 15);
            jsonWriter.value(other.mFileKey);
        }
        if (other.mFileName != null) {
            callback.writeBody(jsonWriter, 117);
            jsonWriter.value(other.mFileName);
        }
        if (other.mFile != null) {
            callback.writeBody(jsonWriter, 171);
            // The File value is written by the adapter that GsonAdapterUtil resolves from the Gson
            // instance, the declared class and the value itself.
            GsonAdapterUtil.resolveClassAdapter(gson, File.class, other.mFile).write(jsonWriter, other.mFile);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        // peek does not consume the token, so skipValue is needed to move the reader past the null
        // before returning.
        if (jsonToken == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        FileEntity other = new FileEntity();

        jsonReader.beginObject();
        // Each pass reads one key and then exactly one value. If a branch left its value
        // unconsumed, the next readCode would land on a value instead of a key.
        while (jsonReader.hasNext()) {
            // 获取字段
            int fieldCode = this.fieldNameReader.readCode(jsonReader);

            Gson gson;
            boolean hasNext;

            gson = this.gson;
            jsonToken = jsonReader.peek();
            // hasNext is true when the value is not JSON null. A null value is consumed with
            // nextNull and sets the field to null.
            hasNext = jsonToken != JsonToken.NULL;

            switch (fieldCode) {
                case 150:
                    if (hasNext) {
                        other.mFile = gson.getAdapter(File.class).read(jsonReader);
                    } else {
                        other.mFile = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 184:
                    if (hasNext) {
                        // A boolean value is stored as "true" or "false". Any other token goes to
                        // nextString, which returns a number such as 7 as "7" and throws
                        // IllegalStateException for an object or an array.
                        jsonToken = jsonReader.peek();
                        if (jsonToken != JsonToken.BOOLEAN) {
                            other.mFileKey = jsonReader.nextString();
                        } else {
                            other.mFileKey = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        other.mFileKey = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 207:
                    if (hasNext) {
                        jsonToken = jsonReader.peek();
                        if (jsonToken != JsonToken.BOOLEAN) {
                            other.mFileName = jsonReader.nextString();
                        } else {
                            other.mFileName = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        other.mFileName = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // For a code the switch does not list, the whole value is skipped, nested
                    // objects or arrays included, so the keys after it are still read.
                    jsonReader.skipValue();
                    break;
            }
        }

        // endObject consumes the closing brace and leaves the reader after this object for the
        // caller.
        jsonReader.endObject();
        return other;
    }
}

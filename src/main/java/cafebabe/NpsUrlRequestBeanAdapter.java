/*
 * A Gson TypeAdapter that reads and writes the two string fields of NpsUrlRequestBean, countryCode
 * and langCode, using numeric field codes instead of matching key names. When reading, each key
 * goes through the injected JsonIntReader and the returned code picks the field. When writing,
 * each key is emitted by the JsonWriteHandler for a fixed code.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.perrier.ota.bean.NpsUrlRequestBean;

import java.io.IOException;

public final class NpsUrlRequestBeanAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader nameIndexer;
    private JsonWriteHandler fieldWriter;

    public NpsUrlRequestBeanAdapter(Gson gson, JsonIntReader nameIndexer, JsonWriteHandler fieldWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object yields a null bean, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NpsUrlRequestBean npsUrlRequestBean = new NpsUrlRequestBean();
        JsonIntReader jsonIntReader = this.nameIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric codes
            int readCode = jsonIntReader.readCode(jsonReader);
            // The null check is taken before the value is read, so an explicit null sets the field
            // to null instead of failing in nextString.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Code 53 fills langCode and code 139 fills countryCode. The value of any other code
            // is skipped, so unknown keys are ignored.
            if (readCode != 53) {
                if (readCode != 139) {
                    jsonReader.skipValue();
                    continue;
                }
                if (hasValue) {
                    // A boolean token becomes the string "true" or "false". Other tokens go
                    // through nextString, which in Gson also accepts numbers and returns their
                    // text.
                    npsUrlRequestBean.countryCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                npsUrlRequestBean.countryCode = null;
            } else {
                if (hasValue) {
                    npsUrlRequestBean.langCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                npsUrlRequestBean.langCode = null;
            }
            // Reached only for an explicit null value. It consumes the null token after the field
            // has been set to null.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return npsUrlRequestBean;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null bean is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NpsUrlRequestBean npsUrlRequestBean2 = (NpsUrlRequestBean) obj;
        JsonWriteHandler jsonWriteHandler = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) npsUrlRequestBean2 != npsUrlRequestBean2.countryCode) {
            // The handler writes the key for code 172, and the field value follows. A null
            // countryCode is written through JsonWriter.value as a null.
            jsonWriteHandler.writeBody(jsonWriter, 172);
            jsonWriter.value(npsUrlRequestBean2.countryCode);
        }
        if ((Object) npsUrlRequestBean2 != npsUrlRequestBean2.langCode) {
            jsonWriteHandler.writeBody(jsonWriter, 3);
            jsonWriter.value(npsUrlRequestBean2.langCode);
        }
        jsonWriter.endObject();
    }
}

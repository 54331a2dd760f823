/*
 * A Gson TypeAdapter that writes and reads NpsRequestBean by hand as a JSON object of ten string
 * fields. Keys are not string literals. writerHelper.writeBody emits each key from an int code,
 * and readerHelper.readCode turns each key read back into an int that the switch maps to a field.
 * Writing and reading use separate codes for the same field; for example sn is written with 10 and
 * read with 289. Each helper's mapping must therefore match the numbers used here.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.perrier.ota.bean.NpsRequestBean;

import java.io.IOException;

/**
 * NpsRequestBean TypeAdapter
 *
 */
public final class NpsRequestBeanAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;

    private JsonIntReader readerHelper;

    private JsonWriteHandler writerHelper;

    public NpsRequestBeanAdapter(Gson gson, JsonIntReader readerHelper, JsonWriteHandler writerHelper) {
        this.gson = gson;
        this.readerHelper = readerHelper;
        this.writerHelper = writerHelper;
    }

    @Override
    public final void write(JsonWriter writer, Object npsRequestBean) throws IOException {
        // A null bean is written as JSON null, and read turns that back into null.
        if (npsRequestBean == null) {
            writer.nullValue();
            return;
        }
        NpsRequestBean reflectData = (NpsRequestBean) npsRequestBean;
        JsonWriteHandler helper = this.writerHelper;

        // Fields are written in a fixed order, sn first and keyword last, each as a key from
        // writeBody followed by its string value.
        writer.beginObject();
        if (npsRequestBean != reflectData.sn) {
            helper.writeBody(writer, 10);
            writer.value(reflectData.sn);
        }
        if (npsRequestBean != reflectData.appID) {
            helper.writeBody(writer, 50);
            writer.value(reflectData.appID);
        }
        if (npsRequestBean != reflectData.times) {
            helper.writeBody(writer, 89);
            writer.value(reflectData.times);
        }
        if (npsRequestBean != reflectData.cVer) {
            helper.writeBody(writer, 262);
            writer.value(reflectData.cVer);
        }
        if (npsRequestBean != reflectData.channel) {
            helper.writeBody(writer, 204);
            writer.value(reflectData.channel);
        }
        if (npsRequestBean != reflectData.countryCode) {
            helper.writeBody(writer, 172);
            writer.value(reflectData.countryCode);
        }
        if (npsRequestBean != reflectData.language) {
            helper.writeBody(writer, 170);
            writer.value(reflectData.language);
        }
        if (npsRequestBean != reflectData.model) {
            helper.writeBody(writer, 28);
            writer.value(reflectData.model);
        }
        if (npsRequestBean != reflectData.firmware) {
            helper.writeBody(writer, 56);
            writer.value(reflectData.firmware);
        }
        if (npsRequestBean != reflectData.keyword) {
            helper.writeBody(writer, 264);
            writer.value(reflectData.keyword);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and gives null rather than an empty bean.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        NpsRequestBean reflectData = new NpsRequestBean();
        JsonIntReader helper = this.readerHelper;
        // The whole object is consumed from beginObject to endObject, so the reader is left just
        // past it for the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            // readCode must consume the property name, because the value after it is peeked
            // immediately on the next line.
            int intCode = helper.readCode(reader);
            // Null-ness is checked once, before the switch. A null value clears its field and
            // leaves the switch by break, so the nextNull after the switch consumes that value.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            // CHECKSTYLE:OFF
            switch (intCode) {
                case 60:
                    if (isNotNull) {
                        // nextString reads both string and number tokens, and a boolean becomes
                        // its text, so true gives "true". Any other token type makes nextString
                        // throw. The continue skips the trailing nextNull.
                        reflectData.keyword = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.keyword = null;
                    break;
                case 61:
                    if (isNotNull) {
                        reflectData.model = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.model = null;
                    break;
                case 74:
                    if (isNotNull) {
                        reflectData.cVer = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.cVer = null;
                    break;
                case 101:
                    if (isNotNull) {
                        reflectData.firmware = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.firmware = null;
                    break;
                case 144:
                    if (isNotNull) {
                        reflectData.times = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.times = null;
                    break;
                case 139:
                    if (isNotNull) {
                        reflectData.countryCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.countryCode = null;
                    break;
                case 219:
                    if (isNotNull) {
                        reflectData.language = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.language = null;
                    break;
                case 284:
                    if (isNotNull) {
                        reflectData.appID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.appID = null;
                    break;
                case 289:
                    if (isNotNull) {
                        reflectData.sn = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.sn = null;
                    break;
                case 291:
                    if (isNotNull) {
                        reflectData.channel = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    reflectData.channel = null;
                    break;
                default:
                    // An unrecognised code skips its value, of any type including null, and
                    // continues so nextNull is not reached.
                    reader.skipValue();
                    continue;
            }
            // CHECKSTYLE:ON
            reader.nextNull();
        }
        // A repeated key overwrites the earlier value, and keys that are absent leave the defaults
        // from the bean's no-argument constructor.
        reader.endObject();
        return reflectData;
    }
}

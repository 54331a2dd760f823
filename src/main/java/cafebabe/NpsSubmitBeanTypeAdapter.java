/*
 * Gson TypeAdapter that turns NpsSubmitBean to and from JSON; all eleven of its fields are
 * strings. For each field, write calls the JsonWriteHandler with a fixed number and then writes
 * the value. read asks the JsonIntReader for a number for each name and switches on it. The write
 * numbers and read numbers are separate sets: sn is 10 on write but 289 on read, and model is 28
 * on write but 61 on read. A field whose numbers change on one side has to be changed on that side
 * only.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

import java.io.IOException;

public final class NpsSubmitBeanTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    /**
     * Maps each incoming property name to the int used by read's switch.
     */
    private JsonIntReader fieldIndexer;
    /**
     * Called before each written value with that field's number.
     */
    private JsonWriteHandler fieldWriter;

    public NpsSubmitBeanTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldIndexer = jsonIntReader;
        this.fieldWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null bean becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NpsSubmitBean npsSubmitBean = (NpsSubmitBean) obj;
        JsonWriteHandler jsonWriteHandler = this.fieldWriter;
        jsonWriter.beginObject();
        // The bean is compared with its own field, which never matches, so every field is written.
        if ((Object) npsSubmitBean != npsSubmitBean.sn) {
            // sn uses 10. The values are written as strings in a fixed order: sn, appID, times,
            // surveyID, answers, cVer, channel, countryCode, language, model, firmware.
            jsonWriteHandler.writeBody(jsonWriter, 10);
            jsonWriter.value(npsSubmitBean.sn);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.appID) {
            jsonWriteHandler.writeBody(jsonWriter, 50);
            jsonWriter.value(npsSubmitBean.appID);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.times) {
            jsonWriteHandler.writeBody(jsonWriter, 89);
            jsonWriter.value(npsSubmitBean.times);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.surveyID) {
            jsonWriteHandler.writeBody(jsonWriter, 52);
            jsonWriter.value(npsSubmitBean.surveyID);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.answers) {
            // answers goes out as one string value (113), not as a nested array or object.
            jsonWriteHandler.writeBody(jsonWriter, 113);
            jsonWriter.value(npsSubmitBean.answers);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.cVer) {
            jsonWriteHandler.writeBody(jsonWriter, 262);
            jsonWriter.value(npsSubmitBean.cVer);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.channel) {
            jsonWriteHandler.writeBody(jsonWriter, 204);
            jsonWriter.value(npsSubmitBean.channel);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.countryCode) {
            jsonWriteHandler.writeBody(jsonWriter, 172);
            jsonWriter.value(npsSubmitBean.countryCode);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.language) {
            jsonWriteHandler.writeBody(jsonWriter, 170);
            jsonWriter.value(npsSubmitBean.language);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.model) {
            jsonWriteHandler.writeBody(jsonWriter, 28);
            jsonWriter.value(npsSubmitBean.model);
        }
        if ((Object) npsSubmitBean != npsSubmitBean.firmware) {
            jsonWriteHandler.writeBody(jsonWriter, 56);
            jsonWriter.value(npsSubmitBean.firmware);
        }
        // Closes the object opened above after all eleven fields.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and becomes a null bean, so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NpsSubmitBean npsSubmitBean = new NpsSubmitBean();
        JsonIntReader jsonIntReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readCode runs before the value is peeked, so it must consume the property name
            // itself.
            int readCode = jsonIntReader.readCode(jsonReader);
            // Checked once, before the switch; every case uses it to choose between reading a
            // value and storing null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read numbers map to fields this way: 61 model, 74 cVer, 101 firmware, 139
            // countryCode, 144 times, 219 language, 248 answers, 268 surveyID, 284 appID, 289 sn,
            // 291 channel.
            switch (readCode) {
                case 61:
                    if (hasValue) {
                        // A boolean token becomes "true" or "false". Strings and numbers go
                        // through nextString, so "model": 5 is stored as "5". The continue then
                        // skips the nextNull below.
                        npsSubmitBean.model = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        // A JSON null clears the field, and the break falls through to nextNull,
                        // which consumes that null token.
                        npsSubmitBean.model = null;
                        break;
                    }
                case 74:
                    if (hasValue) {
                        npsSubmitBean.cVer = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.cVer = null;
                        break;
                    }
                case 101:
                    if (hasValue) {
                        npsSubmitBean.firmware = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.firmware = null;
                        break;
                    }
                case 139:
                    if (hasValue) {
                        npsSubmitBean.countryCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.countryCode = null;
                        break;
                    }
                case 144:
                    if (hasValue) {
                        npsSubmitBean.times = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.times = null;
                        break;
                    }
                case 219:
                    if (hasValue) {
                        npsSubmitBean.language = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.language = null;
                        break;
                    }
                case 248:
                    if (hasValue) {
                        npsSubmitBean.answers = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.answers = null;
                        break;
                    }
                case 268:
                    if (hasValue) {
                        npsSubmitBean.surveyID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.surveyID = null;
                        break;
                    }
                case 284:
                    if (hasValue) {
                        npsSubmitBean.appID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.appID = null;
                        break;
                    }
                case 289:
                    if (hasValue) {
                        npsSubmitBean.sn = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.sn = null;
                        break;
                    }
                case 291:
                    if (hasValue) {
                        npsSubmitBean.channel = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        npsSubmitBean.channel = null;
                        break;
                    }
                // Properties whose number has no case are skipped whole, nested values included.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only through a case's break, meaning the current value is a JSON null.
            jsonReader.nextNull();
        }
        // Once every property is read, the object is closed and the filled bean returned;
        // properties that never appeared keep the bean's defaults.
        jsonReader.endObject();
        return npsSubmitBean;
    }
}

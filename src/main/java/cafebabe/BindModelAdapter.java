/*
 * Reads and writes BindModel as a flat JSON object of five string members for Gson, naming members
 * by numeric codes. write emits feed_id, feed_id_str, pin, status and device_name as plain string
 * values in that order. read maps each key to a code through jsonIntReader and stores the value in
 * the member that code selects. Only string members are involved, so neither method looks up
 * nested adapters.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.activate.BindModel;

import java.io.IOException;

public final class BindModelAdapter extends TypeAdapter implements ControlMarker {

    private Gson gson;

    /**
     * Turns each incoming key into the code that read dispatches on.
     */
    private JsonIntReader jsonIntReader;

    /**
     * Writes member names from codes that differ from the read codes: feed_id_str is written with
     * 132 but recognised on read as 75, and pin is written with 211 but read as 126.
     */
    private JsonWriteHandler jsonWriteHandler;

    public BindModelAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BindModel bindModel = (BindModel) obj;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        // Each member is written as a name from jsonWriteHandler followed by a string value;
        // JsonWriter.value with a null String writes a JSON null.
        if ((Object) bindModel != bindModel.feed_id) {
            jsonWriteHandler.writeBody(jsonWriter, 81);
            jsonWriter.value(bindModel.feed_id);
        }
        if ((Object) bindModel != bindModel.feed_id_str) {
            jsonWriteHandler.writeBody(jsonWriter, 132);
            jsonWriter.value(bindModel.feed_id_str);
        }
        if ((Object) bindModel != bindModel.pin) {
            jsonWriteHandler.writeBody(jsonWriter, 211);
            jsonWriter.value(bindModel.pin);
        }
        if ((Object) bindModel != bindModel.status) {
            jsonWriteHandler.writeBody(jsonWriter, 256);
            jsonWriter.value(bindModel.status);
        }
        if ((Object) bindModel != bindModel.device_name) {
            jsonWriteHandler.writeBody(jsonWriter, 233);
            jsonWriter.value(bindModel.device_name);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members whose keys are missing from the input keep the constructor's values.
        BindModel bindModel = new BindModel();
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // each key is resolved to a numeric field code
            int readCode = jsonIntReader.readCode(jsonReader);
            // Checked before consuming, so an explicit null can be stored and stepped over with
            // nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Dispatch on the code: 75 is feed_id_str, 126 pin, 152 device_name, 259 status and
            // 312 feed_id.
            if (readCode != 75) {
                if (readCode != 126) {
                    if (readCode != 152) {
                        if (readCode != 259) {
                            if (readCode != 312) {
                                // Any other code skips its whole value, so extra keys do not break
                                // reading.
                                jsonReader.skipValue();
                            } else if (hasValue) {
                                // A boolean is stored as its text, for example false becomes
                                // "false". Other values go through nextString, which also turns
                                // numbers into text but throws on an object or array.
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    bindModel.feed_id = jsonReader.nextString();
                                } else {
                                    bindModel.feed_id = Boolean.toString(jsonReader.nextBoolean());
                                }
                            } else {
                                bindModel.feed_id = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                bindModel.status = jsonReader.nextString();
                            } else {
                                bindModel.status = Boolean.toString(jsonReader.nextBoolean());
                            }
                        } else {
                            bindModel.status = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            bindModel.device_name = jsonReader.nextString();
                        } else {
                            bindModel.device_name = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        bindModel.device_name = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        bindModel.pin = jsonReader.nextString();
                    } else {
                        bindModel.pin = Boolean.toString(jsonReader.nextBoolean());
                    }
                } else {
                    bindModel.pin = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    bindModel.feed_id_str = jsonReader.nextString();
                } else {
                    bindModel.feed_id_str = Boolean.toString(jsonReader.nextBoolean());
                }
            } else {
                bindModel.feed_id_str = null;
                jsonReader.nextNull();
            }
        }
        // Succeeds only after every value in the object has been read or skipped.
        jsonReader.endObject();
        return bindModel;
    }
}

/*
 * Converts ResultDevice objects to JSON objects and back by hand, as a Gson TypeAdapter. Scalar
 * fields are written after a numeric code from the JsonWriteHandler. On reading, codes from the
 * JsonIntReader select the field to fill. The sub_devices list is handed to list adapters that are
 * obtained through the shared Gson instance with ResultListTypeToken, and those adapters may nest
 * further devices. Write codes and read codes are separate numberings: sub_devices, for example,
 * is written after 180 but read under 63.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultDevice;

import java.io.IOException;
import java.util.List;

public final class ResultDeviceTypeAdapter extends TypeAdapter implements ControlMarker {
    private JsonIntReader fieldIdReader;
    private JsonWriteHandler fieldNameWriter;
    private Gson gson;

    public ResultDeviceTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldIdReader = jsonIntReader;
        this.fieldNameWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null ResultDevice becomes a JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultDevice resultDevice = (ResultDevice) obj;
        // gson is needed here only to get an adapter for the sub_devices list.
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.fieldNameWriter;
        jsonWriter.beginObject();
        if ((Object) resultDevice != resultDevice.active_time) {
            jsonWriteHandler.writeBody(jsonWriter, 207);
            jsonWriter.value(resultDevice.active_time);
        }
        if ((Object) resultDevice != resultDevice.device_id) {
            jsonWriteHandler.writeBody(jsonWriter, 200);
            jsonWriter.value(resultDevice.device_id);
        }
        if ((Object) resultDevice != resultDevice.device_name) {
            jsonWriteHandler.writeBody(jsonWriter, 233);
            jsonWriter.value(resultDevice.device_name);
        }
        if ((Object) resultDevice != resultDevice.feed_id) {
            jsonWriteHandler.writeBody(jsonWriter, 81);
            jsonWriter.value(resultDevice.feed_id);
        }
        if ((Object) resultDevice != resultDevice.status) {
            jsonWriteHandler.writeBody(jsonWriter, 256);
            jsonWriter.value(resultDevice.status);
        }
        // main_sub_type and timed_task_count are written on every call, cast to long, so a count
        // of 3 appears as 3.
        jsonWriteHandler.writeBody(jsonWriter, 4);
        jsonWriter.value((long) resultDevice.main_sub_type);
        jsonWriteHandler.writeBody(jsonWriter, 173);
        jsonWriter.value((long) resultDevice.timed_task_count);
        if ((Object) resultDevice != resultDevice.sub_devices) {
            jsonWriteHandler.writeBody(jsonWriter, 180);
            // The adapter comes from GsonAdapterUtil.resolveTypeAdapter, given the list type token
            // and the current value. Its output is nested inline under code 180, inside this
            // object.
            GsonAdapterUtil.resolveTypeAdapter(gson, new ResultListTypeToken(), resultDevice.sub_devices).write(jsonWriter, resultDevice.sub_devices);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int i;
        // A top-level JSON null gives a null result once skipValue has consumed it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultDevice resultDevice = new ResultDevice();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // i is 1 for a non-null value, and each branch checks it before reading.
            if (jsonReader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            if (readCode == 63) {
                if (i != 0) {
                    // Gson's adapter for ResultListTypeToken's type reads the list, and the result
                    // is cast to the raw List; a JSON null instead sets sub_devices to null.
                    resultDevice.sub_devices = (List) gson.getAdapter(new ResultListTypeToken()).read(jsonReader);
                    continue;
                }
                resultDevice.sub_devices = null;
            } else if (readCode == 130) {
                if (i != 0) {
                    try {
                        // timed_task_count accepts an int or a numeric string. A
                        // NumberFormatException is rethrown as JsonSyntaxException, and a null
                        // value leaves the count unchanged.
                        resultDevice.timed_task_count = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (readCode == 133) {
                if (i != 0) {
                    try {
                        resultDevice.main_sub_type = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (readCode == 152) {
                if (i != 0) {
                    // Strings, numbers and booleans are all stored as text, so true becomes
                    // "true"; a JSON null sets device_name to null and falls through to nextNull.
                    resultDevice.device_name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                resultDevice.device_name = null;
            } else if (readCode == 188) {
                if (i != 0) {
                    resultDevice.active_time = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                resultDevice.active_time = null;
            } else if (readCode == 259) {
                if (i != 0) {
                    resultDevice.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                resultDevice.status = null;
            } else if (readCode == 290) {
                if (i != 0) {
                    resultDevice.device_id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                resultDevice.device_id = null;
            } else if (readCode == 312) {
                if (i != 0) {
                    resultDevice.feed_id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                resultDevice.feed_id = null;
            } else {
                // Unrecognized codes skip the whole value, including nested structures, and
                // continue with the next member.
                jsonReader.skipValue();
                continue;
            }
            // The value is a JSON null; consume it
            jsonReader.nextNull();
        }
        // endObject consumes the closing brace once hasNext is false, and the filled device is
        // returned.
        jsonReader.endObject();
        return resultDevice;
    }
}

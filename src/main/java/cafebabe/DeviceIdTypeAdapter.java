/*
 * Converts DeviceIdt objects to JSON objects and back, one field at a time, as a Gson TypeAdapter.
 * On the write side, each value comes after a call to the JsonWriteHandler with a numeric code. On
 * the read side, the JsonIntReader turns each member into a numeric code, and that code picks the
 * field to fill. The two sides use separate numberings: t is written after code 273 but filled
 * when readCode returns 245. Both handlers are set once in the constructor and shared by every
 * read and write call.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.confignet.wifi.DeviceIdt;

import java.io.IOException;

public final class DeviceIdTypeAdapter extends TypeAdapter implements ControlMarker {
    private JsonIntReader fieldIdReader;
    private JsonWriteHandler fieldNameWriter;
    private Gson gson;

    public DeviceIdTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldIdReader = jsonIntReader;
        this.fieldNameWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null DeviceIdt becomes a JSON null rather than an empty object, so read can turn it
        // back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DeviceIdt deviceIdt = (DeviceIdt) obj;
        JsonWriteHandler jsonWriteHandler = this.fieldNameWriter;
        jsonWriter.beginObject();
        // t is written on every call with no guard, cast to long for JsonWriter.value(long); a t
        // of 5 comes out as the number 5.
        jsonWriteHandler.writeBody(jsonWriter, 273);
        jsonWriter.value((long) deviceIdt.t);
        if ((Object) deviceIdt != deviceIdt.d_p) {
            jsonWriteHandler.writeBody(jsonWriter, 74);
            jsonWriter.value(deviceIdt.d_p);
        }
        if ((Object) deviceIdt != deviceIdt.d_s) {
            jsonWriteHandler.writeBody(jsonWriter, 54);
            jsonWriter.value(deviceIdt.d_s);
        }
        if ((Object) deviceIdt != deviceIdt.d_r) {
            jsonWriteHandler.writeBody(jsonWriter, 70);
            jsonWriter.value(deviceIdt.d_r);
        }
        if ((Object) deviceIdt != deviceIdt.d_as) {
            jsonWriteHandler.writeBody(jsonWriter, 228);
            jsonWriter.value(deviceIdt.d_as);
        }
        if ((Object) deviceIdt != deviceIdt.f_s) {
            jsonWriteHandler.writeBody(jsonWriter, 131);
            jsonWriter.value(deviceIdt.f_s);
        }
        if ((Object) deviceIdt != deviceIdt.f_p) {
            jsonWriteHandler.writeBody(jsonWriter, 48);
            jsonWriter.value(deviceIdt.f_p);
        }
        if ((Object) deviceIdt != deviceIdt.app_rand) {
            jsonWriteHandler.writeBody(jsonWriter, 115);
            jsonWriter.value(deviceIdt.app_rand);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int i;
        // A JSON null in place of the object gives a null result; skipValue consumes that null
        // token so the reader stays positioned correctly.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DeviceIdt deviceIdt = new DeviceIdt();
        JsonIntReader jsonIntReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // i is 1 when the member's value is not a JSON null, and every branch checks it before
            // reading anything.
            if (jsonReader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            if (readCode == 12) {
                if (i != 0) {
                    // String fields accept a string or number token through nextString, and a
                    // boolean token is stored as the text "true" or "false". A JSON null instead
                    // sets the field to null and falls through to the nextNull below, which
                    // consumes the token.
                    deviceIdt.f_s = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                deviceIdt.f_s = null;
            } else if (readCode == 92) {
                if (i != 0) {
                    deviceIdt.d_r = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                deviceIdt.d_r = null;
            } else if (readCode == 187) {
                if (i != 0) {
                    deviceIdt.d_s = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                deviceIdt.d_s = null;
            } else if (readCode == 205) {
                if (i != 0) {
                    deviceIdt.d_p = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                deviceIdt.d_p = null;
            } else if (readCode == 210) {
                if (i != 0) {
                    deviceIdt.f_p = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                deviceIdt.f_p = null;
            } else if (readCode == 217) {
                if (i != 0) {
                    deviceIdt.d_as = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                deviceIdt.d_as = null;
            } else if (readCode == 245) {
                if (i != 0) {
                    try {
                        // nextInt takes an integer number, or a string holding one, and a
                        // NumberFormatException is rethrown as Gson's JsonSyntaxException. If the
                        // value is a JSON null, t is left as the new DeviceIdt holds it and only
                        // the null is consumed.
                        deviceIdt.t = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (readCode == 265) {
                if (i != 0) {
                    deviceIdt.app_rand = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                deviceIdt.app_rand = null;
            } else {
                // A code that matches no field has its whole value skipped, so unknown members,
                // even nested objects or arrays, are ignored rather than failing the read.
                jsonReader.skipValue();
                continue;
            }
            // The value is a JSON null; consume it
            jsonReader.nextNull();
        }
        // Reached once hasNext reports no more members; endObject consumes the closing brace
        // before the filled object is returned.
        jsonReader.endObject();
        return deviceIdt;
    }
}

/*
 * Converts BtInformation2 objects to and from JSON objects for Gson. Writing emits a fixed
 * sequence of fields, each preceded by a numeric code handed to the JsonWriteHandler. Reading asks
 * the JsonIntReader for one numeric code per entry and switches on it to pick the field. The two
 * sides use separate code numbers for the same field, so a change to one mapping does not carry
 * over to the other. A JSON null on either side stands for a null object, and unknown entries are
 * skipped on read.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Raw TypeAdapter, so both methods take and return Object and cast to BtInformation2 themselves.
 */
public final class DeviceInfoAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    /**
     * Supplies one integer code per object entry in read(); the switch there depends on its
     * numbering.
     */
    private JsonIntReader fieldReader;
    /**
     * Receives the JsonWriter and a code before every value that write() emits; write() then
     * writes the value itself.
     */
    private JsonWriteHandler fieldWriter;

    public DeviceInfoAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldReader = jsonIntReader;
        this.fieldWriter = jsonWriteHandler;
    }

    /**
     * Writes null as JSON null. Otherwise it casts to BtInformation2, so any other type fails with
     * ClassCastException, and writes one object in a fixed order: strings, the int device_type,
     * more strings, two ints, deviceOtaPackageName, then errorCode.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BtInformation2 info = (BtInformation2) obj;
        JsonWriteHandler jsonWriteHandler = this.fieldWriter;
        jsonWriter.beginObject();
        // The object is never the same reference as its own field, so string fields are written even when null
        if ((Object) info != info.BT_version) {
            // Code 168 precedes BT_version here, while read() takes BT_version from code 301; each
            // field below likewise has its own write code.
            jsonWriteHandler.writeBody(jsonWriter, 168);
            jsonWriter.value(info.BT_version);
        }
        // Int fields have no null case, so they are always written; Integer.valueOf boxes them so
        // JsonWriter.value(Number) is chosen.
        jsonWriteHandler.writeBody(jsonWriter, 255);
        jsonWriter.value(Integer.valueOf(info.device_type));
        if ((Object) info != info.device_version) {
            jsonWriteHandler.writeBody(jsonWriter, 136);
            jsonWriter.value(info.device_version);
        }
        if ((Object) info != info.device_phone_number) {
            jsonWriteHandler.writeBody(jsonWriter, 238);
            jsonWriter.value(info.device_phone_number);
        }
        if ((Object) info != info.device_bt_mac) {
            jsonWriteHandler.writeBody(jsonWriter, 66);
            jsonWriter.value(info.device_bt_mac);
        }
        if ((Object) info != info.device_imei) {
            jsonWriteHandler.writeBody(jsonWriter, 49);
            jsonWriter.value(info.device_imei);
        }
        if ((Object) info != info.device_soft_version) {
            jsonWriteHandler.writeBody(jsonWriter, 63);
            jsonWriter.value(info.device_soft_version);
        }
        if ((Object) info != info.device_opensource_version) {
            jsonWriteHandler.writeBody(jsonWriter, 137);
            jsonWriter.value(info.device_opensource_version);
        }
        if ((Object) info != info.device_sn) {
            jsonWriteHandler.writeBody(jsonWriter, 14);
            jsonWriter.value(info.device_sn);
        }
        if ((Object) info != info.device_model) {
            jsonWriteHandler.writeBody(jsonWriter, 144);
            jsonWriter.value(info.device_model);
        }
        if ((Object) info != info.device_emmc_id) {
            jsonWriteHandler.writeBody(jsonWriter, 196);
            jsonWriter.value(info.device_emmc_id);
        }
        if ((Object) info != info.device_name) {
            jsonWriteHandler.writeBody(jsonWriter, 233);
            jsonWriter.value(info.device_name);
        }
        // deviceSupportHealthApp and deviceIdToServerType are written even when zero, so the
        // output never omits them.
        jsonWriteHandler.writeBody(jsonWriter, 68);
        jsonWriter.value(Integer.valueOf(info.deviceSupportHealthApp));
        jsonWriteHandler.writeBody(jsonWriter, 123);
        jsonWriter.value(Integer.valueOf(info.deviceIdToServerType));
        if ((Object) info != info.deviceOtaPackageName) {
            jsonWriteHandler.writeBody(jsonWriter, 217);
            jsonWriter.value(info.deviceOtaPackageName);
        }
        jsonWriteHandler.writeBody(jsonWriter, 62);
        jsonWriter.value(Integer.valueOf(info.errorCode));
        // By this point sixteen code/value pairs have been emitted.
        jsonWriter.endObject();
    }

    /**
     * Fields missing from the input keep whatever the new instance starts with, and when a code
     * appears twice the later value wins.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BtInformation2 info = new BtInformation2();
        JsonIntReader jsonIntReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The code below treats the reader as positioned at this entry's value, which every
            // branch must consume exactly once.
            int readCode = jsonIntReader.readCode(jsonReader);
            // Checked once up front so each case splits into a value branch and a null branch that
            // consumes the JSON null with nextNull().
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (readCode) {
                // String fields accept a JSON boolean as text, so true is stored as "true". Other
                // tokens go to nextString(), which in Gson returns a number as its text (42
                // becomes "42") and throws IllegalStateException for arrays or objects.
                case 10:
                    if (hasValue) {
                        info.device_sn = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        // A JSON null sets the field to null explicitly, overriding any earlier
                        // value for the same code; continue and break both move on to the next
                        // entry here.
                        info.device_sn = null;
                        jsonReader.nextNull();
                        continue;
                    }
                // Int fields go through nextInt(), which in Gson also parses a numeric string such
                // as "7". Text like "seven" raises NumberFormatException, which is rethrown as
                // Gson's JsonSyntaxException.
                case 11:
                    if (hasValue) {
                        try {
                            info.device_type = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A JSON null cannot be stored in an int, so it is consumed and the field
                        // keeps its previous value.
                        jsonReader.nextNull();
                        continue;
                    }
                case 14:
                    if (hasValue) {
                        info.device_version = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_version = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 19:
                    if (hasValue) {
                        try {
                            info.deviceIdToServerType = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        jsonReader.nextNull();
                        continue;
                    }
                case 24:
                    if (hasValue) {
                        info.device_model = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_model = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 31:
                    if (hasValue) {
                        info.device_phone_number = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_phone_number = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 45:
                    if (hasValue) {
                        info.device_opensource_version = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_opensource_version = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 47:
                    if (hasValue) {
                        try {
                            info.errorCode = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        jsonReader.nextNull();
                        continue;
                    }
                case 152:
                    if (hasValue) {
                        info.device_name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_name = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 160:
                    if (hasValue) {
                        info.device_bt_mac = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_bt_mac = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 169:
                    if (hasValue) {
                        try {
                            info.deviceSupportHealthApp = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        jsonReader.nextNull();
                        continue;
                    }
                case 204:
                    if (hasValue) {
                        info.device_soft_version = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_soft_version = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 240:
                    if (hasValue) {
                        info.device_emmc_id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_emmc_id = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 262:
                    if (hasValue) {
                        info.deviceOtaPackageName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.deviceOtaPackageName = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 272:
                    if (hasValue) {
                        info.device_imei = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.device_imei = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 301:
                    if (hasValue) {
                        info.BT_version = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        info.BT_version = null;
                        jsonReader.nextNull();
                        continue;
                    }
                // Codes that match no field have their value skipped whatever its shape, so
                // unknown entries never fail the read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop ends only when hasNext() reports no more entries, so this consumes the closing
        // brace.
        jsonReader.endObject();
        return info;
    }
}

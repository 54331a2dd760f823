/*
 * Converts DeviceTvEntity objects to and from JSON for Gson, naming each property by an integer
 * code instead of a literal key. On writing, each code is passed to the write handler, which emits
 * the property name just before its value. On reading, the int reader turns each incoming name
 * into a code that a switch maps back to a field. The write codes differ from the read codes for
 * the same field, so each handler must stay in step with its own side, and changing one side alone
 * breaks round trips.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.homevision.data.DeviceTvEntity;

import java.io.IOException;

public final class DeviceTvEntityTypeAdapter extends TypeAdapter implements ControlMarker {

    /**
     * Turns each incoming property name into the integer code the read switch dispatches on; codes
     * the switch does not list fall into the default branch and are skipped.
     */
    private final JsonIntReader fieldIdReader;

    /**
     * Writes the property name for a given code and must be called right before the matching
     * value.
     */
    private final JsonWriteHandler fieldNameWriter;

    private Gson gson;

    public DeviceTvEntityTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldIdReader = jsonIntReader;
        this.fieldNameWriter = jsonWriteHandler;
    }

    /**
     * String fields are written only when non-null, so an absent key means null; mVersion and
     * mValidTime are always written. For an entity with only mIpAddr set, the output holds the
     * address under code 150, then mVersion under 301 and mValidTime under 271.
     */
    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        DeviceTvEntity deviceTvEntity = (DeviceTvEntity) object;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (deviceTvEntity.mIpAddr != null) {
            jsonWriteHandler.writeBody(jsonWriter, 150);
            jsonWriter.value(deviceTvEntity.mIpAddr);
        }
        if (deviceTvEntity.mMask != null) {
            jsonWriteHandler.writeBody(jsonWriter, 254);
            jsonWriter.value(deviceTvEntity.mMask);
        }
        jsonWriteHandler.writeBody(jsonWriter, 301);
        jsonWriter.value(Integer.valueOf(deviceTvEntity.mVersion));
        if (deviceTvEntity.mGatewayMac != null) {
            jsonWriteHandler.writeBody(jsonWriter, 234);
            jsonWriter.value(deviceTvEntity.mGatewayMac);
        }
        if (deviceTvEntity.mControllerMac != null) {
            jsonWriteHandler.writeBody(jsonWriter, 72);
            jsonWriter.value(deviceTvEntity.mControllerMac);
        }
        if (deviceTvEntity.mSwitchState != null) {
            jsonWriteHandler.writeBody(jsonWriter, 194);
            jsonWriter.value(deviceTvEntity.mSwitchState);
        }
        if (deviceTvEntity.mAccessToken != null) {
            jsonWriteHandler.writeBody(jsonWriter, 305);
            jsonWriter.value(deviceTvEntity.mAccessToken);
        }
        // mValidTime is written through the adapter Gson resolves for the long type and the
        // current value.
        jsonWriteHandler.writeBody(jsonWriter, 271);
        Long l = deviceTvEntity.mValidTime;
        GsonAdapterUtil.resolveClassAdapter(gson, long.class, l).write(jsonWriter, l);
        jsonWriter.endObject();
    }

    /**
     * A top-level JSON null is consumed and yields null; otherwise a new entity is filled one
     * property at a time.
     */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DeviceTvEntity deviceTvEntity = new DeviceTvEntity();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextCode = jsonIntReader.readCode(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Each case either reads the value and continues the loop, or breaks while a null
            // token is still pending, which the nextNull call after the switch then consumes; a
            // break that left a non-null value unread would put the reader out of step.
            switch (nextCode) {
                case 7:
                    if (hasValue) {
                        // A boolean token is stored as its text, so true becomes "true"; any other
                        // non-null token is read with nextString.
                        deviceTvEntity.mIpAddr = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    deviceTvEntity.mIpAddr = null;
                    break;
                case 15:
                    if (hasValue) {
                        deviceTvEntity.mValidTime = gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                    // A null mValidTime leaves the entity's existing value in place instead of
                    // setting it to null; the same holds for mVersion.
                    break;
                case 90:
                    if (hasValue) {
                        deviceTvEntity.mMask = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    deviceTvEntity.mMask = null;
                    break;
                case 106:
                    if (hasValue) {
                        deviceTvEntity.mSwitchState = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    deviceTvEntity.mSwitchState = null;
                    break;
                case 131:
                    if (hasValue) {
                        deviceTvEntity.mGatewayMac = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    deviceTvEntity.mGatewayMac = null;
                    break;
                case 208:
                    if (hasValue) {
                        try {
                            deviceTvEntity.mVersion = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 258:
                    if (hasValue) {
                        deviceTvEntity.mAccessToken = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    deviceTvEntity.mAccessToken = null;
                    break;
                case 307:
                    if (hasValue) {
                        deviceTvEntity.mControllerMac = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    deviceTvEntity.mControllerMac = null;
                    break;
                default:
                    // Unknown codes skip the whole value, nested objects included, so extra
                    // properties are ignored.
                    jsonReader.skipValue();
                    continue;
            }
            // 字段值为null时消费该null值
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return deviceTvEntity;
    }
}
